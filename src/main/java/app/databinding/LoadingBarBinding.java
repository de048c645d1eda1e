/*
 * Gives subclasses the layout's ContentLoadingProgressBar as a final field; there are no variables
 * and the observed-field count passed is zero.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBarBinding extends ViewDataBinding {
  public final ContentLoadingProgressBar loadingBar;

  public LoadingBarBinding(Object _bindingComponent, View _root,
      ContentLoadingProgressBar loadingBar) {
    super(_bindingComponent, _root, 0);
    this.loadingBar = loadingBar;
  }
}

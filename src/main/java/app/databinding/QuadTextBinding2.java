/*
 * Base binding holding four text views of one layout, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding2 extends ViewDataBinding {

  public final TextView closeButton;

  public final TextView fourthText;

  public final TextView contactButton;

  public final TextView thirdText;

  public QuadTextBinding2(Object _bindingComponent, View _root,
      TextView closeButton, TextView contactButton, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, 0);
    // Assignments go by parameter order, which differs from field order: the second argument
    // becomes contactButton and the last becomes fourthText.
    this.closeButton = closeButton;
    this.contactButton = contactButton;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}

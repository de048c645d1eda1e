/*
 * Holds the three views of a rounded image item, fixed at construction for direct use by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Holds a rounded image, a progressStart and a frame, in constructor argument order.
 */
public abstract class ItemRoundImageBinding extends ViewDataBinding {

  /**
   * Typed as RoundedImageView, while progressStart is only a plain View.
   */
  public final RoundedImageView progressEnd;

  public final View progressStart;

  public final FrameLayout container;

  public ItemRoundImageBinding(Object _bindingComponent, View _root,
      RoundedImageView progressEnd, View progressStart, FrameLayout container) {
    // A local field count of 0 means no observable data is tracked.
    super(_bindingComponent, _root, 0);
    this.progressEnd = progressEnd;
    this.progressStart = progressStart;
    this.container = container;
  }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Holds a rounded image, a divider and a frame, in constructor argument order.
 */
public abstract class ItemRoundImageBinding extends ViewDataBinding {

  public final RoundedImageView roundedImageView;

  public final View divider;

  public final FrameLayout frameLayout;

  public ItemRoundImageBinding(Object _bindingComponent, View _root,
      RoundedImageView roundedImageView, View divider, FrameLayout frameLayout) {
    // Zero observable local fields.
    super(_bindingComponent, _root, 0);
    this.roundedImageView = roundedImageView;
    this.divider = divider;
    this.frameLayout = frameLayout;
  }
}

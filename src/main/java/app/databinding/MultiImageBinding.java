/*
 * Holds the views of an item that shows a layered multi-image picture and a rounded avatar, with a
 * multi-select flag that subclasses set through setMultiSelect.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.MultiLayerImageView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MultiImageBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final LinearLayout llContent;

  public final MultiLayerImageView pictureView;

  public final Space spacer;

  public final RoundedImageView avatarView;

  public boolean mMultiSelect;

  public MultiImageBinding(final Object _bindingComponent, final View _root,
      final FrameLayout flContainer, final LinearLayout llContent,
      final MultiLayerImageView multiImageView, final Space spacer,
      final RoundedImageView ivCover) {
    super(_bindingComponent, _root, 0);
    this.flContainer = flContainer;
    this.llContent = llContent;
    // The multiImageView parameter is stored as pictureView and ivCover as avatarView, so the
    // field names differ from the parameter names.
    this.pictureView = multiImageView;
    this.spacer = spacer;
    this.avatarView = ivCover;
  }

  public abstract void setMultiSelect(final boolean multiSelect);
}

/*
 * Holds references to a card layout's container, title and rounded cover image, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class CardBinding2 extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final TextView tvTitle;

  public final RoundedImageView ivCover;

  public CardBinding2(final View _root, final FrameLayout flContainer,
      final TextView tvTitle, final RoundedImageView ivCover, final Object _bindingComponent) {
    // The root comes first and the binding component last in this constructor, so the super call
    // reorders them. It also passes zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.flContainer = flContainer;
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
  }
}

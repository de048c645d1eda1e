/*
 * Abstract holder for the views of one marquee row: avatar, name, description, tag text, badge
 * image, an animation view and an UpMarqueeView, registered with zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvario.live.chat.random.UpMarqueeView;
import com.pelvario.live.chat.ui.widgets.AppearLottieAnimationView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MarqueeItemBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView ivBadge;

  public final android.widget.TextView tvDesc;

  public final android.widget.TextView tvTag;

  public final android.widget.TextView tvName;

  public final com.pelvario.live.chat.random.UpMarqueeView marqueeView;

  public final com.pelvario.live.chat.ui.widgets.AppearLottieAnimationView lottieView;

  public final com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView ivAvatar;

  /**
   * The parameter order is name, description, avatar, badge, animation, tag, marquee, which is not
   * the field order. Callers must pass the views in this order, or views of the same type, such as
   * the three TextViews, end up in the wrong fields.
   */
  public MarqueeItemBinding(Object _bindingComponent, View _root, TextView tvName, TextView tvDesc,
      RoundedImageView ivAvatar, ImageView ivBadge, AppearLottieAnimationView lottieView,
      TextView tvTag, UpMarqueeView marqueeView) {
    super(_bindingComponent, _root, 0);
    this.ivBadge = ivBadge;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvName = tvName;
    this.marqueeView = marqueeView;
    this.lottieView = lottieView;
    this.ivAvatar = ivAvatar;
  }
}

/*
 * Abstract holder for seventeen final view references of one layout: three ConstraintLayout
 * sections, two rounded images, image and frame views, two Lottie animations, a progress widget,
 * three text views and a LinearLayout. It declares no variables and no binding logic, so a
 * concrete subclass must pass every view into the constructor. Each field is assigned exactly once
 * there.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.ui.widgets.MatchProgress;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public final RoundedImageView avatar;

    public final RoundedImageView avatarFrame;

    public final ImageView badge;

    public final ConstraintLayout contentLayout;

    public final LottieAnimationView effectAnimation;

    public final ConstraintLayout footerLayout;

    public final FrameLayout giftFrame;

    public final LottieAnimationView giftAnimation;

    public final ConstraintLayout headerLayout;

    public final ImageView giftIcon;

    public final TextView levelText;

    public final ImageView vipIcon;

    public final FrameLayout vipFrame;

    public final TextView nicknameText;

    public final TextView signText;

    public final MatchProgress progress;

    public final LinearLayout tagContainer;

    /**
     * Views are wired by position, not by type alone. Of the three ConstraintLayouts, the first
     * becomes headerLayout, then contentLayout, then footerLayout. Of the two
     * LottieAnimationViews, the first becomes effectAnimation and the last becomes giftAnimation.
     * The three TextViews go in the order levelText, nicknameText, signText. Swapping two
     * arguments of the same type still compiles but wires the wrong view.
     */
    public ProfileBinding2(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, ImageView imageView, LottieAnimationView lottieAnimationView, MatchProgress matchProgress, TextView textView, ImageView imageView2, FrameLayout frameLayout, TextView textView2, TextView textView3, LinearLayout linearLayout, FrameLayout frameLayout2, ImageView imageView3, LottieAnimationView lottieAnimationView2) {
        // The 0 means that no observable local fields are tracked.
        super(obj, view, 0);
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.avatar = roundedImageView;
        this.avatarFrame = roundedImageView2;
        this.badge = imageView;
        this.effectAnimation = lottieAnimationView;
        this.progress = matchProgress;
        this.levelText = textView;
        this.vipIcon = imageView2;
        this.vipFrame = frameLayout;
        this.nicknameText = textView2;
        this.signText = textView3;
        this.tagContainer = linearLayout;
        this.giftFrame = frameLayout2;
        this.giftIcon = imageView3;
        this.giftAnimation = lottieAnimationView2;
    }
}

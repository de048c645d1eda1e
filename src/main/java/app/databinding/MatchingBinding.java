/*
 * Abstract binding for a matching screen layout that holds final references to fifteen views,
 * among them a MatchProgress, a RoundedImageView avatar and a LottieAnimationView, plus a
 * UserProfile variable. The super call reserves one observed local field. setUserProfile is left
 * abstract for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.ui.widgets.MatchProgress;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MatchingBinding extends ViewDataBinding {

    public final MatchProgress matchProgress;

    public final ConstraintLayout container;

    public final View viewLeft;

    public final View viewRight;

    public final ImageView ivAvatar;

    public final RoundedImageView avatarImage;

    public final LinearLayout layoutLeft;

    public final LinearLayout layoutRight;

    public final Space spacer;

    public final TextView tvName;

    public final TextView tvStatus;

    public final TextView tvTimer;

    public final TextView tvHint;

    public final ImageView ivIcon;

    public final LottieAnimationView animation;

    /**
     * Holds the profile given to the binding; it starts null and nothing in this class assigns it.
     */
    public UserProfile mUserProfile;

    /**
     * Many parameters share a type, so a caller that swaps two views still compiles but fills the
     * wrong fields; arguments must follow this exact order.
     */
    public MatchingBinding(Object bindingComponent, View root, MatchProgress matchProgress, ConstraintLayout container, View viewLeft, View viewRight, ImageView ivAvatar, RoundedImageView avatarImage, LinearLayout layoutLeft, LinearLayout layoutRight, Space spacer, TextView tvName, TextView tvStatus, TextView tvTimer, TextView tvHint, ImageView ivIcon, LottieAnimationView animation) {
        // The 1 is the local field count: one observable can be registered through
        // updateRegistration, at index 0.
        super(bindingComponent, root, 1);
        this.matchProgress = matchProgress;
        this.container = container;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.ivAvatar = ivAvatar;
        this.avatarImage = avatarImage;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.spacer = spacer;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTimer = tvTimer;
        this.tvHint = tvHint;
        this.ivIcon = ivIcon;
        this.animation = animation;
    }

    public abstract void setUserProfile(UserProfile userProfile);

}

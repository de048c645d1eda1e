/*
 * Abstract base that holds a ConstraintLayout, image views, a custom progress widget, five text
 * views, an animation view and a close image as final fields, plus a mutable UserProfile. The
 * constructor only stores the views it is given. The abstract setter for the profile is left to a
 * subclass, which decides how the profile reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.ui.widgets.MatchProgress;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MatchBinding extends ViewDataBinding {
	/**
	 * Public and not final, unlike every view field below.
	 */
	public UserProfile userProfile;

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final RoundedImageView avatar;
	@NonNull
	public final ImageView backgroundView;
	@NonNull
	public final MatchProgress progress;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView ageText;
	@NonNull
	public final TextView distanceText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView countryText;
	@NonNull
	public final ImageView badge;
	@NonNull
	public final LottieAnimationView animation;
	@NonNull
	public final ImageView closeButton;

	public MatchBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView avatar, @NonNull ImageView icon, @NonNull MatchProgress progress, @NonNull TextView nameText, @NonNull TextView ageText, @NonNull TextView distanceText, @NonNull TextView statusText, @NonNull TextView countryText, @NonNull ImageView badge, @NonNull LottieAnimationView animation, @NonNull ImageView closeButton) {
		// The 1 tells ViewDataBinding to keep room for one observed local field.
		super(bindingComponent, root, 1);
		this.rootLayout = rootLayout;
		this.avatar = avatar;
		// The parameter named icon is what ends up in backgroundView.
		this.backgroundView = icon;
		this.progress = progress;
		this.nameText = nameText;
		this.ageText = ageText;
		this.distanceText = distanceText;
		this.statusText = statusText;
		this.countryText = countryText;
		this.badge = badge;
		this.animation = animation;
		this.closeButton = closeButton;
	}

	/**
	 * Nullable, so an implementation must accept null.
	 */
	public abstract void setUserProfile(@Nullable UserProfile userProfile);
}

/*
 * Abstract base that stores twelve views for a card: a ConstraintLayout container, a rounded
 * avatar and badge, a plain image, a LinearLayout, two plain dividers and five text views. The
 * constructor assigns each parameter to the field of the same name and reserves no observed local
 * fields. The class declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView icon;
    /**
     * The badge is a RoundedImageView like the avatar, while icon is a plain ImageView.
     */
    @NonNull
    public final RoundedImageView badge;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * Both dividers are typed as a plain View, so any view class fits.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;

    public UserCardBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout container, @NonNull RoundedImageView avatar, @NonNull ImageView icon, @NonNull RoundedImageView badge, @NonNull LinearLayout infoLayout, @NonNull View divider1, @NonNull View divider2, @NonNull TextView titleText, @NonNull TextView nameText, @NonNull TextView levelText, @NonNull TextView countText, @NonNull TextView statusText) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.avatar = avatar;
        this.icon = icon;
        this.badge = badge;
        this.infoLayout = infoLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.titleText = titleText;
        this.nameText = nameText;
        this.levelText = levelText;
        this.countText = countText;
        this.statusText = statusText;
    }
}

/*
 * Abstract base that keeps a rounded avatar, three text views and a FrameLayout container as final
 * fields, all set once in the constructor, with no data variables or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView subtitleText;

    /**
     * The container is the fourth argument, between titleText and subtitleText.
     */
    public ProfileCardBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull RoundedImageView avatar, @NonNull TextView nameText, @NonNull TextView titleText, @NonNull FrameLayout container, @NonNull TextView subtitleText) {
        // Zero observed local fields are reserved.
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }
}

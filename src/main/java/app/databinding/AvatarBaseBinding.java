/*
 * Abstract data-binding base that holds typed references to an avatar layout's frame, spacer,
 * plain image and rounded avatar views, and leaves dirty-flag tracking and rebinding to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import app.chat2.ChatSendInfo;

public abstract class AvatarBaseBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final Space space;
    public ChatSendInfo sendInfo;

    public AvatarBaseBinding(Object obj, View view, FrameLayout frameLayout, Space space, ImageView imageView, RoundedImageView roundedImageView) {
        // Zero tells ViewDataBinding that this layout registers no observable local fields.
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.space = space;
        this.imageView = imageView;
        this.avatarImage = roundedImageView;
    }
}

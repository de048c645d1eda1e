/*
 * Abstract base holding a send-state view, a layered image view and a rounded avatar, plus two
 * mutable fields; only the text gets an abstract setter, left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatLevelInfo;

import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;
import com.pelvario.live.chat.ui.widgets.MultiLayerImageView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MessageItemBinding extends ViewDataBinding {
    /**
     * No setter is declared for this field in this class.
     */
    public ChatLevelInfo chatLevelInfo;
    public String text;

    @NonNull
    public final SendStateView sendState;
    @NonNull
    public final MultiLayerImageView image;
    @NonNull
    public final RoundedImageView avatar;

    public MessageItemBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull SendStateView sendState, @NonNull MultiLayerImageView image, @NonNull RoundedImageView avatar) {
        // Zero observed local fields, so no observer slots are kept.
        super(bindingComponent, root, 0);
        this.sendState = sendState;
        this.image = image;
        this.avatar = avatar;
    }

    public abstract void setText(@Nullable String text);
}

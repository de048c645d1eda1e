package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.chat2.ChatTranslateResult;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base binding of the views that the layout binds; the generated subclass fills them in.
 */
public abstract class GiftMessageBinding extends ViewDataBinding {
    public final TextView actionText;
    public final FrameLayout frame;
    public final ConstraintLayout giftView;
    public final ImageView giftImage;
    public final Space space;
    public final TextView descText;
    public final RoundedImageView avatarView;
    public ChatTranslateResult translateResult;

    public GiftMessageBinding(Object bindingComponent, View root, TextView actionText, FrameLayout frame, ConstraintLayout giftView, ImageView giftImage, Space space, TextView descText, RoundedImageView avatarView) {
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.frame = frame;
        this.giftView = giftView;
        this.giftImage = giftImage;
        this.space = space;
        this.descText = descText;
        this.avatarView = avatarView;
    }

    public abstract void setTranslateResult(ChatTranslateResult translateResult);
}

/*
 * Abstract binding base for a gift message row. It keeps the frame, gift container, gift image,
 * spacer and rounded avatar views, and leaves it to subclasses how a ChatTranslateInfo is stored
 * and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import app.chat2.ChatTranslateInfo;

public abstract class GiftItemBaseBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final FrameLayout frameLayout;
    public final ImageView giftImage;
    public final Space space;
    public ChatTranslateInfo translateInfo;
    public final ConstraintLayout giftView;

    public GiftItemBaseBinding(Object obj, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, Space space, RoundedImageView roundedImageView) {
        // 2 reserves two observable local fields for subclasses.
        super(obj, view, 2);
        this.frameLayout = frameLayout;
        this.giftView = constraintLayout;
        this.giftImage = imageView;
        this.space = space;
        this.avatarImage = roundedImageView;
    }

    /**
     * GiftItemBinding2 stores the value in translateInfo and schedules a rebind.
     */
    public abstract void setTranslateInfo(ChatTranslateInfo chatTranslateInfo);
}

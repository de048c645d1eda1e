/*
 * Abstract binding for a chat list item that exposes its bubble, message text, spacer, avatar,
 * status icon and content views as final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ChatItemBinding2 extends ViewDataBinding {
    public final FrameLayout mBubble;
    public final TextView mMessageText;
    public final Space mSpacer;
    public final RoundedImageView mAvatar;
    public final ImageView mStatusIcon;
    public final LinearLayout mContent;
    public ChatItemBinding2(Object _bindingComponent, View _root
        , FrameLayout mBubble
        , TextView mMessageText
        , Space mSpacer
        , RoundedImageView mAvatar
        , ImageView mStatusIcon
        , LinearLayout mContent
    ) {
        // The 1 reserves one observable local field slot in ViewDataBinding, where several other
        // bindings here pass 0.
        super(_bindingComponent, _root, 1);
        this.mBubble = mBubble;
        this.mMessageText = mMessageText;
        this.mSpacer = mSpacer;
        this.mAvatar = mAvatar;
        this.mStatusIcon = mStatusIcon;
        this.mContent = mContent;
    }
}

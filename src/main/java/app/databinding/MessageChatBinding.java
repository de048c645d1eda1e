/*
 * Holds a chat screen's views: a MessageChatHeader, the message list, its RelativeLayout
 * container, a FrameLayout, a text and an image. They are set once from a subclass, with zero
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.chat.content.MessageChatRecycleView;
import com.pelvario.live.chat.module.chat.header.MessageChatHeader;

public abstract class MessageChatBinding extends ViewDataBinding {

    public final MessageChatHeader header;

    public final ImageView imageView;

    public final RelativeLayout relativeLayout;

    public final MessageChatRecycleView recyclerView;

    public final FrameLayout frameLayout;

    public final TextView textView;

    /**
     * The image view comes last in the parameter list although its field is declared second, so
     * callers must pass arguments in this order, not in field order.
     */
    public MessageChatBinding(Object obj, View view, MessageChatHeader messageChatHeader,
                              RelativeLayout relativeLayout, MessageChatRecycleView messageChatRecycleView,
                              FrameLayout frameLayout, TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.header = messageChatHeader;
        this.relativeLayout = relativeLayout;
        this.recyclerView = messageChatRecycleView;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.imageView = imageView;
    }
}

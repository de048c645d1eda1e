/*
 * Holds the views of a private-chat entry row as final fields, set once in the constructor.
 * Storing the click listener is left to a concrete subclass through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.activities.view.ChatEntryView;

/**
 *
 * 私聊入口项
 *
 */
public abstract class ChatEntryBinding extends ViewDataBinding {

    public View.OnClickListener mListener;
    public final ChatEntryView chatEntryView;
    public final TextView titleView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;

    public ChatEntryBinding(Object _bindingComponent, View _root,
                               ChatEntryView chatEntryView, TextView titleView, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        // The zero means this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.chatEntryView = chatEntryView;
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
    }

    public abstract void setListener(View.OnClickListener listener);
}

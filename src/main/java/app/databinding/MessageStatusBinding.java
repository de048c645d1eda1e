/*
 * Abstract binding for a chat message layout. It holds two containers, the time, content and
 * status text views, a divider, and the send-state and translation-state views. mMessage is the
 * only field the constructor does not set, so it starts null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat2.BaseChatMessage;
import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;
import com.pelvario.live.chat.module.chat.content.adapter.TranslationStateView;

public abstract class MessageStatusBinding extends ViewDataBinding {

    /**
     * Public and mutable, unlike the final view fields.
     */
    public BaseChatMessage mMessage;
    public final LinearLayout mContainer;
    public final LinearLayout mSubContainer;
    public final TextView mTimeText;
    public final SendStateView mSendState;
    public final TextView mContentText;
    public final View mDivider;
    public final TextView mStatusText;
    public final TranslationStateView mTranslationState;

    public MessageStatusBinding(Object component, View root, LinearLayout container,
                                LinearLayout subContainer, TextView timeText, SendStateView sendState,
                                TextView contentText, View divider, TextView statusText, TranslationStateView translationState) {
        // The 0 means this binding tracks no observable fields.
        super(component, root, 0);
        mContainer = container;
        mSubContainer = subContainer;
        mTimeText = timeText;
        mSendState = sendState;
        mContentText = contentText;
        mDivider = divider;
        mStatusText = statusText;
        mTranslationState = translationState;
    }
}

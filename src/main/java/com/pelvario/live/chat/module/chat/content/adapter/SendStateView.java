/*
 * Compound view that shows a chat message's delivery state with the three icons of the
 * view_send_state layout, at most one of them visible at a time. A tap on the failure icon becomes
 * a retry request. updateMessageState must bind a message and a listener before a tap does
 * anything, and the most recently bound message is the one retried.
 */
package com.pelvario.live.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.chat.image.FriendActionListener;
import app.chat2.BaseChatMessage;
import app.databinding.ImagePairBinding;
import app.task.MessageItem;
import app.task.SendStatus;
import com.pelvario.live.chat.R;
import app.result2.Translation;

public class SendStateView extends FrameLayout implements View.OnClickListener {

    private ImagePairBinding viewSendStateBinding;

    private MessageItem messageModel;

    private FriendActionListener onItemClickListener;

    public SendStateView(Context context) {
        super(context);
        init();
    }

    public SendStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Each constructor calls this, so the binding is set once construction ends. Attaching to
        // root makes the inflated layout a child of this frame.
        viewSendStateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_send_state, this, true);

        // The failure icon is the only clickable part, and this view handles its taps itself.
        viewSendStateBinding.failedIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A retry runs only when the clicked view's id is send_failed. With no listener bound, the
        // tap is ignored.
        if (id == R.id.send_failed) {
            if (onItemClickListener != null) {
                onItemClickListener.onRetry(messageModel);
            }
        }
    }

    public void updateMessageState(MessageItem messageModel, FriendActionListener onItemClickListener) {
        this.messageModel = messageModel;
        this.onItemClickListener = onItemClickListener;

        // Any other status, null included, matches no branch and leaves the icon visibility from
        // the previous bind unchanged.
        SendStatus sendStatus = messageModel.sendStatus;
        if (sendStatus == SendStatus.Sending) {
            viewSendStateBinding.sendingIcon.setVisibility(VISIBLE);
            viewSendStateBinding.failedIcon.setVisibility(GONE);
            viewSendStateBinding.successIcon.setVisibility(GONE);
        } else if (sendStatus == SendStatus.SendFailed) {
            viewSendStateBinding.sendingIcon.setVisibility(GONE);
            viewSendStateBinding.failedIcon.setVisibility(VISIBLE);
            viewSendStateBinding.successIcon.setVisibility(GONE);
        } else if (sendStatus == SendStatus.SendSuccess) {
            // A sent message shows the success icon only when it is a BaseChatMessage whose
            // translation is present and reports masked content. Every other sent message hides
            // all three icons.
            if (messageModel instanceof BaseChatMessage) {
                Translation translation = ((BaseChatMessage) messageModel).translation;
                if (translation != null && translation.hasMaskedContent()) {
                    viewSendStateBinding.sendingIcon.setVisibility(GONE);
                    viewSendStateBinding.failedIcon.setVisibility(GONE);
                    viewSendStateBinding.successIcon.setVisibility(VISIBLE);
                    // Returning here skips the hide-all block below, which would otherwise clear
                    // the success icon again.
                    return;
                }
            }
            viewSendStateBinding.sendingIcon.setVisibility(GONE);
            viewSendStateBinding.failedIcon.setVisibility(GONE);
            viewSendStateBinding.successIcon.setVisibility(GONE);
        }
    }
}

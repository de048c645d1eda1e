/*
 * Turns a click on one of two answer views into a reply. The clicked view's id picks answer1 or
 * answer2, and the slide-out animator always runs. Only a non-empty answer is wrapped in a
 * ReplyAction, together with the thread id, message listener and updater, and handed to the option
 * listener. The constructor takes concrete ViewSlideOutAnimator and FragmentPaddingUpdater
 * arguments but stores them under the ChatAction and ChatCallback interfaces.
 */
package app.chat.reply;

import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.user.FragmentPaddingUpdater;

import app.message.listener.ExtendedMessageListener;

public final class AnswerClickListener implements View.OnClickListener {

    public final String answer1;
    public final String answer2;
    public final ChatAction action;
    public final ChatOptionListener optionListener;
    public final ExtendedMessageListener listener;
    public final String threadId;
    public final ChatCallback updater;

    public AnswerClickListener(
            String answer1,
            String answer2,
            ViewSlideOutAnimator action,
            ChatOptionListener optionListener,
            String threadId,
            ExtendedMessageListener listener,
            FragmentPaddingUpdater updater
    ) {
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.action = action;
        this.optionListener = optionListener;
        this.threadId = threadId;
        this.listener = listener;
        this.updater = updater;
    }

    @Override
    public final void onClick(View v) {
        String answer = null;
        int id = v.getId();
        // A view with any other id leaves answer null, so the panel still animates out but no
        // option is reported.
        if (id == R.id.answer_1) {
                answer = answer1;
        } else if (id == R.id.answer_2) {
                answer = answer2;
        }
        // The cast holds because the constructor accepts only a ViewSlideOutAnimator for this
        // field.
        ViewSlideOutAnimator animator = (ViewSlideOutAnimator) action;
        animator.animateOut();
        if (!TextUtils.isEmpty(answer)) {
            final ExtendedMessageListener listener = AnswerClickListener.this.listener;
            final ChatCallback updater = AnswerClickListener.this.updater;
            final String threadId = AnswerClickListener.this.threadId;
            final String finalAnswer = answer;
            ReplyAction replyAction = new ReplyAction(threadId, finalAnswer, listener, updater);
            // The ReplyAction is passed along here, not sent.
            optionListener.onOptionSelected(answer, threadId, replyAction);
        }
    }
}

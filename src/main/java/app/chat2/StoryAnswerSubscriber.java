/*
 * Completion observer for the story answer step. Whether that step completes or fails, it calls
 * send on the reply action and then requests the answer through sendStoryAnswer, using the
 * message's UserMessageState.
 */
package app.chat2;

import app.chat.reply.ReplyAction;
import app.chat.reply.UserMessageState;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class StoryAnswerSubscriber implements CompletableObserver {
    public final StoryAnswerMessage message;
    public final StoryAnswerMessage.AnswerCallback listener;
    public final String storyId;
    public final String answer;

    public StoryAnswerSubscriber(StoryAnswerMessage message, ReplyAction listener, String storyId, String answer) {
        this.message = message;
        this.listener = listener;
        this.storyId = storyId;
        this.answer = answer;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        ((ReplyAction) listener).send();
        // This cast holds because onOptionSelected subscribes only after checking that the
        // message's listener is a UserMessageState.
        StoryAnswerMessage.sendStoryAnswer(message, storyId, answer, ((UserMessageState) message.listener));
    }

    @Override
    public void onError(Throwable e) {
        ((ReplyAction) listener).send();
        // A failure takes the same path as success, so the answer is still requested when the
        // handler errors.
        StoryAnswerMessage.sendStoryAnswer(message, storyId, answer, ((UserMessageState) message.listener));
    }

}

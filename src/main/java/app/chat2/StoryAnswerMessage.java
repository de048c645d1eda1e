/*
 * Story question message that takes the user's chosen answer and sends it on. For category 1
 * messages whose inherited listener is a UserMessageState, choosing an option stores the answer,
 * reports the event and runs MessageActionHandler off the main thread. StoryAnswerSubscriber then
 * requests the answer through ApiProvider via sendStoryAnswer. Until an answer is stored, isValid
 * rejects such a message. Language is fixed at null and cannot be set.
 */
package app.chat2;

import io.reactivex.Completable;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import analytics.EventReporter;
import app.chat.reply.ChatOptionListener;
import app.chat.reply.ReplyAction;
import app.chat.reply.UserMessageState;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.chat.content.MessageActionHandler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class StoryAnswerMessage extends BaseTranslatableMessage implements ChatOptionListener {

    @SuppressLint("CheckResult")
    @Override
    public void onOptionSelected(String answer, String storyId, ReplyAction listener) {
        // Only category 1 with a UserMessageState listener is handled. Any other selection is
        // ignored, and nothing is reported or sent.
        if (categoryId == 1) {
            if (this.listener instanceof UserMessageState) {
                String roomId = ((UserMessageState) this.listener).roomId;
                String nickName = ((UserMessageState) this.listener).nickname;
                EventReporter.reportQuestion(roomId, storyId, nickName, "question");
                ((UserMessageState) this.listener).answerText = answer;

                // The answer is stored before the async step, so isValid passes from this point
                // on. Work runs on io and the subscriber's callbacks run on the main thread. The
                // method's listener parameter, not the inherited field, goes to the subscriber.
                Completable.create(new MessageActionHandler(1, this, answer)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StoryAnswerSubscriber(this, listener, storyId, answer));
            }
        }
    }

    public static void sendStoryAnswer(StoryAnswerMessage message, String storyId, String answer, UserMessageState userState) {
        // The request uses the state's messageId and step. It runs on io, and its result and error
        // go to the two handlers on the main thread.
        ApiProvider.requestStoryAnswer(storyId, answer, userState.messageId, userState.step).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.facebook.CursorStreamCallbacks(10), new com.facebook.RelationStreamCallbacks(14), Functions.EMPTY_ACTION);
    }

    /**
     * Returns null regardless of input, and setLanguage below ignores its argument, so story
     * answers carry no language.
     */
    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public void setLanguage(String language) {

    }

    @Override
    public boolean isValid() {
        // Example: a category 2 message is valid at once. A category 1 message whose
        // UserMessageState has a null or empty answerText stays invalid until an option is chosen.
        if (categoryId != 1) {
            return true;
        }
        if (!(listener instanceof UserMessageState)) {
            return true;
        }
        return !TextUtils.isEmpty(((UserMessageState) listener).answerText);
    }

    public interface AnswerCallback {
    }

    public interface StoryAnswerListener extends AnswerCallback {
    }

}

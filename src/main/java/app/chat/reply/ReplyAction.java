/*
 * Sends a chosen answer into its thread. send reads the current step and identify name from the
 * message listener. It then builds a stream that loads the thread for threadId and maps it through
 * FirstMessageSender with the answer and callback. Each call to send starts a new subscription.
 */
package app.chat.reply;

import co.weldania.core.dao.Thread;

import com.facebook.RelationStreamCallbacks;
import com.facebook.u6e6u65f_2;

import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;
import app.chat2.StoryAnswerMessage;
import app.message.listener.ExtendedMessageListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

public final class ReplyAction implements StoryAnswerMessage.StoryAnswerListener {

    public final String threadId;
    public final String answer;
    public final ExtendedMessageListener listener;
    public final ChatCallback callback;

    public ReplyAction(String threadId, String answer, ExtendedMessageListener listener, ChatCallback callback) {
        this.threadId = threadId;
        this.answer = answer;
        this.listener = listener;
        this.callback = callback;
    }

    public final void send() {
        ExtendedMessageListener listener = this.listener;
        // listener must be non-null, since it is dereferenced at once.
        int step = listener.getStep();
        String identifyName = listener.getIdentifyName();
        ChatManager.getInstance().getMessageEventSubscriber();
        ObservableMap<Thread, Thread> observable = new ObservableMap<>(
                MessageSenderFactory.createLoader(threadId),
                new FirstMessageSender(answer, step, identifyName, ReplyAction.this.callback));
        // The loader and FirstMessageSender.apply, including its database write and event posts,
        // run on the io scheduler; only the two subscriber callbacks run on the Android main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RelationStreamCallbacks(16),
                        new u6e6u65f_2(13));
    }

}

/*
 * Base holder whose inner Observer tracks one translation stream for a jid and language. The
 * Observer keeps the latest emitted message item and logs the outcome through EventReporter. On
 * completion it posts a task to the FriendManager handler. The relay passed to the constructor is
 * stored as a TranslateCallback.
 */
package translate.task;

import analytics.EventReporter;

import androidx.emoji2.text.HandlerTasks;

import io.reactivex.disposables.Disposable;

import friend.FriendEventRelay;
import friend.FriendManager;

import app.task.MessageItem;

import io.reactivex.Observer;

public abstract class TranslateSubscriberBase {

    public final TranslateCallback callback;

    public TranslateSubscriberBase(FriendEventRelay callback) {
        this.callback = callback;
    }

    public final class TranslateSubscriber implements Observer {
        public final String jid;
        public final String language;
        public MessageItem item;

        public TranslateSubscriber(String jid, String language) {
            this.jid = jid;
            this.language = language;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object t) {
            // Each emission overwrites the previous one, so only the final item is kept.
            item = (MessageItem) t;
        }

        @Override
        public void onError(Throwable e) {
            // Failures are logged with the error text and a false flag, while completion logs null
            // and true.
            EventReporter.logResult(jid, e.toString(), language, false);
        }

        @Override
        public void onComplete() {
            EventReporter.logResult(jid, null, language, true);
            // hand the finished result over to the friend manager's handler
            FriendManager.getInstance().handler.post(new HandlerTasks(this, 7));
        }
    }
}

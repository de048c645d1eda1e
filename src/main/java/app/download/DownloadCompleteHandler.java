/*
 * Notifies every registered message listener that messageItem was deleted once the observed
 * Completable finishes; subscription and error events are ignored.
 */
package app.download;

import app.chat.message.ChatManager;
import app.chat.message.MessageListener;
import app.task.MessageItem;

import io.reactivex.disposables.Disposable;

import io.reactivex.CompletableObserver;

import java.util.ArrayList;

public final class DownloadCompleteHandler implements CompletableObserver {

    public final MessageItem messageItem;

    public DownloadCompleteHandler(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // The cast requires the subscriber's listeners field to hold an ArrayList; any other List
        // type fails with ClassCastException.
        ArrayList<MessageListener> msgListeners = (ArrayList<MessageListener>) ChatManager.getInstance()
                                                .getMessageEventSubscriber()
                                                .listeners;
        for (MessageListener l : msgListeners) {
            l.onMessageDeleted(messageItem);
        }
    }
}

/*
 * Message item that holds source text, translated text, language and translation state, and serves
 * them through the TranslateMessage contract. Setting a state copies the translated text into the
 * wrapped message on success. It then tells every chat message listener and starts a background
 * dispatch. The jid is read through the wrapped message's sender.
 */
package app.chat2;

import io.reactivex.Completable;
import java.util.ArrayList;

import app.callback.ResultDispatcher;
import app.chat.message.ChatManager;
import app.chat.message.MessageListener;
import app.task.MessageItem;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import translate.TranslateMessage;

public class BaseTranslatableMessage extends MessageItem implements TranslateMessage {
    public String text = null;
    public String translateText = null;
    public TranslateState translateState = TranslateState.NoTranslate;
    public String language = null;

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public final void setTranslateText(String text) {
        this.translateText = text;
    }

    @Override
    public final void setTranslateState(TranslateState translateState) {
        // Call setTranslateText before setting TranslateSuccess, because this branch copies the
        // current translateText into the wrapped message. Text set afterwards would not reach it.
        // The copy is skipped when getMessage() is null.
        if (translateState == TranslateState.TranslateSuccess) {
            if (getMessage() != null) {
                getMessage().setTranslateText_sns(translateText);
            }
        }
        this.translateState = translateState;
        // Listeners run on the calling thread after the new state is stored, so getTranslateState
        // already returns the new value inside onMessageUpdated.
        for (MessageListener listener : (ArrayList<MessageListener>) ChatManager.getInstance().getMessageEventSubscriber().listeners) {
            listener.onMessageUpdated(this);
        }
        // ResultDispatcher then runs on the io scheduler. The empty observer drops its outcome,
        // and this method returns without waiting for it.
        Completable.create(new ResultDispatcher(this, 8)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new EmptyCompletableObserver());
    }

    /** The jid is the sender's (getJid), so there is nothing to store. */
    @Override
    public void setJid(String jid) {
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public final TranslateState getTranslateState() {
        return translateState;
    }

    @Override
    public final String getJid() {
        // Returns null when there is no wrapped message or no sender, instead of failing partway
        // down the chain.
        if (getMessage() == null) {
            return null;
        }
        if (getMessage().getSender() == null) {
            return null;
        }
        return getMessage().getSender().getEntityID();
    }

}

package co.weldania.xmpp.handlers;

import api.ChatDataSource;
import events.ChatEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The stream of chat events: everything the XMPP layer reports is pushed into source().
 */
public class XMPPEventHandler implements ChatDataSource {
    private final PublishSubject<ChatEvent> source = PublishSubject.create();

    @Override
    public PublishSubject<ChatEvent> source() {
        return source;
    }

    @Override
    public Observable<ChatEvent> sourceOnMain() {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}

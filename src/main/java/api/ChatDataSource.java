/*
 * Offers ChatEvents both as an Observable and as a PublishSubject; a PublishSubject delivers only
 * the events emitted after a subscriber joins.
 */
package api;

import events.ChatEvent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public interface ChatDataSource {
    Observable<ChatEvent> sourceOnMain();
    PublishSubject<ChatEvent> source();
}

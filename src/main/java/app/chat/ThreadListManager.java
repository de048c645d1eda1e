/*
 * When constructed, listens for two kinds of chat events and hands them to this manager on the
 * Android main thread. Each chain runs in the same order: it subscribes and observes the shared
 * event source on the io scheduler, keeps one event type, maps it through ResultMapper, and
 * filters it through Limiter. It then switches to the main thread and calls the handlers, which
 * are built with this manager.
 */
package app.chat;

import io.reactivex.functions.Action;
import java.util.ArrayList;

import androidx.activity.AppHelper;

import app.callback.FallbackListener;
import app.tasks.CallbackHandler;

import app.result.ResultMapper;
import com.pelvario.live.chat.module.api.EventDispatcher;

import events.SingleEventTypeFilter;
import events.MatchEventType;
import filters.Limiter;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ThreadListManager {

    /**
     * Not read or written in this class.
     */
    public final ArrayList items = new ArrayList<>();

    public ThreadListManager() {
        Observable source = AppHelper.chatEvents().source();
        Scheduler ioScheduler = Schedulers.io();
        // Reading and filtering run on the io scheduler; only the final delivery moves to the UI
        // thread.
        Observable addedEvents = source.subscribeOn(ioScheduler).observeOn(ioScheduler);
        MatchEventType addedType = MatchEventType.PrivateThreadAdded;
        SingleEventTypeFilter addedFilter = new SingleEventTypeFilter(addedType);
        ObservableFilter filteredAdded = new ObservableFilter<>(addedEvents, addedFilter);
        ResultMapper addedMapper = new ResultMapper(4);
        ObservableMap mappedAdded = new ObservableMap<>(filteredAdded, addedMapper);
        Limiter limiter = new Limiter(18);
        // The switch to the main thread comes after filtering, so only events that passed every
        // filter reach the UI thread.
        Observable addedStream = new ObservableFilter<>(mappedAdded, limiter).observeOn(AndroidSchedulers.mainThread());
        FallbackListener onAdded = new FallbackListener(this, 22);
        CallbackHandler onAddedError = new CallbackHandler(18);
        // Completing the stream does nothing; only items and errors have handlers.
        Action onComplete = Functions.EMPTY_ACTION;
        addedStream.subscribe(onAdded, onAddedError, onComplete);

        // Builds a second, separate subscription on the same source, for ThreadDetailsUpdated
        // events.
        Observable updatedEvents = AppHelper.chatEvents().source().subscribeOn(ioScheduler).observeOn(ioScheduler);
        MatchEventType updatedType = MatchEventType.ThreadDetailsUpdated;
        SingleEventTypeFilter updatedFilter = new SingleEventTypeFilter(updatedType);
        ObservableFilter filteredUpdated = new ObservableFilter<>(updatedEvents, updatedFilter);
        ResultMapper updatedMapper = new ResultMapper(4);
        ObservableMap mappedUpdated = new ObservableMap<>(filteredUpdated, updatedMapper);
        Limiter batcher = new Limiter(16);
        new ObservableFilter<>(mappedUpdated, batcher).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventDispatcher(this, 17), new CallbackHandler(18), onComplete);
    }

}

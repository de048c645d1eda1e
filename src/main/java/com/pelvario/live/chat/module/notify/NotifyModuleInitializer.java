/*
 * Sets up notification-related chat handling once per process. ensureInstance creates the single
 * instance, and the constructor makes sure a LocalStore exists and registers the reject-call
 * receiver. It then subscribes four filtered views of the shared chat event source: three for
 * MessageAdded events and one for DiscardMessage. Finally it registers itself with
 * VideoCallRecorder as the call-state listener and touches ChatManager's message-event subscriber.
 * isCalling answers the recorder from the app's call-state LiveData.
 */
package com.pelvario.live.chat.module.notify;

import android.app.Application;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.facebook.PairingStreamCallbacks;
import com.facebook.RelationStreamCallbacks;
import com.facebook.UploadStreamCallbacks;
import com.facebook.u6e5u6e3_2;
import com.facebook.CursorStreamCallbacks;
import com.facebook.u6e6u65f_2;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.ApiMappers;
import com.pelvario.live.chat.module.home.RejectCallMonitor;
import com.pelvario.live.chat.module.home.VideoCallRecorder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.util.CallState;
import app.chat.message.ChatManager;
import events.SingleEventTypeFilter;
import events.MatchEventType;
import events.ThreadTypeFilter;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import handlers.ErrorHandlers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import predicates.EventPredicates;
import io.reactivex.schedulers.Schedulers;
import storage.LocalStore;
import io.reactivex.subjects.PublishSubject;

public final class NotifyModuleInitializer implements VideoCallRecorder.CallStateListener {
    /**
     * volatile so the double-checked creation in ensureInstance publishes a fully built object to
     * other threads.
     */
    public static volatile NotifyModuleInitializer instance;

    /**
     * Only the first call's Application is used; later calls return without touching their
     * argument.
     */
    public static synchronized void ensureInstance(Application application) {
        if (instance == null) {
            synchronized (NotifyModuleInitializer.class) {
                if (instance == null) {
                    instance = new NotifyModuleInitializer(application);
                }
            }
        }
    }

    public NotifyModuleInitializer(Application application) {
        // Locking on the LocalStore class prevents two concurrent initializers from both creating
        // a store.
        synchronized (LocalStore.class) {
            if (LocalStore.instance == null) {
                LocalStore.instance = new LocalStore(application);
            }
        }

        RejectCallMonitor monitor = RejectCallMonitor.getInstance();
        IntentFilter rejectFilter = new IntentFilter("com.pelvario.live.chat.ACTION_CALL_REJECT");
        // Registered with LocalBroadcastManager, so only in-process local broadcasts with this
        // action reach the monitor's receiver.
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(monitor.receiver, rejectFilter);

        // The first two subscriptions are kept in the recorder's disposable list.
        VideoCallRecorder recorder = VideoCallRecorder.getInstance();
        ArrayList disposables = recorder.disposables;

        // The first two streams start from sourceOnMain(); the last two subscribe to the raw
        // PublishSubject, which delivers only events emitted after subscribing.
        Observable requestSource = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        ObservableFilter requestStream = new ObservableFilter<>(requestSource, new RelationStreamCallbacks(19));
        requestStream = new ObservableFilter<>(requestStream, new SingleEventTypeFilter(MatchEventType.MessageAdded));
        // One value shared by all three ThreadTypeFilter instances, so changing it affects the
        // request, accept and sensitive-word streams together.
        int messageTypes = 8;
        requestStream = new ObservableFilter<>(requestStream, new ThreadTypeFilter(messageTypes));
        requestStream = new ObservableFilter<>(requestStream, new u6e6u65f_2(18));
        // Each event that passes all the filters is mapped by ApiMappers(5) and delivered to the
        // recorder on the main thread.
        Observable requestEvents = new ObservableMap<>(requestStream, new ApiMappers(5)).observeOn(AndroidSchedulers.mainThread());
        PairingStreamCallbacks requestErrorHandler = new PairingStreamCallbacks(18);
        Action emptyAction = Functions.EMPTY_ACTION;
        // The recorder is the onNext consumer; errors go to the given handler and completion does
        // nothing.
        disposables.add(requestEvents.subscribe(recorder, requestErrorHandler, emptyAction));

        Observable acceptSource = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        ObservableFilter acceptStream = new ObservableFilter<>(acceptSource, new EventPredicates(12));
        acceptStream = new ObservableFilter<>(acceptStream, new SingleEventTypeFilter(MatchEventType.MessageAdded));
        acceptStream = new ObservableFilter<>(acceptStream, new ThreadTypeFilter(messageTypes));
        acceptStream = new ObservableFilter<>(acceptStream, new UploadStreamCallbacks(16));
        acceptStream = new ObservableFilter<>(acceptStream, new u6e5u6e3_2(13));
        // The accept stream is subscribed like the request stream, and its Disposable also goes
        // into the recorder's list.
        disposables.add(new ObservableFilter(acceptStream, new CursorStreamCallbacks(17)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RelationStreamCallbacks(20), new u6e6u65f_2(19), emptyAction));

        SensitiveWordEventHandler eventHandler = SensitiveWordEventHandler.getInstance();
        PublishSubject sensitiveSource = androidx.activity.AppHelper.chatEvents().source();
        ObservableFilter sensitiveStream = new ObservableFilter<>(sensitiveSource, new PairingStreamCallbacks(24));
        sensitiveStream = new ObservableFilter<>(sensitiveStream, new SingleEventTypeFilter(MatchEventType.MessageAdded));
        sensitiveStream = new ObservableFilter<>(sensitiveStream, new ThreadTypeFilter(messageTypes));
        sensitiveStream = new ObservableFilter<>(sensitiveStream, new EventPredicates(20));
        Observable sensitiveEvents = new ObservableFilter<>(sensitiveStream, new UploadStreamCallbacks(22));
        Scheduler ioScheduler = Schedulers.io();
        // Nothing runs between the two observeOn calls, so eventHandler.accept, including its JSON
        // parsing, executes on the Android main thread. This Disposable is not stored.
        sensitiveEvents.observeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventHandler, new u6e5u6e3_2(18), emptyAction);

        PublishSubject discardSource = androidx.activity.AppHelper.chatEvents().source();
        ObservableFilter discardStream = new ObservableFilter<>(discardSource, new CursorStreamCallbacks(27));
        discardStream = new ObservableFilter<>(discardStream, new SingleEventTypeFilter(MatchEventType.DiscardMessage));
        // Discard events are handled on the main thread too; this subscription's Disposable is not
        // kept either.
        new ObservableFilter<>(discardStream, new RelationStreamCallbacks(28)).observeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new u6e6u65f_2(22), new ErrorHandlers(20), emptyAction);

        VideoCallRecorder.getInstance().addCallStateListener(this);

        // Called after every stream above is subscribed; its return value is not used.
        ChatManager.getInstance().getMessageEventSubscriber();
    }

    /**
     * Reports a call in progress when App.instance is null, or when the LiveData exists and its
     * value is anything other than NORMAL, including null. It returns false only when the LiveData
     * is missing or holds NORMAL.
     */
    @Override
    public final boolean isCalling() {
        App app = App.instance;
        if (app != null) {
            LiveData callState = app.callStateLiveData;
            if (callState != null && callState.getValue() != CallState.NORMAL) {
                return true;
            }
            return false;
        }
        return true;
    }
}

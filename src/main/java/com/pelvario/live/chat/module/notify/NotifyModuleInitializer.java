package com.pelvario.live.chat.module.notify;

import android.app.Application;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.facebook.u6e5u612_2;
import com.facebook.u6e5u64d_2;
import com.facebook.u6e5u6df_2;
import com.facebook.u6e5u6e3_2;
import com.facebook.u6e6u615_2;
import com.facebook.u6e6u65f_2;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.ApiMappers;
import com.pelvario.live.chat.module.home.RejectCallMonitor;
import com.pelvario.live.chat.module.home.VideoCallRecorder;

import reactive.EventStream;
import reactive.StreamScheduler;

import java.util.ArrayList;

import broadcast.LocalBroadcaster;
import calls.VideoCallState;
import app.chat.message.ChatManager;
import events.EventFilter;
import events.MatchEventType;
import events.MessageTypeFilter;
import functional.Callbacks;
import handlers.ErrorHandlers;
import mainthread.MainScheduler;
import messages.MessageTypes;
import operators.FilterStream;
import operators.MapStream;
import predicates.EventPredicates;
import schedulers.IoScheduler;
import storage.LocalStore;
import subjects.EventSubject;

/**
 * Wires the chat event streams into notification handling and reports call state back to
 * VideoCallRecorder.
 */
public final class NotifyModuleInitializer implements VideoCallRecorder.CallStateListener {
    public static volatile NotifyModuleInitializer instance;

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
        // LocalStore is created here if absent, before any subscription can read from it.
        synchronized (LocalStore.class) {
            if (LocalStore.instance == null) {
                LocalStore.instance = new LocalStore(application);
            }
        }

        RejectCallMonitor monitor = RejectCallMonitor.getInstance();
        IntentFilter rejectFilter = new IntentFilter("com.pelvario.live.chat.ACTION_CALL_REJECT");
        LocalBroadcaster.getInstance(App.instance).registerReceiver(monitor.receiver, rejectFilter);

        // The first two subscriptions are kept in the recorder's disposable list.
        VideoCallRecorder recorder = VideoCallRecorder.getInstance();
        ArrayList disposables = recorder.disposables;

        EventStream requestSource = androidx.activity.u6e5u6dc_2.ۦۡ().sourceOnMain();
        FilterStream requestStream = new FilterStream<>(requestSource, new u6e5u64d_2(19));
        requestStream = new FilterStream<>(requestStream, new EventFilter(MatchEventType.MessageAdded));
        // One mask is shared by three chains, so changing it changes which message types reach all
        // of them.
        int messageTypes = MessageTypes.BASE_MASK | 8;
        requestStream = new FilterStream<>(requestStream, new MessageTypeFilter(messageTypes));
        requestStream = new FilterStream<>(requestStream, new u6e6u65f_2(18));
        // Matching events are mapped through ApiMappers and delivered to the recorder on the main
        // thread.
        EventStream requestEvents = new MapStream<>(requestStream, new ApiMappers(5)).observeOn(MainScheduler.get());
        u6e5u612_2 requestErrorHandler = new u6e5u612_2(18);
        Callbacks.EmptyAction emptyAction = Callbacks.EMPTY_ACTION;
        disposables.add(requestEvents.subscribe(recorder, requestErrorHandler, emptyAction));

        EventStream acceptSource = androidx.activity.u6e5u6dc_2.ۦۡ().sourceOnMain();
        FilterStream acceptStream = new FilterStream<>(acceptSource, new EventPredicates(12));
        acceptStream = new FilterStream<>(acceptStream, new EventFilter(MatchEventType.MessageAdded));
        acceptStream = new FilterStream<>(acceptStream, new MessageTypeFilter(messageTypes));
        acceptStream = new FilterStream<>(acceptStream, new u6e5u6df_2(16));
        acceptStream = new FilterStream<>(acceptStream, new u6e5u6e3_2(13));
        disposables.add(new FilterStream(acceptStream, new u6e6u615_2(17)).observeOn(MainScheduler.get())
                .subscribe(new u6e5u64d_2(20), new u6e6u65f_2(19), emptyAction));

        SensitiveWordEventHandler eventHandler = SensitiveWordEventHandler.getInstance();
        EventSubject sensitiveSource = androidx.activity.u6e5u6dc_2.ۦۡ().source();
        FilterStream sensitiveStream = new FilterStream<>(sensitiveSource, new u6e5u612_2(24));
        sensitiveStream = new FilterStream<>(sensitiveStream, new EventFilter(MatchEventType.MessageAdded));
        sensitiveStream = new FilterStream<>(sensitiveStream, new MessageTypeFilter(messageTypes));
        sensitiveStream = new FilterStream<>(sensitiveStream, new EventPredicates(20));
        EventStream sensitiveEvents = new FilterStream<>(sensitiveStream, new u6e5u6df_2(22));
        StreamScheduler ioScheduler = IoScheduler.instance;
        // The sensitive-word work is hopped through the IO scheduler and then delivered to the
        // handler on the main thread.
        sensitiveEvents.observeOn(ioScheduler).observeOn(MainScheduler.get())
                .subscribe(eventHandler, new u6e5u6e3_2(18), emptyAction);

        EventSubject discardSource = androidx.activity.u6e5u6dc_2.ۦۡ().source();
        FilterStream discardStream = new FilterStream<>(discardSource, new u6e6u615_2(27));
        // Only DiscardMessage events pass this chain, unlike the MessageAdded filter used by the
        // others.
        discardStream = new FilterStream<>(discardStream, new EventFilter(MatchEventType.DiscardMessage));
        new FilterStream<>(discardStream, new u6e5u64d_2(28)).observeOn(ioScheduler).observeOn(MainScheduler.get())
                .subscribe(new u6e6u65f_2(22), new ErrorHandlers(20), emptyAction);

        // The listener is registered after all subscriptions are in place.
        VideoCallRecorder.getInstance().addCallStateListener(this);

        // The chat manager is started last, after every subscription already exists.
        ChatManager.getInstance().start();
    }

    @Override
    public final boolean isCallActive() {
        App app = App.instance;
        if (app != null) {
            LiveData callState = app.callState;
            if (callState != null && callState.getValue() != VideoCallState.NORMAL) {
                return true;
            }
            return false;
        }
        // With no App instance the call is treated as active.
        return true;
    }
}

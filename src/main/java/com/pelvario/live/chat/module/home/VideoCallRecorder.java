/*
 * Records video calls into local chat history and reacts to incoming chat events. startCallRecord
 * runs VideoCallSource on the io scheduler, which ends in recordCall: that saves a video history
 * entry, finds or creates the thread for the jid, appends a call message and publishes chat events
 * before completing the emitter. As a consumer of chat events, the shared instance asks its
 * registered listeners whether a call is in progress and passes that answer with the event to
 * RejectCallNotifier on the main thread.
 */
package com.pelvario.live.chat.module.home;

import app.callback.ResultDispatcher;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import events.ChatEvent;

import app.chat.util.VideoHistoryManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import ad.EmptyAction;

public final class VideoCallRecorder implements io.reactivex.functions.Consumer {
    /**
     * Lazily created single instance, volatile so any thread reads it fully built.
     */
    public static volatile VideoCallRecorder instance;
    public final ArrayList disposables;
    /**
     * Asked in registration order by accept; addCallStateListener keeps the list free of
     * duplicates.
     */
    public final ArrayList callStateListeners;

    public interface CallStateListener {
        boolean isCalling();
    }

    public VideoCallRecorder() {
        this.disposables = new ArrayList();
        this.callStateListeners = new ArrayList();
    }

    /**
     * The method lock already serializes callers, so the instance is built once, on the first
     * call.
     */
    public static synchronized VideoCallRecorder getInstance() {
        VideoCallRecorder result;
        synchronized (VideoCallRecorder.class) {
            if (instance == null) {
                synchronized (VideoCallRecorder.class) {
                    if (instance == null) {
                        instance = new VideoCallRecorder();
                    }
                }
            }
            result = instance;
        }
        return result;
    }

    public static void startCallRecord(String str, String str2, int i, int i2) {
        io.reactivex.Completable.create(new VideoCallSource(str, str2, i, i2))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((io.reactivex.CompletableObserver) new io.reactivex.internal.observers.EmptyCompletableObserver());
    }

    @Override
    public void accept(Object obj) throws Exception {
        boolean z;
        ChatEvent messageEvent = (ChatEvent) obj;
        // z tells whether one of the listeners reports a call in progress
        Iterator it = this.callStateListeners.iterator();
        boolean z2 = false;
        // Stops at the first listener that reports true; with no listeners, or none calling, z
        // stays false.
        while (true) {
            if (it.hasNext()) {
                CallStateListener listener = (CallStateListener) it.next();
                z2 = listener.isCalling();
                z = z2;
                if (z) {
                    listener.toString();
                    z2 = z;
                    break;
                }
            } else {
                z = z2;
                break;
            }
        }
        // ResultDispatcher built with the event is the source, run on io; its items reach
        // RejectCallNotifier with the call flag on the main thread, errors go to EmptyAction, and
        // each subscription is kept in disposables.
        this.disposables.add(new io.reactivex.internal.operators.observable.ObservableCreate(new ResultDispatcher(messageEvent, 11))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RejectCallNotifier(messageEvent, z),
                        new EmptyAction(),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION));
    }

    public void addCallStateListener(CallStateListener listener) {
        // A listener equal to one already registered is ignored.
        if (!this.callStateListeners.contains(listener)) {
            this.callStateListeners.add(listener);
        }
    }

    /**
     * Saves the call to the video history and adds a call message to the thread of the given jid,
     * creating the thread when it does not exist yet.
     */
    public static void recordCall(User user, User user2, String str, int i, int i2, String str2, io.reactivex.CompletableEmitter emitter) {
        // user is the message sender and owner of the history entry; user2 is used only as a
        // member of a newly created thread.
        long id2 = user.getId();
        VideoHistoryInfo buildVideoHistoryInfo = VideoHistoryInfo.Builder.newBuilder()
                .withJId(str)
                .withUserId(id2)
                .withVideoType(i)
                .build();
        buildVideoHistoryInfo.setSource("video_chat");
        // Start and end are both taken at record time, so the entry marks a moment rather than a
        // call duration.
        buildVideoHistoryInfo.setVideoStartTime(System.currentTimeMillis());
        buildVideoHistoryInfo.setVideoEndTime(System.currentTimeMillis());
        VideoHistoryManager.instance.saveVideoHistory(buildVideoHistoryInfo);
        ArrayList arrayList = new ArrayList();
        arrayList.add(user);
        arrayList.add(user2);
        co.weldania.core.dao.Thread thread = store.ThreadConstants.fetchThread(str);
        boolean z = false;
        // z2 notes that the thread is new; z becomes true only after users were added to that new
        // thread, and it picks which thread event is sent at the end.
        boolean z2 = thread == null;
        if (thread == null) {
            thread = (co.weldania.core.dao.Thread) DaoCore.getEntityForClass(co.weldania.core.dao.Thread.class);
            DaoCore.createEntity(thread);
            thread.setEntityID(str);
            thread.setCreatorEntityId(androidx.activity.AppHelper.currentUser().getEntityID());
            thread.setCreationDate(new Date());
            // New threads get type 2 and the current user as creator, with both users added as
            // members.
            thread.setType(2);
            try {
                thread.addUsers(arrayList);
                z = z2;
            } catch (Exception e) {
                ((io.reactivex.CompletableEmitter) emitter).onError(
                        new IllegalStateException("addUsers failed"));
                return;
            }
        }
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(user);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new time.TimestampDate(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(12);
        // Video type 5 marks the message as rejected; step and identify_name are stored as string
        // values.
        if (i == 5) {
            message.setValueForKey("true", "rejected");
        }
        message.setValueForKey(String.valueOf(i2), "step");
        message.setValueForKey(str2, "identify_name");
        message.setIsRead(true);
        message.setCategoryID(1);
        thread.addMessage(message);
        // The message event is sent first, then either a new private thread event or a thread
        // update event.
        ChatEvent ofMessage = ChatEvent.messageAdded(message.getThread(), message);
        androidx.activity.AppHelper.chatEvents().source().onNext(ofMessage);
        if (z) {
            androidx.activity.AppHelper.chatEvents().source().onNext(ChatEvent.privateThreadAdded(thread));
        } else {
            androidx.activity.AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(thread));
        }
        ((io.reactivex.CompletableEmitter) emitter).onComplete();
    }
}

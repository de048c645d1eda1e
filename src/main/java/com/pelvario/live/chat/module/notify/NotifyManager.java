/*
 * Turns chat events from the app-wide event stream into Android notifications, in-app dialog
 * events or reconnect attempts. The constructor subscribes to two filtered streams, one for added
 * messages and one for anchor-status and ranking events, with consumers bound to this instance;
 * dispatchEvent routes an event by message type and event type to the handle methods. Those
 * handlers build string maps keyed notify_action, notify_title, notify_context and notify_caller.
 * showCallerNotification and showNotification turn such a map into a notification whose id comes
 * from the map, so a later non-silent notice for the same caller or action replaces the earlier
 * one. Chat messages that need a profile lookup are queued on a single-thread scheduler and kept
 * in pendingRequests until cancelByCallers disposes them.
 */
package com.pelvario.live.chat.module.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;

import handlers.ErrorHandlers;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;
import com.pelvario.live.chat.module.fcm.MiNotifyActionReceiver;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import co.weldania.xmpp.XMPPReconnectionManager;
import app.chat.message.ChatManager;
import app.chat.message.MessageConverter;
import androidx.core.app.NotificationCompat;
import io.reactivex.disposables.Disposable;
import app.model3.AnchorInfo;
import app.model3.AnchorStatus;
import entity.RankingInfo;
import events.ThreadTypeFilter;
import events.ChatEvent;
import events.MatchEventType;
import events.EventTypeFilter;
import events.SingleEventTypeFilter;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import app.task.MessageItem;
import app.login.VideoChatLogin;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.chat2.ChatFlagInfo;
import app.chat2.PayInfoMessage;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import profiles.LifecycleBinder;
import io.reactivex.Observable;
import requests.MessageRequest;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;
import events.EventParams;
import app.callback.ResultDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jivesoftware.smack.AbstractXMPPConnection;

public final class NotifyManager {
    /**
     * Backed by one thread, so tasks queued here by handleChatMessage run one at a time, in the
     * order they were submitted.
     */
    public static final Scheduler serialScheduler =
        Schedulers.from(Executors.newSingleThreadExecutor());
    public static volatile NotifyManager instance;
    /**
     * Set in handleFcmNotifyCall before an auto-login starts and cleared in both login callbacks,
     * so a second FCM call push cannot start a parallel login.
     */
    public final AtomicBoolean reconnecting = new AtomicBoolean(false);
    /**
     * Holds a Disposable for each queued chat-message notification; it only grows in
     * handleChatMessage and is emptied only by cancelByCallers.
     */
    public final ArrayList pendingRequests = new ArrayList();
    /**
     * Jid of the chat or call screen in the foreground.
     */
    public volatile String activeJid;

    public final void setActiveJid(String jid) {
        activeJid = jid;
    }

    
    /**
     * Maps a caller jid to a non-negative notification id; null or empty input gives 1002, the
     * same fallback that id() uses when the map has neither key.
     */
    public static int hashId(String s) {
        return (!TextUtils.isEmpty(s)) ? Math.abs(s.hashCode()) : 1002;
    }

    /**
     * Cancels the notifications posted for these callers by recomputing the id that id() gives a
     * non-silent map with that notify_caller; an empty argument list does nothing at all.
     */
    public final void cancelByCallers(String... args) {
        if (args.length > 0) {
            NotificationManager mgr;
            if ((mgr = getNotificationManager()) == null) return;
            
            for (String caller : args) {
                mgr.cancel(hashId(caller));
            }
            
            // Every queued message request is disposed, not only those for the given callers, so
            // no queued notification posts after the cancel; if the manager was null this step is
            // skipped too.
            ArrayList list = pendingRequests;
            for (Disposable req : (ArrayList<Disposable>) list) {
                req.dispose();
            }
            list.clear();
        }
    }

    // Silent notifications get a random id; others reuse an id derived from the caller or action.
    public static int id(Map map, boolean silent) {
        // A random id keeps a silent notice from replacing any visible one; otherwise the caller
        // takes precedence, e.g. caller "abc" gives Math.abs("abc".hashCode()) even when an action
        // is also present.
        if (silent) {
            return new Random().nextInt(Integer.MAX_VALUE);
        } else {
            int i = 0;
            if (map.containsKey("notify_caller")) {
                i = hashId((String) map.get("notify_caller"));
            } else if (map.containsKey("notify_action")) {
                i = ((String) map.get("notify_action")).hashCode();
            } else {
                i = 1002;
            }

            // A VIDEO_CHAT_CONTINUE action overrides the caller-based id, so all such notices
            // share one id and replace each other whoever the caller is.
            if (map.containsKey("notify_action")) {
                if (TextUtils.equals((CharSequence) map.get("notify_action"), NotifyActionType.VIDEO_CHAT_CONTINUE.toString())) {
                    i = NotifyActionType.VIDEO_CHAT_CONTINUE.toString().hashCode();
                }
            }
            return i;
        }
    }

    /**
     * Posts one notification built from map on channelId, using bitmap as the large icon when
     * given. Returns false only when no NotificationManager is available; a failure inside
     * notify() is printed and still reports true.
     */
    public static boolean showNotification(Map map, Bitmap bitmap, boolean silent, String channelId) {
        long n = SystemClock.uptimeMillis();
        PendingIntent clickPI, deletePI;
        // The truncated uptime gives request codes n2 and n2 + 1, so the click and delete
        // PendingIntents differ from each other and from those of earlier notifications, instead
        // of replacing their extras.
        int n2 = (int) n;

        // Below API 31 both actions go to a broadcast receiver; from 31 on they open
        // NotifyTransActivity instead, with the same action strings.
        if (Build.VERSION.SDK_INT < 31) {
            Intent clickIntent = new Intent(App.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            clickIntent.setAction("com.pelvario.live.chat.action.notify_click");
            clickIntent.putExtras(NotifyManager.toBundle(map));
            clickPI = PendingIntent.getBroadcast(App.instance.getApplicationContext(), n2, clickIntent, 268435456);
            
            Intent deleteIntent = new Intent(App.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            deleteIntent.setAction("com.pelvario.live.chat.action.notify_delete");
            // Only the click intent carries the map as extras; the delete intent carries just its
            // action.
            deletePI = PendingIntent.getBroadcast(App.instance.getApplicationContext(), n2 + 1, deleteIntent, 268435456);
        } else {
            Intent clickIntent = new Intent(App.instance.getApplicationContext(), NotifyTransActivity.class);
            clickIntent.setAction("com.pelvario.live.chat.action.notify_click");
            clickIntent.putExtras(NotifyManager.toBundle(map));
            clickPI = PendingIntent.getActivity(App.instance.getApplicationContext(), n2, clickIntent, 335544320);
            
            Intent deleteIntent = new Intent(App.instance.getApplicationContext(), NotifyTransActivity.class);
            deleteIntent.setAction("com.pelvario.live.chat.action.notify_delete");
            deletePI = PendingIntent.getActivity(App.instance.getApplicationContext(), n2 + 1, deleteIntent, 335544320);
        }

        // channelId must name a channel made in createChannels for the notice to show on API 26
        // and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.instance.getApplicationContext(), channelId);
        builder.setContentTitle((CharSequence) map.get("notify_title"));
        builder.setContentText((CharSequence) map.get("notify_context"));
        builder.setContentIntent(clickPI);
        builder.setDeleteIntent(deletePI);
        builder.setWhen(System.currentTimeMillis());
        
        // Flag 8 is FLAG_ONLY_ALERT_ONCE.
        builder.setOnlyAlertOnce(true);
        builder.setSound(RingtoneManager.getDefaultUri(2));
        builder.setSmallIcon(R.drawable.ic_small_notify);
        
        // Callers pass null for official senders and for payment notices, which then show the
        // launcher icon.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(App.instance.getResources(), R.mipmap.ic_launcher));
        }

        Notification result = builder.build();
        
        result.flags = 16;
        // Silent notices clear sound and vibration and take a low priority; the other branch turns
        // them back on with a ticker and a higher priority, after the builder's flags were
        // replaced by assigning 16.
        if (silent) {
            result.sound = null;
            result.vibrate = null;
            result.defaults = result.defaults & ~1 & ~2;
            result.priority = -1;
        } else {
            result.tickerText = App.instance.getString(R.string.app_name);
            result.defaults = result.defaults | 2 | 1;
            result.priority = 2;
        }

        NotificationManager mgr = getNotificationManager();
        if (mgr == null) return false;
        
        try {
            mgr.notify(id(map, silent), result);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    @SuppressLint("CheckResult")
    public final void handleAnchorStatus(AnchorInfo info) {
        
        // Only an online anchor with a non-empty id goes on; any other status is dropped silently.
        if (info == null) return;
        if (info.status != AnchorStatus.online) return;
        if (TextUtils.isEmpty(info.anchorId)) return;
        
        String userId = info.anchorId;
        // The ResultDispatcher work runs on the io scheduler and its result is delivered on the
        // main thread to ActionRouter, bound to this instance; an error goes to ErrorHandlers
        // instead.
        new SingleCreate<>(new ResultDispatcher(userId, 17))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new ConsumerSingleObserver<>(new ActionRouter(this, 21), new ErrorHandlers(26))
            );
    }

    public final void handleRankingNotify(ChatEvent event) {
        RankingInfo rankingInfo = (RankingInfo) event.data;
        if (rankingInfo == null) return;
        
        RankingInfo.RankType rankType = rankingInfo.type;
        Map actionMap;
        
        if (rankType == RankingInfo.RankType.charming) {
            // Rank 2 gives tab 1 and any other rank, 1 included, gives tab 0; e.g. rank 3 gives
            // "0". The index travels as a string in the map and so reaches the click intent
            // extras.
            int tabIdx = (rankingInfo.rank != 1) ? (rankingInfo.rank != 2 ? 0 : 1) : 0;
            actionMap = buildActionMap(
                App.instance.getResources().getString(R.string.notify_congratulations),
                NotifyActionType.XMPP_ACTION_CHARMING.toString(),
                App.instance.getResources().getString(R.string.notify_congratulations_charming_content)
            );
            actionMap.put("third_tab_index", String.valueOf(tabIdx));
            // The map has no notify_caller, so the avatar path runs with an empty jid and the id
            // is the action hash; a new charming notice replaces the previous one.
            showCallerNotification((Map) actionMap, false);
        } else if (rankType == RankingInfo.RankType.giver) {
            int tabIdx = (rankingInfo.rank != 1) ? (rankingInfo.rank != 2 ? 0 : 1) : 0;
            actionMap = buildActionMap(
                App.instance.getResources().getString(R.string.notify_congratulations),
                NotifyActionType.XMPP_ACTION_TOP_GIVER.toString(),
                App.instance.getResources().getString(R.string.notify_congratulations_giver_content)
            );
            actionMap.put("third_tab_index", String.valueOf(tabIdx));
            showCallerNotification((Map) actionMap, false);
        }
    }

    /**
     * Fills in notify_title for the help service and the manager and posts with the launcher icon;
     * for anyone else it loads the caller's circular avatar first. The params map is changed in
     * place. An empty map returns false and posts nothing.
     */
    public final boolean showCallerNotification(Map<String, String> params, boolean silent) {
        if (params.isEmpty()) return false;
        
        String callerJid = params.containsKey("notify_caller") ? (String) params.get("notify_caller") : "";
        
        // A map without notify_caller compares "" against both jids here, so it normally takes the
        // avatar path.
        if (TextUtils.equals(callerJid, XMPPManager.shared().getHelpServiceName())) {
            Context ctx = App.instance;
            params.put("notify_title", ctx.getString(R.string.official, ctx.getResources().getString(R.string.app_name)));
            showNotification(params, null, silent, "com.pelvario.live.chat");
        } else if (TextUtils.equals(callerJid, AppSession.getInstance().getManagerJid())) {
            params.put("notify_title", App.instance.getString(R.string.mine_my_manager));
            showNotification(params, null, silent, "com.pelvario.live.chat");
        } else {
            // The avatar is 48dp converted to pixels, with the launcher icon given as the fallback
            // resource; the notice posts only once the callback delivers a result.
            UIHelper.loadCircleAvatarFromJid(callerJid, DensityUtils.dpToPx(App.instance, 48), R.mipmap.ic_launcher, new ResultCallback() {
                @Override
                public final void onResult(Object result) {
                    Bitmap bmp = (Bitmap) result;
                    NotifyManager.showNotification(params, bmp, silent, "com.pelvario.live.chat");
                }
            });
        }
        // True means posting was started; on the avatar path the notice has not been posted yet.
        return true;
    }

    public static void applyCommonSettings(NotifyManager self, Notification notif) {
        notif.flags = 16;
        notif.tickerText = App.instance.getString(R.string.app_name);
        notif.defaults = notif.defaults | 2 | 1;
        notif.priority = 2;
    }

    /**
     * Copies each map entry as a string extra; showNotification attaches it to the click intent so
     * the notify_ keys reach the receiver or activity.
     */
    public static Bundle toBundle(Map<String, String> map) {
        Bundle b = new Bundle();
        for (String key : map.keySet()) {
            b.putString(key, map.get(key));
        }
        return b;
    }

    /**
     * Handles an FCM call push: stores notify_sid on App, reports the current XMPP connection
     * state, then either forces a reconnect or starts one auto-login. Any exception is printed and
     * swallowed.
     */
    public final void handleFcmNotifyCall(Map<String, String> params) {
        try {
            App.notifySid = (String) params.get("notify_sid");

            XMPPManager mgr = XMPPManager.shared();
            AbstractXMPPConnection conn = mgr.getConnection();
            
            // The checks run in this order, so an authenticated connection reports authenticated
            // even though it is also connected.
            String status;
            if (conn == null) {
                status = "connection_is_null";
            } else if (conn.isAuthenticated()) {
                status = "connection_authenticated";
            } else if (conn.isConnected()) {
                status = "connection_connected";
            } else {
                status = "connection_connecting";
            }

            EventParams evtParams = EventReporter.createParams();
            // The event carries every push field plus connect_status; a key connect_status in the
            // push would be overwritten.
            if (!params.isEmpty()) evtParams.putAll(params);
            evtParams.put("connect_status", status);
            EventReporter.reportEvent("event_auto_handle_fcm_notify_call", evtParams);

            // An existing connection is only reconnected; a full login runs only when no
            // connection object exists.
            if (conn != null) {
                XMPPReconnectionManager.share().forceDoReconnect();
            } else {
                // getAndSet returns the old value, so a push that arrives while a login is running
                // returns here without reporting a result.
                if (reconnecting.getAndSet(true)) return;
                
                ApiCallback callback = new ApiCallback() {
                    @Override
                    public final void onFail(String msg) {
                        reconnecting.set(false);
                        EventReporter.reportFcmCallAutoLoginResult(params, "Failure", msg);
                    }

                    @Override
                    public final void onSuccess(Object result) {
                        Void v = (Void) result;
                        reconnecting.set(false);
                        EventReporter.reportFcmCallAutoLoginResult(params, "Success", null);
                    }
                };
                
                VCProto.UserInfo ui = AppSession.getInstance().getUserInfoCopy();
                // Missing jid or token goes through onFail, which also clears the reconnecting
                // flag, so a later push can retry.
                if (ui == null || TextUtils.isEmpty(ui.jid) || TextUtils.isEmpty(ui.vcToken)) {
                    callback.onFail("no valid user info");
                } else {
                    try {
                        VideoChatLogin.login(null, ui.jid, ui.vcToken, callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFail(e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles type-18 flag messages from others: shows a manager dialog on the home screen when
     * the message asks for a pop-up, otherwise posts a caller notification with the preview text.
     * It stops early for missing data or when the thread has no profile.
     */
    public final void handleSystemMessage(ChatEvent event) {
        co.weldania.core.dao.Thread thread = event.thread;
        if (thread == null) return;
        if (event.message == null) return;
        if (event.message.getSender() == null) return;
        if (event.message.getSender().isMe()) return;

        ChatFlagInfo flagInfo = (ChatFlagInfo) MessageConverter.convert(event.message);
        
        // Any non-null contact suppresses both the dialog and the notification; this check runs
        // after conversion, so the cast above still runs for every message.
        if (ChatManager.getInstance().contact != null) return;

        // For action "a5" the dialog needs only messagePop and the home screen; other actions also
        // need ChatManager.runnable. When the dialog is not shown, control falls through to the
        // notification below.
        if (TextUtils.equals(flagInfo.textAction, "a5")) {
            if (flagInfo.messagePop && TextUtils.equals(UIHelper.getForegroundActivity(), HomeActivity.class.getName())) {
                Message msg = flagInfo.getMessage();
                ChatEvent evt = new ChatEvent(MatchEventType.PopManagerMessageDialog);
                evt.message = msg;
                evt.thread = thread;
                androidx.activity.AppHelper.chatEvents().source().onNext(evt);
                return;
            }
        } else if (flagInfo.messagePop && TextUtils.equals(UIHelper.getForegroundActivity(), 
                HomeActivity.class.getName()) && ChatManager.getInstance().runnable) {
            Message msg = flagInfo.getMessage();
            ChatEvent evt = new ChatEvent(MatchEventType.PopManagerMessageDialog);
            evt.message = msg;
            evt.thread = thread;
            androidx.activity.AppHelper.chatEvents().source().onNext(evt);
            return;
        }

        String msgText = MessageConverter.getPreviewText(flagInfo);
        if (TextUtils.isEmpty(msgText)) return;
        
        UserProfile profile = LifecycleBinder.getProfile(thread);
        if (profile == null) return;
        
        HashMap notifyMap = buildCallerMap(profile.getJId(), profile.getName(), 
            NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString(), msgText);
        showCallerNotification((Map) notifyMap, false);
    }

    /**
     * Posts a chat notification, or shows the manager dialog, for a message from someone else.
     * Payment messages post at once on the pay channel; ordinary ones are queued so the
     * profile-based notice is built in order on the serial scheduler.
     */
    public final void handleChatMessage(ChatEvent event) {
        // When runnable is false, only messages in the manager's thread get past this point; every
        // other message is dropped.
        if (!ChatManager.getInstance().runnable) {
            boolean shouldSkip = false;
            co.weldania.core.dao.Thread t = event.thread;
            if (t != null) {
                UserProfile p = LifecycleBinder.getProfile(t);
                if (p != null && TextUtils.equals(p.getJId(), AppSession.getInstance().getManagerJid())) {
                    shouldSkip = true;
                }
            }
            if (!shouldSkip) return;
        }

        co.weldania.core.dao.Thread thread = event.thread;
        if (thread == null) return;
        if (event.message == null) return;
        
        Integer msgType = event.message.getType();
        // Message types 10, 11 and 12 never produce a notice here.
        if (msgType == 10 || msgType == 11 || msgType == 12) return;
        if (event.message.getSender() == null) return;
        if (event.message.getSender().isMe()) return;

        MessageItem item = MessageConverter.convert(event.message);
        
        // Payment notices pass through PaymentBroadcastHelper first and then post directly, under
        // the official title and the help-service jid as caller, so their id is that jid's hash.
        if (item instanceof PayInfoMessage) {
            PaymentBroadcastHelper.handlePayInfo(item);
            
            String txt = MessageConverter.getPreviewText(item);
            if (!TextUtils.isEmpty(txt)) {
                Context ctx = App.instance;
                Map payMap = buildCallerMap(
                    XMPPManager.shared().getHelpServiceName(),
                    ctx.getString(R.string.official, ctx.getResources().getString(R.string.app_name)),
                    NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString(),
                    txt
                );
                if (!payMap.isEmpty()) {
                    payMap.put("notify_msg_type", "payment");
                    showNotification(payMap, null, false, "com.pelvario.live.chat_pay");
                }
            }
        } else {
            // A pop-up flag message only fires the dialog event on the home screen and posts
            // nothing.
            String fgActivity = UIHelper.getForegroundActivity();
            if (item instanceof ChatFlagInfo && ((ChatFlagInfo) item).messagePop 
                    && TextUtils.equals(fgActivity, HomeActivity.class.getName())) {
                ChatEvent evt = new ChatEvent(MatchEventType.PopManagerMessageDialog);
                evt.message = item.getMessage();
                evt.thread = thread;
                androidx.activity.AppHelper.chatEvents().source().onNext(evt);
            } else {
                String txt = MessageConverter.getPreviewText(item);
                if (!TextUtils.isEmpty(txt)) {
                    UserProfile profile = LifecycleBinder.getProfile(thread);
                    if (profile == null) return;
                    
                    String actionStr = NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString();
                    
                    // The subscription is kept so cancelByCallers can dispose it before
                    // FriendProfileNotifyConsumer receives the result on the main thread.
                    pendingRequests.add(
                        new ObservableFromCallable(new MessageRequest(10, actionStr, item))
                            .subscribeOn(serialScheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                new FriendProfileNotifyConsumer(this, profile, item, txt),
                                new ErrorHandlers(19),
                                Functions.EMPTY_ACTION
                            )
                    );
                }
            }
        }
    }

    /**
     * Creates the two channels that showNotification posts on: the general one and the payment
     * one, which is given the larger importance value. Below API 26 it does nothing.
     */
    public static void createChannels() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel ch1 = new NotificationChannel("com.pelvario.live.chat", 
                App.instance.getString(R.string.app_name), 3);
            getNotificationManager().createNotificationChannel(ch1);

            NotificationChannel ch2 = new NotificationChannel("com.pelvario.live.chat_pay", 
                App.instance.getString(R.string.app_name), 4);
            getNotificationManager().createNotificationChannel(ch2);
        }
    }

    /**
     * Adds notify_caller to an action map, so id() and cancelByCallers can key the notice on this
     * jid.
     */
    public static HashMap buildCallerMap(String jid, String name, String action, String message) {
        HashMap notifyMap = buildActionMap(name, action, message);
        notifyMap.put("notify_caller", jid);
        return notifyMap;
    }

    /**
     * Always puts all three keys, with null values kept as given.
     */
    public static HashMap buildActionMap(String title, String action, String message) {
        HashMap map = new HashMap();
        map.put("notify_action", action);
        map.put("notify_title", title);
        map.put("notify_context", message);
        return map;
    }

    /**
     * Removes every notification this app has posted; failures are printed, not thrown.
     */
    public static void cancelAll() {
        try {
            NotificationManager mgr = getNotificationManager();
            if (mgr == null) return;
            mgr.cancelAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    
    /**
     * Routes one chat event under this instance's lock, so events are handled one at a time. Order
     * matters: flag messages first, then friend events, then the contact gate, then the event
     * type.
     */
    public static void dispatchEvent(NotifyManager self, ChatEvent event) {
        synchronized (self) {
            if (event == null) return;
            
            Message msg = event.message;
            // A type-18 message goes to handleSystemMessage whatever the event type, and type 46
            // is ignored entirely.
            boolean isFlagMsg = (msg != null && msg.getType() == 18);
            
            if (isFlagMsg) {
                self.handleSystemMessage(event);
            } else if (msg == null || msg.getType() != 46) {
                MatchEventType evtType = event.type;
                // Type-400 messages end here whether or not a notice follows; friend notices are
                // built only after the sender's user data has been requested.
                if (evtType == MatchEventType.MessageAdded && event.message.getType() == 400) {
                    event.message.getPeerJid();
                    event.message.getTextAction();
                    
                    if (ChatManager.getInstance().contact == null || ChatManager.getInstance().runnable) {
                        String source = (String) event.message.valueForKey("source");
                        String textAction = event.message.getTextAction();
                        String peerJid;
                        
                        // A friend request gets a notice only for a non-empty source other than
                        // "auto" or "video"; e.g. source "auto" posts nothing, and so does an
                        // empty source.
                        if (TextUtils.equals(textAction, "FriendRequest") && !TextUtils.isEmpty(source) 
                                && !TextUtils.equals(source, "auto") && !TextUtils.equals(source, "video")) {
                            peerJid = event.message.getPeerJid();
                            ApiHelper.requestUser(null, peerJid, new FriendRequestNotifyCallback(self, peerJid));
                        } else if (TextUtils.equals(textAction, "acceptFriend")) {
                            peerJid = event.message.getPeerJid();
                            ApiHelper.requestUser(null, peerJid, new BecomeFriendNotifyCallback(self, peerJid));
                        }
                    }
                    return;
                }
                
                // With a contact set, only events carrying a type-12 message go on; events with no
                // message, such as status notices, stop here.
                if (ChatManager.getInstance().contact != null && 
                        (msg == null || msg.getType() != 12)) {
                    return;
                }
                
                if (evtType == MatchEventType.MessageAdded) {
                    self.handleChatMessage(event);
                    return;
                }
                if (evtType == MatchEventType.AnchorStatusNotify) {
                    self.handleAnchorStatus(event.anchorInfo);
                    return;
                }
                if (evtType == MatchEventType.RankingNotify) {
                    self.handleRankingNotify(event);
                }
            }
        }
    }

    /**
     * Double-checked locking on the volatile field creates one shared instance; the first call
     * also runs the constructor's subscriptions.
     */
    public static NotifyManager getInstance() {
        if (instance == null) {
            synchronized (NotifyManager.class) {
                if (instance == null) {
                    instance = new NotifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up fresh from the application context on each call; every shown caller except
     * createChannels checks the result for null.
     */
    public static NotificationManager getNotificationManager() {
        Context ctx = App.instance.getApplicationContext();
        return (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    
    /**
     * Subscribes to two main-thread views of the chat event stream; the subscriptions start when
     * this instance is created.
     */
    public NotifyManager() {
        // Added messages, filtered by type and flags
        Observable messageSource = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        SingleEventTypeFilter filter1 = new SingleEventTypeFilter(MatchEventType.MessageAdded);
        Observable byType = new ObservableFilter<>(messageSource, filter1);
        // After the MessageAdded type filter, events also pass a thread-type filter built from 8
        // combined with the binder's flags.
        ThreadTypeFilter filter2 = new ThreadTypeFilter(8 | app.chat.message2.LifecycleBinder.FLAGS);
        Observable filtered = new ObservableFilter<>(byType, filter2);
        filtered.subscribe(
            new ResultConsumer(this),
            new IgnoreErrorConsumer(),
            Functions.EMPTY_ACTION
        );
        
        // Anchor status and ranking events
        Observable statusSource = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        // Only anchor-status and ranking events reach EventConsumer; errors on either stream go to
        // consumers that ignore them.
        EventTypeFilter statusFilter = new EventTypeFilter(
            new MatchEventType[]{MatchEventType.AnchorStatusNotify, MatchEventType.RankingNotify});
        new ObservableFilter<>(statusSource, statusFilter)
            .subscribe(
                new EventConsumer(this),
                new IgnoreErrorConsumer2(),
                Functions.EMPTY_ACTION
            );
    }
}

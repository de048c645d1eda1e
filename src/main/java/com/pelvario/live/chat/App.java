package com.pelvario.live.chat;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.activity.AppHelper;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.cache.AppContext;
import app.billing.BillingManager;
import app.chat.util.CallState;

import co.weldania.xmpp.XMPPModule;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.pelvario.live.chat.module.dialog.MiConnectConflictActivity;
import com.pelvario.live.chat.module.notify.NotifyModuleInitializer;

import events.MatchEventType;
import events.SingleEventTypeFilter;

import ui.maintenance.MaintenanceStatusManager;

/**
 * The application: holds the process-wide instance and the call state, and starts the XMPP module,
 * the notification wiring, the update check and the lifecycle hooks.
 */
public final class App extends Application {

    public static App instance;
    /** Sid of the call whose ring came through a push, taken by the ring runnables. */
    public static String pendingCallId;
    public static String notifySid;

    public UpdateHandler updateHandler;
    /** The call holder of the call screen in front; a call screen clears it when it closes. */
    public CallEventListener currentCallHolder;
    public final MutableLiveData<CallState> callStateLiveData = new MutableLiveData<>(CallState.NORMAL);

    /** Receives the calls that arrive while a match is running. */
    public interface CallEventListener {
        void handleIncomingCall(String callSid);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.instance.context = new WeakReference<>(this);
        app.context.AppContext.context = this;
        updateHandler = new UpdateHandler(getMainLooper());
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        XMPPModule.activate(this);
        // This account signing in elsewhere (an XMPP stream conflict) opens the conflict screen.
        AppHelper.chatEvents().sourceOnMain().filter(new SingleEventTypeFilter(MatchEventType.ConnectConflict)).subscribe(
                event -> startActivity(new Intent(this, MiConnectConflictActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        // Maintenance notices from the official account open the coming-maintenance dialog.
        MaintenanceStatusManager.getInstance();
        NotifyModuleInitializer.ensureInstance(this);
        BillingManager.ensureInstance();
        // An incoming call rings: a running match takes it, else the ring screen opens (a call the
        // push announced as the push's).
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String sid = intent.getStringExtra(XMPPCallManager.EXTRA_CALL_SID);
                if (currentCallHolder != null) {
                    currentCallHolder.handleIncomingCall(sid);
                } else if (sid.equals(notifySid)) {
                    pendingCallId = sid;
                    new FcmRingRunnable(sid, XMPPCallManager.shared().getCallById(sid)).run();
                } else {
                    new RingSuccessRunnable(sid, XMPPCallManager.shared().getCallById(sid)).run();
                }
            }
        }, new IntentFilter(XMPPCallManager.ACTION_CALL_IN), getPackageName() + ".permission.CALL_BROADCAST", null);
    }
}

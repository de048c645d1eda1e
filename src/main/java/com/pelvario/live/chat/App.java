package com.pelvario.live.chat;

import android.app.Application;
import android.content.Intent;

import androidx.activity.u6e5u6dc_2;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.cache.AppContext;
import app.billing.BillingManager;
import app.chat.util.CallState;

import co.weldania.xmpp.XMPPModule;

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
        u6e5u6dc_2.ۦۡ().sourceOnMain().filter(new SingleEventTypeFilter(MatchEventType.ConnectConflict)).subscribe(
                event -> startActivity(new Intent(this, MiConnectConflictActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        // Maintenance notices from the official account open the coming-maintenance dialog.
        MaintenanceStatusManager.getInstance();
        NotifyModuleInitializer.ensureInstance(this);
        BillingManager.ensureInstance();
    }
}

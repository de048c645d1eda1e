/*
 * Watches activity lifecycle events to schedule an update check when the home screen starts, and
 * to repair the XMPP chat connection whenever most other screens resume. onActivityStarted posts
 * message 1 to the app's update handler. onActivityResumed skips sign-in, registration, splash,
 * rating and maintenance screens, then checks the shared XMPP connection. A null connection is
 * reported to analytics with the user's JID and the resumed screen's class name, and a connection
 * that is not connected and authenticated gets a forced reconnect. The remaining callbacks do
 * nothing.
 */
package com.pelvario.live.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import account.AppSession;

import analytics.EventReporter;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPReconnectionManager;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.pelvario.live.chat.module.dialog.MiConnectConflictActivity;
import com.pelvario.live.chat.module.dialog.MiRateSuggestionActivity;
import com.pelvario.live.chat.module.dialog.MiRatingActivity;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.pelvario.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.pelvario.live.chat.module.register.RegisterAgeActivity;
import com.pelvario.live.chat.module.register.RegisterGenderActivity;
import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.module.splash.SplashActivity;

import events.EventParams;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The owning App, whose updateHandler receives the update-check message.
     */
    public final App app;

    public AppLifecycleCallbacks(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof HomeActivity) {
            // The hasMessages guard means starting the home screen again while a check is still
            // queued adds no second message 1.
            if (!app.updateHandler.hasMessages(1)) {
                app.updateHandler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        App instance = App.instance;
        // These screens return early, so resuming any of them neither logs a null-connection event
        // nor forces a reconnect.
        if (activity instanceof FacebookActivity
                || activity instanceof RegisterGenderActivity
                || activity instanceof RegisterAgeActivity
                || activity instanceof RegisterNameActivity
                || activity instanceof MiLoginActivity
                || activity instanceof SignInHubActivity
                || activity instanceof CustomTabActivity
                || activity instanceof CustomTabMainActivity
                || activity instanceof MiRatingActivity
                || activity instanceof GoogleApiActivity
                || activity instanceof SplashActivity
                || activity instanceof MiConnectConflictActivity
                || activity instanceof MiRateSuggestionActivity
                || activity instanceof MaintenanceDialogActivity
                || activity instanceof MaintenancePrepareDialogActivity) {
            return;
        }
        try {
            // The null report does not stop the flow; the authentication check below still runs
            // afterwards.
            if ((XMPPManager.shared().getConnection()) == null) {
                String className = "";
                if (activity != null) {
                    className = activity.getClass().getSimpleName();
                }
                EventParams params = EventReporter.createParams();
                params.put("user_jid", AppSession.getMyJid());
                params.put("source", className);
                EventReporter.reportEvent("event_xmpp_connection_null", params);
            }
            if (!XMPPManager.shared().isConnectedAndAuthenticated()) {
                XMPPReconnectionManager.share().forceDoReconnect();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

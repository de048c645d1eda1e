/*
 * Handles broadcasts from tapped notifications, dispatching on the "notify_action" extra.
 * Depending on that value it opens the message chat, a user detail page or the live screen, shows
 * GarriMex, or falls back to the splash screen. Intents without an action, extras or notify_action
 * are ignored. When the session's main info marks the account blocked, only the GarriMex action is
 * honoured. Every screen is started from the App.instance context with FLAG_ACTIVITY_NEW_TASK. The
 * static startMessageChat and startSplash helpers are shared by several branches.
 */
package com.pelvario.live.chat.module.fcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.module.notify.NotifyActionType;
import com.pelvario.live.chat.module.splash.SplashActivity;

import app.chat.message.ChatManager;

import account.AppSession;

import app.garrimex.GarriMexLauncher;

public class MiNotifyActionReceiver extends BroadcastReceiver {

    public static void startMessageChat(Bundle bundle) {
        String notify_title = bundle.getString("notify_title");

        // A title of "my manager", in any letter case, marks the chat target as the manager
        // conversation.
        boolean isManager = "my manager".equalsIgnoreCase(notify_title);
        Context context = App.instance;
        String notify_caller = bundle.getString("notify_caller");
        Intent chatIntent = new Intent(context, MiMessageChatActivity.class);
        // A new-task flag is needed because the launch uses the application context rather than an
        // Activity.
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chatIntent.putExtra("IS_MANAGER", isManager);
        chatIntent.putExtra("TARGET_JID", notify_caller);
        chatIntent.putExtra("SOURCE", "notice");
        chatIntent.putExtra("root", "notice");
        context.startActivity(chatIntent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (action == null) return;
        if (intent.getExtras() == null) return;
        Bundle extras = intent.getExtras();
        String notify_action = extras.getString("notify_action");
        if (TextUtils.isEmpty(notify_action)) return;

        // Missing main info or missing block info counts as not blocked.
        VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
        VCProto.BlockInfo blockInfo = response != null ? response.blockInfo : null;
        boolean blocked = blockInfo != null && blockInfo.isBlocked;

        //被封禁时只打开aihelp
        if (blocked) {
            // For a blocked account, only the GarriMex action opens anything, using the uid extra.
            // Every other action returns here.
            if (TextUtils.equals(notify_action, NotifyActionType.ACTION_GARRIMEX.toString())) {
                String uid = extras.getString("uid");
                GarriMexLauncher.show(uid, "notification");
            }
            return;
        }

        if (TextUtils.equals(notify_action, NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString())) {
            startMessageChat(extras);
        } else if (TextUtils.equals(notify_action, NotifyActionType.XMPP_ACTION_ANCHOR_ONLINE.toString())) {
            Context appContext = App.instance;
            String caller = extras.getString("notify_caller");
            Intent detailIntent = new Intent(appContext, MiUserDetailActivity.class);
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            detailIntent.putExtra("jid", caller);
            detailIntent.putExtra("source", "notification");
            detailIntent.putExtra("root", "notification");
            appContext.startActivity(detailIntent);
            // The slide transition applies only if App.instance is itself an Activity. Otherwise
            // the detail page opens with the default animation.
            if (appContext instanceof Activity) {
                ((Activity) appContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
            }
        } else if (TextUtils.equals(notify_action, NotifyActionType.VIDEO_CHAT_CONTINUE.toString())) {
            // With an active chat contact the live screen is resumed. Without one, the tap leads
            // to the splash screen instead.
            if (ChatManager.getInstance().contact != null) {
                Intent liveIntent = new Intent(App.instance, MiLiveActivity.class);
                liveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.instance.startActivity(liveIntent);
            } else {
                startSplash();
            }
        } else if (TextUtils.equals(notify_action, NotifyActionType.ACTION_CALL.toString())) {
            // nothing to do for call notifications
        } else if (TextUtils.equals(notify_action, NotifyActionType.ACTION_GARRIMEX.toString())) {
            String uid = extras.getString("uid");
            GarriMexLauncher.show(uid, "notification");
        } else if (TextUtils.equals(notify_action, NotifyActionType.XMPP_ACTION_ANCHOR_MISSED_CALL.toString())) {
            // A missed-call tap opens the chat only when no chat contact is active. Otherwise it
            // does nothing.
            if(ChatManager.getInstance().contact != null) return;
            startMessageChat(extras);
        } else {
            // Any unrecognised action falls back to launching the splash screen.
            startSplash();
        }
    }

    private static void startSplash() {
        Context appContext = App.instance;
        Intent splashIntent = new Intent(appContext, SplashActivity.class);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(splashIntent);
    }
}

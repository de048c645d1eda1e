/*
 * Posts a notification when a friend request arrives, once the requester's User has been fetched.
 * onSuccess formats a localized tip with the requester's name highlighted in the accent colour. A
 * tap carries a caller map (jid, name, message-add action, empty extra) to the receiver; a
 * dismissal sends a separate delete action. The notification is posted under an id computed from
 * the jid, the same way BecomeFriendNotifyCallback does it. onFail does nothing.
 */
package com.pelvario.live.chat.module.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.fcm.MiNotifyActionReceiver;

import java.util.HashMap;

import androidx.core.app.NotificationCompat;

public final class FriendRequestNotifyCallback implements ApiCallback {
    public final NotifyManager notifyManager;
    public final String jid;

    public FriendRequestNotifyCallback(NotifyManager notifyManager, String jid) {
        this.notifyManager = notifyManager;
        this.jid = jid;
    }

    @Override
    public final void onSuccess(Object arg) {
        // Cast assumes a User result; any other type throws ClassCastException.
        User user = (User) arg;
        String userName = user.getName();
        Resources resources = App.instance.getResources();
        String text = resources.getString(R.string.friend_request_tip, userName);

        // Same highlighting rule as the become-friend callback: first occurrence only, no span
        // when indexOf returns -1.
        int nameStart = text.indexOf(userName);

        SpannableString spannableString = new SpannableString(text);
        if (nameStart >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.colorAccent)),
                    nameStart, nameStart + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        RemoteViews contentView = new RemoteViews(App.instance.getPackageName(), R.layout.notify_receive_friend_request);
        contentView.setTextViewText(R.id.notification_general_desc, spannableString);

        // requestCode is used for the tap intent and requestCode + 1 for the delete intent.
        // Because the request code is part of a PendingIntent's identity, the two stay distinct.
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent that matches.
        int requestCode = (int) SystemClock.uptimeMillis();
        String actionId = NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString();
        // The map identifies the requester so the click handler can act on this jid; toBundle
        // turns it into Intent extras below.
        HashMap params = NotifyManager.buildCallerMap(jid, userName, actionId, "");
        PendingIntent contentIntent;
        PendingIntent deleteIntent;
        // Below Android 12 both actions go as broadcasts to MiNotifyActionReceiver. From Android
        // 12 the platform blocks activities started from a receiver that a notification tap
        // launched. There, both PendingIntents target NotifyTransActivity directly through
        // getActivity, with FLAG_IMMUTABLE as the platform requires.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Intent stubIntent = new Intent(App.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            stubIntent.setAction("com.pelvario.live.chat.action.notify_click");
            stubIntent.putExtras(NotifyManager.toBundle(params));
            contentIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(), requestCode, stubIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            Intent deleteStubIntent = new Intent(App.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            deleteStubIntent.setAction("com.pelvario.live.chat.action.notify_delete");
            deleteIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(), requestCode + 1, deleteStubIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            Intent stubIntent = new Intent(App.instance.getApplicationContext(), NotifyTransActivity.class);
            stubIntent.setAction("com.pelvario.live.chat.action.notify_click");
            stubIntent.putExtras(NotifyManager.toBundle(params));
            contentIntent = PendingIntent.getActivity(App.instance.getApplicationContext(), requestCode, stubIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Intent deleteStubIntent = new Intent(App.instance.getApplicationContext(), NotifyTransActivity.class);
            deleteStubIntent.setAction("com.pelvario.live.chat.action.notify_delete");
            deleteIntent = PendingIntent.getActivity(App.instance.getApplicationContext(), requestCode + 1, deleteStubIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(App.instance.getApplicationContext(), "com.pelvario.live.chat");
        notificationBuilder.setAutoCancel(true);
        // The delete intent fires when the user dismisses the notification; the content intent
        // fires on tap, and auto-cancel then removes it.
        notificationBuilder.setDeleteIntent(deleteIntent);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setContent(contentView);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setSmallIcon(R.drawable.ic_small_notify);

        final Notification notification = notificationBuilder.build();
        NotifyManager.applyCommonSettings(notifyManager, notification);

        // Same call as the become-friend callback, so both notification types for one jid use the
        // id hashId returns for it.
        int id = NotifyManager.hashId(jid);
        NotificationManager nm = NotifyManager.getNotificationManager();
        // A missing manager skips posting; a RuntimeException from notify is printed and
        // swallowed.
        if (nm != null) {
            try {
                nm.notify(id, notification);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFail(String errorMsg) {

    }
}

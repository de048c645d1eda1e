/*
 * Shows a system notification once a user lookup succeeds. onSuccess receives the User and formats
 * a localized message with the name in the accent colour. It puts that text into a custom
 * RemoteViews layout, adds a broadcast PendingIntent and posts the notification under an id
 * computed from the jid. onFail does nothing, so a failed lookup shows nothing.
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

import androidx.core.app.NotificationCompat;

/**
 * 新的好友通知
 */
public final class BecomeFriendNotifyCallback implements ApiCallback {
    /**
     * Passed to NotifyManager.applyCommonSettings together with the built notification.
     */
    public final NotifyManager notifyManager;
    /**
     * Fed to NotifyManager.hashId to pick the notification id, so later posts with the same
     * resulting id replace this one.
     */
    public final String jid;

    public BecomeFriendNotifyCallback(NotifyManager notifyManager, String jid) {
        this.notifyManager = notifyManager;
        this.jid = jid;
    }

    @Override
    public final void onSuccess(Object arg) {
        // The cast assumes the API delivers a User; any other type throws ClassCastException
        // before anything is shown.
        User user = (User) arg;
        String userName = user.getName();
        Resources resources = App.instance.getResources();
        String text = resources.getString(R.string.friend_toast, userName);

        // indexOf finds the first occurrence of the name. If the formatted text were "You and Ann
        // are friends", nameStart is 8 and the span covers 8 to 11. If the name is absent it
        // returns -1 and no span is set; a null name would throw here.
        int nameStart = text.indexOf(userName);

        SpannableString spannableString = new SpannableString(text);
        if (nameStart >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.colorAccent)),
                    nameStart, nameStart + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        RemoteViews contentView = new RemoteViews(App.instance.getPackageName(), R.layout.notify_become_friend);
        contentView.setTextViewText(R.id.notification_general_desc, spannableString);

        // The uptime in milliseconds is cast to int, which may wrap to a negative value; it is
        // only used as a PendingIntent request code.
        int requestCode = (int) SystemClock.uptimeMillis();
        Intent deleteStubIntent = new Intent("com.pelvario.live.chat.action.notify_delete");
        deleteStubIntent.setClass(App.instance, MiNotifyActionReceiver.class);
        PendingIntent deleteIntent;
        // From Android 12 the platform requires a mutability flag on PendingIntents, so
        // FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            deleteIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(), requestCode + 1, deleteStubIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            deleteIntent = PendingIntent.getBroadcast(App.instance.getApplicationContext(), requestCode + 1, deleteStubIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(App.instance.getApplicationContext(), "com.pelvario.live.chat");
        notificationBuilder.setAutoCancel(true);
        // The content intent is the notify_delete broadcast, so tapping the notification sends
        // that action to MiNotifyActionReceiver.
        notificationBuilder.setContentIntent(deleteIntent);
        notificationBuilder.setContent(contentView);
        notificationBuilder.setWhen(System.currentTimeMillis());
        // If a notification with the same id is posted again, it updates silently instead of
        // playing the sound again.
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setSmallIcon(R.drawable.ic_small_notify);

        final Notification notification = notificationBuilder.build();
        // Runs after build(), so it works on the finished Notification object rather than on the
        // builder.
        NotifyManager.applyCommonSettings(notifyManager, notification);

        int id = NotifyManager.hashId(jid);
        NotificationManager nm = NotifyManager.getNotificationManager();
        // With no NotificationManager nothing is posted; a RuntimeException from notify is printed
        // and swallowed so the callback does not crash.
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

/*
 * Receives Firebase Cloud Messaging events: incoming messages and refreshed registration tokens.
 * onMessageReceived first reads every message and notification field into labelled strings, inside
 * a catch-all block. It then takes the NotifyManager singleton's lock and routes the data payload.
 * Payloads flagged for GarriMex go to GarriMexLauncher. Other payloads are dispatched on their
 * notify_action value to call handling or a caller notification. onNewToken saves the token in
 * ConfigPreferences and subscribes the device to a topic named from its current UTC offset.
 */
package com.pelvario.live.chat.module.fcm;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelvario.live.chat.module.notify.NotifyActionType;
import com.pelvario.live.chat.module.notify.NotifyManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.garrimex.init.GarriMexSupport;

import org.json.JSONObject;

import app.garrimex.GarriMexLauncher;

import app.preferences.ConfigPreferences;

public class MiMessagingService extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage != null) {
            // Any failure while reading fields is printed and swallowed, so routing below still
            // runs.
            try {
                String collapseKey = remoteMessage.getCollapseKey();
                String from = remoteMessage.getFrom();
                String messageId = remoteMessage.getMessageId();
                String messageType = remoteMessage.getMessageType();
                String to = remoteMessage.getTo();
                collapseKey = "getCollapseKey\t" + collapseKey;
                from = "getFrom\t" + from;
                messageId = "getMessageId\t" + messageId;
                messageType = "getMessageType\t" + messageType;
                to = "getTo\t" + to;

                String data = "getData\t" + new JSONObject(remoteMessage.getData());
                if (remoteMessage.getNotification() != null) {
                    String body = "getNotification:getBody\t" + remoteMessage.getNotification().getBody();
                    String bodyLocalizationKey = "getNotification:getBodyLocalizationKey\t" + remoteMessage.getNotification().getBodyLocalizationKey();
                    String clickAction = "getNotification:getClickAction\t" + remoteMessage.getNotification().getClickAction();
                    String color = "getNotification:getColor\t" + remoteMessage.getNotification().getColor();
                    String icon = "getNotification:getIcon\t" + remoteMessage.getNotification().getIcon();
                    String sound = "getNotification:getSound\t" + remoteMessage.getNotification().getSound();
                    String tag = "getNotification:getTag\t" + remoteMessage.getNotification().getTag();
                    String title = "getNotification:getTitle\t" + remoteMessage.getNotification().getTitle();
                    String titleLocalizationKey = "getNotification:getTitleLocalizationKey\t" + remoteMessage.getNotification().getTitleLocalizationKey();
                    titleLocalizationKey = "getNotification:getTitleLocalizationKey\t" + remoteMessage.getNotification().getTitleLocalizationKey();
                    String titleLocalizationArgs = "getNotification:getTitleLocalizationArgs\t" + remoteMessage.getNotification().getTitleLocalizationArgs();
                }

                long sentTime = remoteMessage.getSentTime();
                String sentTime1 = "getSentTime\t" + sentTime;
                long ttl = remoteMessage.getTtl();
                String ttl1 = "getTtl\t" + ttl;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The earlier null guard covers only the field-reading block, so routing needs its own
        // check.
        if (remoteMessage == null) return;
        NotifyManager notifyManager = NotifyManager.getInstance();
        // Locking the shared NotifyManager instance serialises this routing with any other code
        // that synchronises on the same manager.
        synchronized (notifyManager) {
            if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
                Map<String, String> data = remoteMessage.getData();
                // GarriMex pushes are flagged with "elva"
                if (data != null && TextUtils.equals(data.get("elva"), "yes") && !GarriMexSupport.isGarriMexShowing()) {
                    GarriMexLauncher.showNotification(data);
                } else {
                    String notifyAction = data.get("notify_action");
                    // Payloads without a notify_action value produce no notification at all.
                    if (!TextUtils.isEmpty(notifyAction)) {
                        // The match ignores case, so "CALL" and "call" both count as a call,
                        // assuming that is the enum's text.
                        if (NotifyActionType.ACTION_CALL.toString().equalsIgnoreCase(notifyAction)) {
                            notifyManager.handleFcmNotifyCall(data);
                        } else {
                            notifyManager.showCallerNotification(data, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Optional method called on new tokens.
     *
     * @param token The new token.
     */
    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        if (!TextUtils.isEmpty(token)) {
            // The token is saved before the topic subscription, so it is stored even if
            // subscribing later fails.
            ConfigPreferences.getInstance().setString("fcm_push_token", token);
            FirebaseMessaging instance = FirebaseMessaging.getInstance();
            // subscribe to a topic named after the device's GMT offset
            StringBuilder builder = new StringBuilder("GMT");
            // The calendar's zone only affects the Date instant. The "Z" formatter uses the
            // device's default zone, so offset is the device offset, for example "+0530".
            Date time = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            String offset = new SimpleDateFormat("Z").format(time);
            // The sign is encoded as a digit, so topic names avoid "+" and "-": 1 for ahead of
            // UTC, 0 for behind, and 2 if neither sign appears.
            if (offset.contains("+")) {
                builder.append("1");
            } else if (offset.contains("-")) {
                builder.append("0");
            } else {
                builder.append("2");
            }
            // Only the first two digits (the hours) are kept, and minutes are dropped. "+0530"
            // gives "GMT105" and "-0800" gives "GMT008", so zones differing only in minutes share
            // a topic.
            builder.append(offset.replace("-", "").replace("+", "").substring(0, 2));
            // The two compared literals differ, so the offset-based topic is the one subscribed.
            String topic = TextUtils.equals("B1", "B0") ? "GMTTEST" : builder.toString();
            instance.subscribeToTopic(topic);
        }
    }
}

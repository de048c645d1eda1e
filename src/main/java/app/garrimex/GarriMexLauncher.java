/*
 * Opens the GarriMex support screen and posts its push notifications. Opening it clears any
 * pending GarriMex notification, pushes user data built from account, device and session state,
 * shows the screen with a welcome message and reports a click event. Notifications are posted
 * under an id taken from the GARRIMEX notify action type, and cancelNotification removes that same
 * id. The constants are read from string resources when the class loads, and configListener keeps
 * the SDK's push token in step with the stored one.
 */
package app.garrimex;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.DeviceInfoCache;
import com.pelvario.live.chat.module.notify.NotifyActionType;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.module.notify.NotifyTransActivity;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.Map;

import account.AccountManager;
import account.AppSession;
import analytics.EventReporter;
import app.config.ChatConstants;
import events.EventParams;
import androidx.core.app.NotificationCompat;
import app.preferences.ConfigPreferences;
import app.util.ApiExecutor;
import net.garrimex.config.ApiConfig;
import net.garrimex.config.UserConfig;
import net.garrimex.config.enums.PushPlatform;
import net.garrimex.init.GarriMexSupport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry points for the GarriMex support screen and its push notifications.
 */
public final class GarriMexLauncher {
    /**
     * Static initialisation reads App.instance, so App.instance must already be set when this
     * class is first used.
     */
    public static final String API_KEY = ApiExecutor.unwrap(App.instance.getString(R.string.garrimex_api_key));
    public static final String DOMAIN_NAME = ApiExecutor.unwrap(App.instance.getString(R.string.garrimex_domain_name));
    public static final String APP_ID = ApiExecutor.unwrap(App.instance.getString(R.string.garrimex_app_id));
    /**
     * Unlike the three values above, the entrance id is used as read, without ApiExecutor.unwrap.
     */
    public static final String ENTRANCE_ID = App.instance.getString(R.string.garrimex_entrance_id);
    /**
     * Keeps GarriMex's push token in step with the stored FCM token whenever that key changes.
     */
    public static final ConfigPreferences.OnConfigChangeListener configListener = new ConfigPreferences.OnConfigChangeListener() {
        @Override
        public void onConfigurationChange(ConfigPreferences.ConfigKey<?> key) {
            if (key.matches("fcm_push_token")) {
                // If the key is absent, the default from getString is passed through unchanged.
                String pushToken = ConfigPreferences.getInstance().getString("fcm_push_token", "");
                GarriMexSupport.setPushTokenAndPlatform(pushToken, PushPlatform.FIREBASE);
            }
        }
    };

    public static void show(String key, String source, String locale) {
        // Key and locale are joined with an underscore. For example, "123" and "en" give "123_en",
        // which becomes the GarriMex user id and the reported uid.
        show(key + '_' + locale, source);
    }

    public static void show(String key, String source) {
        cancelNotification();
        try {
            String message = App.instance.getString(R.string.garrimex_private_welcome_message);
            if (!TextUtils.isEmpty(key)) {
                // A null or empty key keeps the default welcome message. Keys ending in "recharge"
                // get an empty message instead.
                if (key.endsWith("recharge")) {
                    message = "";
                }
            }
            // Null params means only the fixed fields below go into the custom data.
            updateUserInfo(null, key, message);
            ApiConfig.Builder builder = new ApiConfig.Builder();
            builder.setEntranceId(ENTRANCE_ID)
                    .setWelcomeMessage(message);
            GarriMexSupport.show(builder.build());
            EventParams params = EventReporter.createParams();
            params.put("uid", key);
            params.put("source", source);
            EventReporter.reportEvent("event_pay_help_click", params);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Builds GarriMex user data; each field is added in its own try so that one failing put does not
     * drop the others.
     */
    public static void updateUserInfo(EventParams params, String key, String message) {
        JSONObject tags = new JSONObject();
        try {
            tags.put("private_welcome_str", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Tags are stored both in this nested object and as the user-tags string below. Both
            // are built from the session state at call time.
            tags.put("elva-tags", buildUserTags());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject customData = new JSONObject();
        try {
            customData.put("signin_channel", ConfigPreferences.getInstance().getString("login_channel"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            customData.put("version_code", 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            customData.put("android_id", DensityUtils.getAndroidId(App.instance));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            customData.put("user_country", DeviceInfoCache.get().getDeviceCountry());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            customData.put("vip", AccountManager.getInstance().isVip());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            customData.put("coins", AccountManager.getInstance().getGemsBalance());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Added only after tags is filled, so the nested object carries the welcome text and
            // tags.
            customData.put("elva-custom-metadata", tags);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Caller params are merged last, so a key that matches a fixed field replaces its value.
        if (null != params) {
            for (String eventKey : (Iterable<String>) params.keySet()) {
                try {
                    customData.put(eventKey, params.getOrDefault(eventKey, null));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String currentTags = buildUserTags();
        UserConfig.Builder builder = new UserConfig.Builder();
        UserConfig config = builder.setUserId(key)
                .setUserTags(currentTags)
                .setCustomData(customData.toString())
                .setSyncCrmInfo(true)
                .build();
        GarriMexSupport.updateUserInfo(config);
    }

    /**
     * Appends ",paid_user" to the app name for paying sessions. For example, name "X" gives "X" or
     * "X,paid_user".
     */
    public static String buildUserTags() {
        StringBuilder builder = new StringBuilder();
        builder.append(ChatConstants.appName);
        AppSession session = AppSession.getInstance();
        boolean isPayUser = session.isPaid();
        if (isPayUser) {
            builder.append(",paid_user");
        }
        return builder.toString();
    }


    public static void cancelNotification() {
        try {
            Context context = App.instance.getApplicationContext();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotifyActionType type = NotifyActionType.ACTION_GARRIMEX;
                // Uses the same enum hashCode id as showNotification, so this removes that
                // notification.
                int id = type.hashCode();
                notificationManager.cancel(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showNotification(Map<String, String> map) {
        NotifyActionType notifyType = NotifyActionType.ACTION_GARRIMEX;
        // Writes into the caller's map, so the map must be mutable. The added action lets the
        // click handler route the tap to GarriMex.
        map.put("notify_action", notifyType.toString());
        Bundle bundle = NotifyManager.toBundle(map);
        Context context = App.instance;
        String title = map.get("title");
        String content = map.get("body");
        PendingIntent intent;
        // The request code comes from uptime cast to int, which keeps the low 32 bits. It usually
        // differs per notification, and FLAG_CANCEL_CURRENT replaces any PendingIntent that has
        // the same code.
        long requestCode = SystemClock.uptimeMillis();
        int vs = Build.VERSION.SDK_INT;
        // Below Android 12 the tap goes through a broadcast. From Android 12 on, it opens an
        // activity directly, and PendingIntent mutability must be declared, hence FLAG_IMMUTABLE.
        if (Build.VERSION_CODES.S > vs) {
            Intent item = new Intent("com.pelvario.live.chat.action.notify_click");
            item.putExtras(bundle);
            intent = PendingIntent.getBroadcast(
                    context.getApplicationContext(),
                    (int) requestCode,
                    item,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            Intent activityIntent = new Intent(context, NotifyTransActivity.class);
            activityIntent.putExtras(bundle);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    (int) requestCode,
                    activityIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(
                App.instance.getApplicationContext(),
                "com.pelvario.live.chat");
        notification.setContentTitle(title);
        notification.setContentText(content);
        notification.setContentIntent(intent);
        long when = System.currentTimeMillis();
        notification.setWhen(when);
        // A repost under the same id updates the content without making sound or vibration again.
        notification.setOnlyAlertOnce(true);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notification.setSound(notificationSound);
        notification.setSmallIcon(R.drawable.ic_small_notify);
        Bitmap largeIcon = BitmapFactory.decodeResource(App.instance.getResources(), R.drawable.ic_recharge_support);
        notification.setLargeIcon(largeIcon);
        Notification notificationInstance = notification.build();
        // The notification is dismissed when tapped.
        notificationInstance.flags = Notification.FLAG_AUTO_CANCEL;
        notificationInstance.defaults |= Notification.DEFAULT_VIBRATE;
        context = App.instance.getApplicationContext();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Always the same id, so a new GarriMex notification replaces the previous one instead
            // of stacking.
            notificationManager.notify(notifyType.hashCode(), notificationInstance);
        }
    }
}

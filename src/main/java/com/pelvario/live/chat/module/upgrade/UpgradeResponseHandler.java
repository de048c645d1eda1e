/*
 * Turns a server update response into an upgrade prompt. When the response has status 1, a fresh
 * UpdateInfo is built from its self-update and migrate fields and saved as JSON under
 * "self_update_info" in ConfigPreferences. Otherwise the previously saved info is used. That info
 * then leads to one of three outcomes: a migration dialog, an upgrade dialog, or a status-bar
 * notification that opens the market link. AppHelper's ignored-version set filters these prompts,
 * and its notified-version set makes sure each version is notified only once.
 */
package com.pelvario.live.chat.module.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.activity.AppHelper;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.EventReporter;

import app.preferences.ConfigPreferences;

import androidx.core.app.NotificationCompat;

public final class UpgradeResponseHandler implements Consumer<VCProto.UpdateResponse> {

    /**
     * Used to build the migrate and upgrade dialogs and the notification, and to look up packages
     * and resources.
     */
    public final Context context;
    public final boolean gcm;

    public UpgradeResponseHandler(Context context) {
        this.context = context;
        this.gcm = false;
    }

    @Override
    public final void accept(VCProto.UpdateResponse response) throws Exception {
        Objects.toString(response);
        // The saved info is read before the status check, so a null response or a status other
        // than 1 still acts on the last saved update.
        UpdateInfo info =
                UpdateInfo.parse(ConfigPreferences.getInstance().getString("self_update_info", null));
        if (null != response && 1 == response.status) {
            // A status-1 response replaces the saved info completely rather than merging into it,
            // and notifyUpdate is always set.
            info = new UpdateInfo();
            info.notifyUpdate = true;

            VCProto.SelfUpdate self = response.selfUpdate;
            if (self != null) {
                // Reuses the info's ServerInfo if one exists, otherwise creates one; the
                // self-update fields are copied into it.
                UpdateInfo.ServerInfo server = info.serverInfo;
                if (server == null) {
                    server = new UpdateInfo.ServerInfo();
                }

                server.versionName = self.versionName;
                server.versionCode = self.versionCode;
                server.title = self.title;
                server.description = self.description;
                server.downloadSize = self.downloadSize;
                server.downloadUrl = self.downloadURL;
                server.displayType = self.displayType;
                server.isForceUpgrade = self.ifForceUpgrade;
                info.serverInfo = server;
            }

            info.isMigrate = response.isMigrate;
            VCProto.MigrateInfo migrateInfo = response.migrateInfo;
            if (null != migrateInfo) {
                // The migrate fields are written into the same ServerInfo the self-update block
                // filled (if any), so both sets of fields end up in one object.
                UpdateInfo.ServerInfo server = info.serverInfo;
                if (server == null) {
                    server = new UpdateInfo.ServerInfo();
                }
                server.appName = migrateInfo.appName;
                server.scheme = migrateInfo.schemes;
                server.migrateDownUrl = migrateInfo.downloadURL;
                server.migrateDescription = migrateInfo.description;
                server.pkgName = migrateInfo.pkgName;
                info.serverInfo = server;
            }

            ConfigPreferences prf = ConfigPreferences.getInstance();
            JSONObject json = new JSONObject();

            try {
                // serverInfo is written only when one of the two blocks produced it; the flags and
                // download fields are always written.
                if (info.serverInfo != null) {
                    json.put("serverInfo", UpdateInfo.ServerInfo.toJson(info.serverInfo));
                }
                json.put("notifyUpdate", info.notifyUpdate);
                json.put("downloadId", info.downloadId);
                json.put("downloadType", info.downloadType);
                json.put("jk_ismigrate", info.isMigrate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Whatever the JSONObject holds is saved even if a put failed part-way, and it
            // overwrites the previous entry.
            prf.setString("self_update_info", json.toString());
        }

        if (null != info) {
            final UpdateInfo.ServerInfo serverInfo = info.serverInfo;
            if (null != serverInfo) {
                int requestCode = MiUpgradeIntentService.DEFAULT_FLAGS;
                // 直接迁移
                if (info.isMigrate && serverInfo.migrateDescription != null) {
                    MiUpgradeIntentService
                            .startMigrateDialog(context, serverInfo.migrateDescription,
                                    serverInfo.migrateDownUrl, serverInfo.scheme,
                                    serverInfo.pkgName, serverInfo.appName);
                    return;
                }

                final int versionCode = serverInfo.versionCode;

                AppHelper.ignoredVersions().toString();
                AppHelper.notifiedVersions().toString();
                // Version codes of 15 or below, and versions the user ignored, get no prompt; for
                // example 15 returns here while 16 goes on unless it is in the ignored set.
                if (versionCode <= 15 ||
                        AppHelper.ignoredVersions().contains(versionCode)) {
                    return;
                }

                if (gcm) {
                    info.serverInfo.displayType = 2;
                }

                // displayType 0 shows a dialog every time this runs. Values 1 and 2 post a
                // notification, but only once per version. Any other value does nothing.
                switch (info.serverInfo.displayType) {
                    case 0:
                        Log.w("chao", "对话框升级请求被验证通过!");
                        MiUpgradeIntentService
                                .startUpgradeDialog(context, serverInfo.description, serverInfo.versionCode,
                                        serverInfo.isForceUpgrade, serverInfo.downloadUrl);
                        break;
                    case 1:
                    case 2:
                        // This set is filled by rememberNotifiedVersion below, so a version is
                        // skipped here once its notification has been posted.
                        if (AppHelper.notifiedVersions().contains(info.serverInfo.versionCode)) {
                            return;
                        }

                        Log.w("chao", "通知升级请求被验证通过!GCM?" + gcm);
                        String versionName = serverInfo.versionName;
                        int notifyVersionCode = serverInfo.versionCode;
                        String downloadURL = serverInfo.downloadUrl;
                        if (versionName == null || notifyVersionCode <= 15) {
                            return;
                        }

                        try {
                            // getPackageInfo throws NameNotFoundException when the Play Store
                            // package is absent; the catch below then ends the case without
                            // notifying or remembering the version.
                            PackageInfo playStoreInfo = context.getPackageManager().getPackageInfo("com.android.vending", 0);
                            if (playStoreInfo == null) {
                                return;
                            }

                            NotificationManager notoficationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            if (notoficationManager == null) {
                                return;
                            }

                            String appMarketName = context.getResources().getString(R.string.ok);
                            // The notification's tap intent is the market intent for the server's
                            // download URL.
                            Intent intent = AppHelper.marketIntent(downloadURL);
                            if (gcm) {
                                intent.putExtra("EXTRA_NOTIFICATION_TYPE", 3);
                            } else {
                                intent.putExtra("EXTRA_NOTIFICATION_TYPE", 1);
                            }

                            PendingIntent pengdingIntent;
                            // From Android 12 a PendingIntent must declare its mutability, so
                            // FLAG_IMMUTABLE is added there. FLAG_CANCEL_CURRENT replaces any
                            // earlier intent so the current extras are used.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pengdingIntent = PendingIntent.getActivity(context, 0, intent,
                                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                pengdingIntent = PendingIntent.getActivity(context, 0, intent,
                                        PendingIntent.FLAG_CANCEL_CURRENT);
                            }

                            String title = appMarketName + " " + versionName + (gcm & false ? "(Gcm)" : "");
                            NotificationCompat.Builder builder =
                                    new NotificationCompat.Builder(App.instance.getApplicationContext(), "com.pelvario.live.chat");
                            builder.setSmallIcon(R.drawable.ic_small_notify);
                            builder.setLargeIcon(BitmapFactory
                                    .decodeResource(context.getResources(), R.mipmap.ic_launcher));
                            builder.setAutoCancel(true);
                            builder.setContentTitle(title);
                            String tag = DensityUtils.TAG;
                            builder.setContentText(
                                    context.getString(R.string.upgrade_notification_sub_title,
                                            context.getString(R.string.app_name)));
                            builder.setContentIntent(pengdingIntent);

                            // The fixed id means a later upgrade notification replaces the earlier
                            // one instead of stacking.
                            notoficationManager.notify(2333, builder.build());
                            if (gcm) {
                                EventReporter.reportBasicEvent("event_upgrade_gcm_notification_show");
                            } else {
                                EventReporter.reportBasicEvent("event_upgrade_notification_show");
                            }
                            // Reached only after notify succeeded, so a failed attempt is retried
                            // on the next response.
                            AppHelper.rememberNotifiedVersion(notifyVersionCode);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}

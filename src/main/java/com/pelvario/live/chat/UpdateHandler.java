/*
 * Handles message 1 by reading update info cached as JSON under "self_update_info" in
 * ConfigPreferences and choosing which dialog to start. A migrate request that has a description
 * takes precedence and returns before the upgrade check. Otherwise an upgrade dialog starts when
 * notifyUpdate is set and the server versionCode exceeds 15. A null parse result or missing server
 * info shows nothing.
 */
package com.pelvario.live.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.preferences.ConfigPreferences;

import com.pelvario.live.chat.module.upgrade.MiUpgradeIntentService;
import com.pelvario.live.chat.module.upgrade.UpdateInfo;

public final class UpdateHandler extends Handler {

    public UpdateHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            final String infoJson = ConfigPreferences.getInstance().getString(
                    "self_update_info",
                    null);
            UpdateInfo info = UpdateInfo.parse(infoJson);
            if (info != null) {
                UpdateInfo.ServerInfo serverInfo = info.serverInfo;
                if (serverInfo != null) {
                    // A migrate flag without a description falls through to the upgrade check
                    // instead of returning.
                    if (info.isMigrate
                            && serverInfo.migrateDescription != null) {
                        MiUpgradeIntentService.startMigrateDialog(
                                App.instance,
                                serverInfo.migrateDescription,
                                serverInfo.migrateDownUrl,
                                serverInfo.scheme,
                                serverInfo.pkgName,
                                serverInfo.appName
                        );
                        return;
                    }
                    // The comparison is strict: a server versionCode of 16 opens the dialog, while
                    // 15 does not.
                    if (info.notifyUpdate
                            && serverInfo.versionCode > 15) {
                        MiUpgradeIntentService.startUpgradeDialog(
                                App.instance,
                                serverInfo.description,
                                serverInfo.versionCode,
                                serverInfo.isForceUpgrade,
                                serverInfo.downloadUrl
                        );
                    }
                }
            }
        }
    }
}

/*
 * Asks for the notification-posting runtime permission at most once per helper object, and only on
 * Android 13 and later, where that permission exists.
 */
package com.pelvario.live.chat.module.notify;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import permission.PermissionHelper;

public final class NotificationPermissionHelper {
    public static NotificationPermissionHelper instance;

    /**
     * Set only when a request is actually sent, and never reset, so a denial is not asked again
     * through this object.
     */
    public boolean permissionRequested;

    public final void requestPermission(FragmentActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!permissionRequested) {
                if (!PermissionHelper.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionRequested = true;
                    // Empty rationale text and request code 0 are passed to the permission
                    // library.
                    PermissionHelper.requestPermissions(activity, "", 0, Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }
}

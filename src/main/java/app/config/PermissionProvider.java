package app.config;

import android.content.Context;

/**
 * The permissions a video chat needs (camera and microphone).
 */
public final class PermissionProvider {
    public static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    public static String[] getPermissions(Context context) {
        return REQUIRED_PERMISSIONS;
    }
}

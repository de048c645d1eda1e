package app.config;

import android.content.Context;

/**
 * The permissions a video chat needs (camera and microphone).
 */
public final class PermissionProvider {
    public static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    /** Once these are all held, the permission prompt closes. */
    public static final String[] PERMISSIONS = REQUIRED_PERMISSIONS;
    /** What the permission prompt's request button asks for: the permissions of its fixed rows. */
    public static final String[] DIALOG_PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_PHONE_STATE",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO"};

    public static String[] getPermissions(Context context) {
        return REQUIRED_PERMISSIONS;
    }
}

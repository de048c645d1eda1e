package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: checks, requests from an activity or fragment, and the split of a request's
 * result into granted and denied for a PermissionCallback.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, ArrayList<String> perms);

        void onPermissionsDenied(ArrayList<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, List<String> perms) {
        return hasPermissions(context, perms.toArray(new String[0]));
    }

    public static boolean hasPermission(Context context, String... perms) {
        return hasPermissions(context, perms);
    }

    /** Asks for the permissions not yet granted; host is an Activity or a Fragment. */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    public static void requestPermission(Object host, String rationale, int requestCode, String... perms) {
        requestPermissions(host, rationale, requestCode, perms);
    }

    /** True when the host should explain why it needs any of the permissions before asking again. */
    public static boolean shouldShowRationale(Object host, List<String> perms) {
        for (String perm : perms) {
            if (host instanceof Fragment && ((Fragment) host).shouldShowRequestPermissionRationale(perm)
                    || host instanceof Activity && ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRationale(Object host, String... perms) {
        List<String> list = new ArrayList<>();
        for (String perm : perms) {
            list.add(perm);
        }
        return shouldShowRationale(host, list);
    }

    /** Hands the granted and the denied permissions of a request's result to the callback. */
    public static void handleResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (receiver instanceof PermissionCallback) {
            if (!granted.isEmpty()) {
                ((PermissionCallback) receiver).onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                ((PermissionCallback) receiver).onPermissionsDenied(denied);
            }
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        handleResult(requestCode, permissions, grantResults, receiver);
    }
}

/*
 * Opens the settings-redirect permission dialog for a list of permission names and reports that it
 * was shown. The list and the source tag reach the dialog as fragment arguments under the keys
 * "permission" and "source", which PermissionSettingsDialog.initViews reads back.
 */
package app.permission;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.accounttransfer.JidParamsHelper;

import java.util.ArrayList;

import analytics.EventReporter;
import events.EventParams;

public final class PermissionDialogLauncher {
    public static void show(AppCompatActivity activity, ArrayList arrayList, String source) {
        // The caller's list is copied, so changes the caller makes to it after this call do not
        // alter the dialog's arguments.
        ArrayList arrayList2 = new ArrayList(arrayList);
        PermissionSettingsDialog permissionSettingsDialog = new PermissionSettingsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putStringArrayList("permission", arrayList2);
        permissionSettingsDialog.setArguments(bundle);
        try {
            permissionSettingsDialog.show(activity.getSupportFragmentManager(), PermissionSettingsDialog.class.getName());
        } catch (Exception unused) {
        }
        // Reached whether or not show succeeded; a null or empty source skips the event.
        if (!TextUtils.isEmpty(source)) {
            EventParams create = EventReporter.createParams();
            JidParamsHelper.putJids(create, "jid", "source", source);
            EventReporter.reportEvent("event_permission_dialog_show", create);
        }
    }
}

/*
 * Handles the ignore button of the upgrade dialog. It closes the activity held as Dismissable
 * without a transition, adds the dialog's version code to the stored never-remind set, notifies
 * AppHelper, dismisses the dialog and reports the event.
 */
package upgrade;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.activity.AppHelper;

import analytics.EventReporter;
import com.pelvario.live.chat.module.upgrade.MiUpgradeDialogActivity;

import java.util.HashSet;
import java.util.Set;

import app.preferences.ConfigPreferences;

public final class IgnoreClickListener implements DialogInterface.OnClickListener {
    public final Dismissable dismissable;

    public final MiUpgradeDialogActivity activity;

    public IgnoreClickListener(MiUpgradeDialogActivity miUpgradeDialogActivity, Dismissable dismissable) {
        this.activity = miUpgradeDialogActivity;
        this.dismissable = dismissable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dismissable dismissable = this.dismissable;
        if (dismissable != null) {
            Activity activity = (MiUpgradeDialogActivity) dismissable;
            activity.finish();
            // Calling overridePendingTransition(0, 0) right after finish removes the exit
            // animation.
            activity.overridePendingTransition(0, 0);
        }
        MiUpgradeDialogActivity miUpgradeDialogActivity = this.activity;
        int versionCode = miUpgradeDialogActivity.versionCode;
        ConfigPreferences preferences = ConfigPreferences.getInstance();
        Set savedVersions = preferences.getStringSet("versions_never_remind");
        // A null or empty stored set is replaced by a new HashSet; otherwise the code is added to
        // the existing set. For example, stored {"41"} with versionCode 42 gives {"41","42"}, and
        // adding 42 again changes nothing.
        boolean empty = savedVersions == null || savedVersions.isEmpty();
        Set versions = empty ? new HashSet() : savedVersions;
        // Version codes are stored as decimal strings because the preference is a string set.
        versions.add(versionCode + "");
        // commit writes synchronously and blocks until the write completes.
        preferences.prefs.edit().putStringSet("versions_never_remind", versions).commit();
        AppHelper.ignoredVersions();
        AppHelper.rememberNotifiedVersion(miUpgradeDialogActivity.versionCode);
        dialogInterface.dismiss();
        EventReporter.reportBasicEvent("event_upgrade_dialog_ignore");
    }
}

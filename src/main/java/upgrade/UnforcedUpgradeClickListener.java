/*
 * Upgrade button handler for an optional upgrade. It finishes the Dismissable activity without
 * animation when one is given, opens the market intent for the dialog's download URL, dismisses
 * the dialog and reports the unforced-upgrade event.
 */
package upgrade;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.activity.AppHelper;

import analytics.EventReporter;
import com.pelvario.live.chat.module.upgrade.MiUpgradeDialogActivity;

public final class UnforcedUpgradeClickListener implements DialogInterface.OnClickListener {
    public final Dismissable dismissable;

    public final MiUpgradeDialogActivity activity;

    public UnforcedUpgradeClickListener(MiUpgradeDialogActivity miUpgradeDialogActivity, Dismissable dismissable) {
        this.activity = miUpgradeDialogActivity;
        this.dismissable = dismissable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dismissable dismissable = this.dismissable;
        if (dismissable != null) {
            // A non-null Dismissable must be a MiUpgradeDialogActivity, since it is cast to one.
            Activity activity = (MiUpgradeDialogActivity) dismissable;
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        MiUpgradeDialogActivity miUpgradeDialogActivity = this.activity;
        miUpgradeDialogActivity.startActivity(AppHelper.marketIntent(miUpgradeDialogActivity.downUrl));
        // The dialog is dismissed after the market intent has been started.
        dialogInterface.dismiss();
        EventReporter.reportBasicEvent("event_upgrade_dialog_do_upgrade_unforced");
    }
}

/*
 * Dialog button handler for a forced upgrade: it records an analytics event and opens the market
 * intent built from the activity's download URL.
 */
package upgrade;

import android.content.DialogInterface;

import androidx.activity.AppHelper;

import analytics.EventReporter;
import com.pelvario.live.chat.module.upgrade.MiUpgradeDialogActivity;

public final class ForceUpgradeClickListener implements DialogInterface.OnClickListener {

    public final MiUpgradeDialogActivity activity;

    public ForceUpgradeClickListener(MiUpgradeDialogActivity miUpgradeDialogActivity) {
        this.activity = miUpgradeDialogActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EventReporter.reportBasicEvent("event_upgrade_dialog_do_upgrade_forced");
        MiUpgradeDialogActivity miUpgradeDialogActivity = this.activity;
        // Unlike the unforced and ignore handlers, this one neither dismisses the dialog nor
        // finishes the activity, so the prompt stays in place.
        miUpgradeDialogActivity.startActivity(AppHelper.marketIntent(miUpgradeDialogActivity.downUrl));
    }
}

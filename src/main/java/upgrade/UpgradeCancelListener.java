/*
 * Cancel handler for the upgrade dialog: it finishes the Dismissable activity without animation
 * when one is given, then reports a cancel event.
 */
package upgrade;

import android.app.Activity;
import android.content.DialogInterface;

import analytics.EventReporter;
import com.pelvario.live.chat.module.upgrade.MiUpgradeDialogActivity;

public final class UpgradeCancelListener implements DialogInterface.OnCancelListener {

    public final Dismissable dismissable;

    public UpgradeCancelListener(Dismissable dismissable) {
        this.dismissable = dismissable;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Dismissable dismissable = this.dismissable;
        if (dismissable != null) {
            // As in the click handlers, a non-null Dismissable must be a MiUpgradeDialogActivity.
            Activity activity = (MiUpgradeDialogActivity) dismissable;
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        EventReporter.reportBasicEvent("event_upgrade_dialog_cancel");
    }
}

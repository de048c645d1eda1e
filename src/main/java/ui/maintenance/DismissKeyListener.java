package ui.maintenance;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.violation.ViolationSystemDialog;

/**
 * Same back-key blocking as BackKeyListener, for the maintenance and system violation dialogs.
 */
public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    // Selects which dialog this listener belongs to.
    public final int kind;

    public DismissKeyListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                int i2 = MaintenanceDialog.TYPE_BACK;
                // True only for key code 4, so back is consumed and other keys keep default
                // handling.
                return i == 4;
            default:
                int i3 = ViolationSystemDialog.ZERO;
                return i == 4;
        }
    }
}

/*
 * Dialog key listener that consumes only key code 4, the Android back key, returning true so
 * pressing back does not close the dialog. Any other key returns false and gets default handling.
 * All three kinds give the same result, and ComingSoonDialog installs kind 0.
 */
package ui.maintenance;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.permission.PermissionRequestDialog;
import app.violation.ViolationGoddessDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    // Selects which dialog this listener belongs to.
    public final int kind;

    public BackKeyListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                int i2 = ComingSoonDialog.TYPE_BACK;
                return i == 4;
            case 1:
                int i3 = PermissionRequestDialog.DEFAULT_CODE;
                return i == 4;
            default:
                int i4 = ViolationGoddessDialog.ZERO;
                return i == 4;
        }
    }
}

/*
 * Dialog key listener that swallows the back key so the dialog stays open.
 */
package app.payment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // True consumes both the down and up events of back; other keys are left to the dialog.
        return i == KeyEvent.KEYCODE_BACK;
    }
}

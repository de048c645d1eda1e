/*
 * Click listener that dismisses a dialog; the constructor sets the runnable to null, so the null
 * check in onClick always skips it.
 */
package app.chat.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable runnable;

    public DismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
        this.runnable = null;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Runnable runnable2 = runnable;
        if (runnable2 != null) {
            runnable2.run();
        }
    }
}

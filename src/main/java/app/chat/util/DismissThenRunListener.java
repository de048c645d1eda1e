/*
 * Click listener that dismisses a dialog and then runs whatever runnable it was given.
 */
package app.chat.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissThenRunListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable runnable;

    public DismissThenRunListener(AlertDialog alertDialog, Runnable runnable2) {
        dialog = alertDialog;
        runnable = runnable2;
    }

    @Override
    public void onClick(View view) {
        // Dismiss comes before the runnable; passing null as the runnable leaves just the dismiss.
        dialog.dismiss();
        Runnable runnable2 = runnable;
        if (runnable2 != null) {
            runnable2.run();
        }
    }
}

/*
 * Click listener that dismisses a dialog and then runs the hangup runnable it was given, if there
 * is one.
 */
package app.chat.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.videocall.HangupEventRunnable;

public final class DismissAndCallbackListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable runnable;

    public DismissAndCallbackListener(AlertDialog alertDialog, HangupEventRunnable hangupEventRunnable) {
        dialog = alertDialog;
        runnable = hangupEventRunnable;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so the runnable runs after the dismiss request; a null
        // runnable leaves only the dismiss.
        dialog.dismiss();
        Runnable runnable2 = runnable;
        if (runnable2 != null) {
            runnable2.run();
        }
    }
}

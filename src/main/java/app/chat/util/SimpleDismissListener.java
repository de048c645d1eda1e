/*
 * Click listener that dismisses the given alert dialog and does nothing else, so it can be
 * attached to any view.
 */
package app.chat.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SimpleDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public SimpleDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Click handler that closes an AlertDialog and then runs a follow-up action, so the action runs
 * with the dialog already closed.
 */
package app.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissThenRunClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable action;

    public DismissThenRunClickListener(AlertDialog dialog, NoOpRunnable action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        action.run();
    }
}

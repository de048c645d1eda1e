/*
 * Closes an AlertDialog and then runs a post-login task when a view is clicked; the PostLoginTask
 * is kept as a plain Runnable.
 */
package app.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final Runnable task;

    public DialogDismissClickListener(AlertDialog dialog2, PostLoginTask postLoginTask) {
        dialog = dialog2;
        task = postLoginTask;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so the task always runs after the dialog has closed.
        dialog.dismiss();
        task.run();
    }
}

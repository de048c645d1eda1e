/*
 * Click handler that closes a logout reminder dialog and then runs its action, but only if an
 * action is set.
 */
package app.dialog;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener
{
    public final LogoutReminderDialog dialog;
    public final Runnable action;

    public ActionClickListener(LogoutReminderDialog logoutReminderDialog)
    {
        this.dialog = logoutReminderDialog;
        this.action = null;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog is dismissed before the action runs.
        this.dialog.dismissDialog();
        if (this.action != null)
        {
            this.action.run();
        }
    }
}

/*
 * Click handler that dismisses a logout reminder dialog and then runs the action given at
 * construction, if it is not null.
 */
package app.dialog;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener
{
    public final LogoutReminderDialog dialog;
    public final Runnable action;

    public SettingClickListener(LogoutReminderDialog logoutReminderDialog, Runnable runnable)
    {
        this.dialog = logoutReminderDialog;
        this.action = runnable;
    }

    @Override
    public void onClick(View view)
    {
        // Dismissing first means the action runs with the dialog already closed.
        this.dialog.dismissDialog();
        if (this.action != null)
        {
            this.action.run();
        }
    }
}

/*
 * Click handler for an add-friend dialog that passes the click to the dialog's action listener if
 * one is set, then dismisses the dialog, allowing state loss.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final AddFriendDialog dialog;

    public DismissClickListener(AddFriendDialog addFriendDialog)
    {
        this.dialog = addFriendDialog;
    }

    @Override
    public void onClick(View view)
    {
        if (this.dialog.actionListener != null)
        {
            this.dialog.actionListener.onClick(view);
        }
        this.dialog.dismissAllowingStateLoss();
    }
}

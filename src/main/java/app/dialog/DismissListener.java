/*
 * Click handler that only dismisses an add-friend dialog, allowing state loss, so the dismissal
 * still goes through after the host's state is saved.
 */
package app.dialog;

import android.view.View;

public final class DismissListener implements View.OnClickListener
{
    public final AddFriendDialog dialog;

    public DismissListener(AddFriendDialog addFriendDialog)
    {
        this.dialog = addFriendDialog;
    }

    @Override
    public void onClick(View view)
    {
        this.dialog.dismissAllowingStateLoss();
    }
}

/*
 * Click listener that forwards to SignInDialog.signIn, which closes the dialog and opens the login
 * screen.
 */
package app.dialog;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener
{
	public final SignInDialog dialog;

	public SignInClickListener(SignInDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.signIn();
	}
}

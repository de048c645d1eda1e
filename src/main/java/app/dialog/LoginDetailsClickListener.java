/*
 * Click handler that launches the login activity from the sign-in dialog's context, passing the
 * "details" string and a true flag.
 */
package app.dialog;

import android.view.View;

import com.pelvario.live.chat.module.login.MiLoginActivity;

public final class LoginDetailsClickListener implements View.OnClickListener
{
    public final SignInDialog dialog;

    public LoginDetailsClickListener(SignInDialog signInDialog)
    {
        this.dialog = signInDialog;
    }

    @Override
    public void onClick(View view)
    {
        MiLoginActivity.launch(this.dialog.context, "details", true);
    }
}

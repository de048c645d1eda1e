/*
 * Starts the Facebook login path on the login activity when its button is clicked.
 */
package app.login;

import android.view.View;

import com.pelvario.live.chat.module.login.MiLoginActivity;

import analytics.EventReporter;

public final class FacebookLoginClickListener
        implements View.OnClickListener {

    public final MiLoginActivity activity;

    public FacebookLoginClickListener(MiLoginActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // The channel is set before startLogin is called, and the analytics event is reported only
        // after startLogin returns.
        activity.loginChannel = "facebook";
        activity.startLogin();
        EventReporter.reportBasicEvent("event_accreditFb_dialog_signin_click");
    }
}

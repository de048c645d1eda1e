/*
 * Stores the login activity and a com.facebook.login object for use as a GraphRequest callback; it
 * only holds the two references and defines no logic.
 */
package app.login;

import com.facebook.GraphRequest;
import com.pelvario.live.chat.module.login.MiLoginActivity;

public final class FacebookGraphCallback implements GraphRequest.u6e5u619_2 {
    public final MiLoginActivity activity;
    public final com.facebook.login.u6e5u64d_2 loginManager;

    public FacebookGraphCallback(MiLoginActivity activity, com.facebook.login.u6e5u64d_2 loginManager) {
        this.activity = activity;
        this.loginManager = loginManager;
    }
}

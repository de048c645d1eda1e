// Stand-in for Google Sign-In's SignInHubActivity (play-services-auth is not served by Maven
// Central): the sign-in screen. There is no Google account here, so it ends at once as a
// cancelled sign-in; a test may start it with the "id"/"id_token" extras to answer as signed in.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("id")) {
            setResult(RESULT_OK, getIntent());
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

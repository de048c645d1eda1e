// Stand-in for the Facebook SDK's FacebookActivity (the SDK is not served by Maven Central): the
// sign-in screen. There is no Facebook here, so it ends at once as the user cancelling it; a test
// may start it with RESULT_OK and the "access_token"/"user_id" extras to answer as a signed-in user.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("access_token")) {
            setResult(RESULT_OK, getIntent());
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

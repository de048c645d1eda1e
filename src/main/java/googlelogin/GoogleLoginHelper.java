package googlelogin;

import android.app.Activity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Google sign-in for the login screen. The screen starts the sign-in intent with request code 10
 * and reads the account in its onActivityResult.
 */
public final class GoogleLoginHelper {

    /** The login screen; it reads the result itself. */
    public interface Callback {
    }

    public final Activity activity;
    public final Callback callback;
    public final GoogleApiClient apiClient;

    public GoogleLoginHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        this.apiClient = new GoogleApiClient.Builder(activity).addApi(Auth.GOOGLE_SIGN_IN_API, options).build();
    }
}

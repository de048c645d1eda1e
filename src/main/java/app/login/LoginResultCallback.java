/*
 * Wraps another ApiCallback so that a failure toast appears before the result is passed on. The
 * toast text depends on signIn: true picks the sign-in failure string, false the visitor login
 * one.
 */
package app.login;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.utility.UIHelper;

public final class LoginResultCallback implements ApiCallback {
    public final ApiCallback callback;
    public final boolean signIn;

    public LoginResultCallback(ApiCallback callback, boolean signIn) {
        this.callback = callback;
        this.signIn = signIn;
    }

    @Override // com.pelvario.live.chat.module.api.ApiCallback
    public final void onFail(String msg) {
        if (this.signIn) {
            UIHelper.showToast(App.instance.getResources().getString(R.string.sign_in_failed));
        } else {
            UIHelper.showToast(App.instance.getResources().getString(R.string.visitor_login_failed));
        }
        this.callback.onFail(msg);
    }

    @Override // com.pelvario.live.chat.module.api.ApiCallback
    public final void onSuccess(Object arg) {
        // Success always reaches the wrapped callback with null, so the incoming arg is dropped.
        this.callback.onSuccess(null);
    }
}

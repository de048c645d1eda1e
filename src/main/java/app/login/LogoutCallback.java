/*
 * Adds an XMPP logout after a successful API call and passes failures straight to the wrapped
 * callback.
 */
package app.login;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;

import com.trello.rxlifecycle3.LifecycleTransformer;

public final class LogoutCallback implements ApiCallback {
    public final LifecycleTransformer client;
    public final ApiCallback callback;

    public LogoutCallback(LifecycleTransformer activity, ApiCallback callback) {
        this.client = activity;
        this.callback = callback;
    }

    @Override // com.pelvario.live.chat.module.api.ApiCallback
    public final void onFail(String msg) {
        this.callback.onFail(msg);
    }

    @Override // com.pelvario.live.chat.module.api.ApiCallback
    public final void onSuccess(Object arg) {
        // The lifecycle transformer kept as client binds the logout request, and this object is
        // handed on wrapped in a SuccessOnlyCallback.
        ApiHelper.logoutXMPP(this.client, new SuccessOnlyCallback(this));
    }
}

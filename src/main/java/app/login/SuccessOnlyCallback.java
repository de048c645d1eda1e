/*
 * Callback that reports success to the owning LogoutCallback's callback on both outcomes. The
 * failure message is dropped, so the caller always sees success with a null result.
 */
package app.login;

import com.pelvario.live.chat.module.api.ApiCallback;

public final class SuccessOnlyCallback implements ApiCallback {
    public final LogoutCallback owner;

    public SuccessOnlyCallback(LogoutCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onFail(String msg) {
        owner.callback.onSuccess(null);
    }

    @Override
    public final void onSuccess(Object o) {
        Void out = (Void) o;
        owner.callback.onSuccess(null);
    }
}

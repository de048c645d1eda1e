/*
 * Error handler for profile loading: it prints the stack trace and, when a callback is set,
 * reports the session's current profile instead of an error. The constructor leaves the callback
 * null.
 */
package account;

import com.pelvario.live.chat.utility.ResultCallback;

import ad.EmptyAction;

public final class ProfileErrorHandler extends EmptyAction {

    public final AppSession session;
    public final ResultCallback callback;

    public ProfileErrorHandler(AppSession session) {
        this.session = session;
        callback = null;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (callback != null) {
            callback.onResult(session.userProfile);
        }
    }
}

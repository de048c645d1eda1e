/*
 * Stores a newly loaded profile in the session, then hands the session's profile to the optional
 * callback. The constructor leaves the callback null.
 */
package account;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

public final class UserProfileConsumer implements Consumer {
    public final AppSession session;
    public final ResultCallback callback;

    public UserProfileConsumer(AppSession session) {
        this.session = session;
        callback = null;
    }

    @Override
    public void accept(Object o) throws Exception {
        UserProfile response = (UserProfile) o;
        AppSession session = this.session;
        // A null result keeps the profile already held, so the callback then receives the previous
        // value.
        if (response != null) {
            session.userProfile = response;
        }
        if (callback != null) {
            callback.onResult(session.userProfile);
        }
    }
}

/*
 * Converts a returned User into a UserProfile and stores it as the session's current profile; a
 * failure is ignored and leaves the existing profile in place.
 */
package com.pelvario.live.chat.module.messages;

import co.weldania.core.dao.User;

import account.AppSession;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;

public final class ProfileUpdateCallback
implements ApiCallback {
    public ProfileUpdateCallback() {
    }

    @Override
    public void onSuccess(Object object) {
        User user = (User)object;
        UserProfile userProfile = UserProfile.convert(user);
        AppSession.getInstance().setUserProfile(userProfile);
    }

    @Override
    public void onFail(String string) {
    }
}

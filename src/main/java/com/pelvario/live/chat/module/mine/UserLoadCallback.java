/*
 * Finishes loading a user detail page whose profile had to be fetched. It hides the loading state,
 * converts the returned User into the fragment's profile, then runs updateAvatar, setProfile and
 * showUserInfo in that order. On failure it only hides the loading state.
 */
package com.pelvario.live.chat.module.mine;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;

public final class UserLoadCallback implements ApiCallback {
    public final UserDetailFragment fragment;

    public UserLoadCallback(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        UserDetailFragment fragment = this.fragment;
        fragment.hideLoading();
        fragment.profile = UserProfile.convert((User) data);
        // profile must be assigned before these calls, since updateAvatar and showUserInfo both
        // read it.
        fragment.updateAvatar();
        fragment.binding.setProfile(fragment.profile);
        fragment.showUserInfo();
    }

    @Override
    public void onFail(String msg) {
        fragment.hideLoading();
    }
}

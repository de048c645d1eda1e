/*
 * API callback that converts a returned User into a UserProfile and stores it in AppSession;
 * onFail does nothing, so a failure leaves the session's profile as it was.
 */
package com.pelvario.live.chat.module.home;

import co.weldania.core.dao.User;

import account.AppSession;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;

public final class UserProfileCallback implements ApiCallback {
  @Override
  public final void onSuccess(Object o) {
    User response = (User) o;
    UserProfile profile = UserProfile.convert(response);
    AppSession.getInstance().setUserProfile(profile);
  }

  @Override
  public final void onFail(String message) {
  }
}

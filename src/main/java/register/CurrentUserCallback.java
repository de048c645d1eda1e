package register;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.register.RegisterNameActivity;

/**
 * The current user for the name screen: kept with its profile, which the save then fills in.
 */
public final class CurrentUserCallback implements ApiCallback<User> {
    public final RegisterNameActivity activity;

    public CurrentUserCallback(RegisterNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(User user) {
        activity.hideLoading();
        activity.currentUser = user;
        activity.userProfile = UserProfile.convert(user);
    }

    @Override
    public void onFail(String error) {
        activity.hideLoading();
    }
}

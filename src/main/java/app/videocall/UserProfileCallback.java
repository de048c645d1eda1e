/*
 * Takes a user record from an API call and converts it to a profile to fill the connecting screen.
 * The binding gets the profile, the avatar and a background image, and the embedded call fragment
 * is told that the profile has loaded. Failures are ignored.
 */
package app.videocall;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.MatchBinding;
import imageloader.ImageLoader;

public final class UserProfileCallback implements ApiCallback {

    public final AbstractConnectingFragment owner;

    public UserProfileCallback(AbstractConnectingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        UserProfile profile = UserProfile.convert((User) result);
        // If the conversion returns null, every update is skipped.
        if (profile != null) {
            AbstractConnectingFragment abstractConnectingFragment = owner;
            if (abstractConnectingFragment.binding != null) {
                ((MatchBinding) abstractConnectingFragment.binding).setUserProfile(profile);
                ImageLoader.loadAvatar(((MatchBinding) abstractConnectingFragment.binding).avatar, profile.getAvatarUrl());
                ImageLoader.loadImage(((MatchBinding) abstractConnectingFragment.binding).backgroundView, UIHelper.getRandomImage(profile));
            }
            // The binding and the call fragment are checked separately, so the call fragment is
            // still notified after the view is gone.
            if (abstractConnectingFragment.callFragment != null) {
                abstractConnectingFragment.callFragment.onUserProfileLoaded(profile);
            }
        }
    }

    /**
     * A failure leaves the screen showing whatever it showed before.
     */
    @Override
    public final void onFail(String error) {
    }
}

/*
 * Maps a jid string to a UserProfile by loading the user record from the user service and
 * converting it.
 */
package account;

import com.pelvario.live.chat.model.UserProfile;

import io.reactivex.functions.Function;

public final class UserProfileMapper implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        String jid = (String) o;
        return UserProfile.convert(androidx.activity.AppHelper.userService().loadUserFromJid(jid));
    }
}

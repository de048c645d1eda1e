package profiles;

import android.text.TextUtils;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import com.pelvario.live.chat.model.UserProfile;

/**
 * Looks up the people of chat threads.
 */
public final class LifecycleBinder {

    /** The profile of the other person in a thread, or null when there is none. */
    public static UserProfile getProfile(Thread thread) {
        if (thread == null) {
            return null;
        }
        User me = androidx.activity.AppHelper.currentUser();
        for (User user : thread.getUsers()) {
            if (me == null || !TextUtils.equals(user.getEntityID(), me.getEntityID())) {
                return UserProfile.convert(user);
            }
        }
        return null;
    }
}

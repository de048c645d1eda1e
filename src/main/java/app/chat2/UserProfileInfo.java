/*
 * Message item wrapping one user profile, which is fixed at construction because the field is
 * final.
 */
package app.chat2;

import app.task.MessageItem;
import com.pelvario.live.chat.model.UserProfile;

public final class UserProfileInfo extends MessageItem {
    public final UserProfile profile;

    public UserProfileInfo(UserProfile profile) {
        this.profile = profile;
    }
}

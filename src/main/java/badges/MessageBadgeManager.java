package badges;

import androidx.lifecycle.MutableLiveData;

import data.Resource;

/**
 * Process-wide unread count behind the message and friend tab badges.
 */
public final class MessageBadgeManager extends MutableLiveData<Resource<Integer>> {
    private static MessageBadgeManager instance;

    public static synchronized MessageBadgeManager getInstance() {
        if (instance == null) {
            instance = new MessageBadgeManager();
        }
        return instance;
    }

    public final void clearUnread() {
        postValue(new Resource<>(Resource.Status.SUCCESS, 0, null));
    }
}

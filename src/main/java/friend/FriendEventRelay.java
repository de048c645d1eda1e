/*
 * Passes incoming friend requests to the FriendManager's listeners while holding the manager's
 * lock. If no listener claims the event through interceptTrack, a received-request analytics event
 * with source "other" is reported.
 */
package friend;

import java.util.Iterator;

import analytics.EventReporter;
import translate.task.TranslateCallback;

public final class FriendEventRelay implements TranslateCallback {

    public final FriendManager manager;

    public FriendEventRelay(FriendManager friendManager) {
        this.manager = friendManager;
    }

    public final void notifyFriendRequest(String str, String str2) {
        FriendManager friendManager = this.manager;
        synchronized (friendManager.lock) {
            boolean intercepted = false;
            Iterator it = friendManager.listeners.iterator();
            while (it.hasNext()) {
                FriendManager.FriendListener friendListener = (FriendManager.FriendListener) it.next();
                // Every listener gets the callback even after an earlier one has intercepted,
                // because the result is OR-ed rather than used to stop the loop.
                friendListener.onFriendRequest(str, str2);
                intercepted |= friendListener.interceptTrack(str);
            }
            if (!intercepted) {
                EventReporter.reportReceivedAddFriendRequest("other", str, "", "", "", str2, false, false);
            }
        }
    }
}

/*
 * Sorts chat-list entries so a VideoHistoryGroup comes ahead of other items. All other pairs are
 * ranked by LifecycleBinder.compareContacts against the stored user id.
 */
package app.chat;

import java.util.Comparator;

import app.chat.message2.LifecycleBinder;
import app.messages.items.ChatContact;
import app.messages.items.VideoHistoryGroup;

public final class ChatItemComparator implements Comparator<Object> {

    public final String mUserId;

    public ChatItemComparator(String userId) {
        this.mUserId = userId;
    }

    @Override
    public int compare(Object item1, Object item2) {
        if (item1 instanceof VideoHistoryGroup) {
            return -1;
        } else if (item2 instanceof VideoHistoryGroup) {
            return 1;
        } else {
            // Both items are cast to ChatContact, so any other type throws ClassCastException.
            return LifecycleBinder.compareContacts((ChatContact) item1, (ChatContact) item2, mUserId);
        }
    }
}

/*
 * Orders ChatContact items by LifecycleBinder.compareContacts using the stored user id. Unlike
 * ChatItemComparator, it gives VideoHistoryGroup no special place.
 */
package app.chat;

import java.util.Comparator;

import app.chat.message2.LifecycleBinder;
import app.messages.items.ChatContact;

public final class ThreadUserComparator implements Comparator {

  public final String mUserId;

  public ThreadUserComparator(String userId) {
    mUserId = userId;
  }

  @Override
  public int compare(Object o1, Object o2) {
    // Both items are cast to ChatContact, so any other type throws ClassCastException.
    return LifecycleBinder.compareContacts((ChatContact) o1, (ChatContact) o2, mUserId);
  }
}

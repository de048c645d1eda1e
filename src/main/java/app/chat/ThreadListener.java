/*
 * Callback pair that receives the ChatContact of a thread when it is added or updated.
 */
package app.chat;

import app.messages.items.ChatContact;

public interface ThreadListener {

    void onThreadAdded(ChatContact chatContact);

    void onThreadUpdated(ChatContact chatContact);
}

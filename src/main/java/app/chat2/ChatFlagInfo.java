/*
 * Message item with a named flag (its value, description and enabled state, which starts false),
 * plus text, title, action text and a pop flag.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatFlagInfo extends MessageItem {
    public String flagName = null;
    public String flagValue = null;
    public boolean enabled = false;
    public String flagDesc = null;
    public String text;
    public String title;
    public String textAction;
    public boolean messagePop;
}

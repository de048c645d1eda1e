/*
 * Adds a Translation and text content to a ChatEvent that is built from its type alone.
 */
package events;

import app.result2.Translation;

public final class ExtendedChatEvent extends ChatEvent {
    public Translation translation;
    public String content;

    public ExtendedChatEvent(MatchEventType type) {
        super(type);
    }

}

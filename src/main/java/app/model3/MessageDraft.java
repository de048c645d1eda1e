/*
 * Draft tied to two ids, with an optional message and text content; isValid is true only when both
 * ids are non-null and non-empty.
 */
package app.model3;

import co.weldania.core.dao.Message;

public final class MessageDraft {
    public final String primaryId;
    public final String secondaryId;
    public Message message;
    public String content;

    public MessageDraft(String primaryId, String secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    public final boolean isValid() {
        return primaryId != null && !primaryId.isEmpty()
                && secondaryId != null && !secondaryId.isEmpty();
    }

    /**
     * The int argument is ignored, and content is set to null, which is already its default.
     */
    public MessageDraft(String primaryId, String secondaryId, int unused) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.content = null;
    }
}

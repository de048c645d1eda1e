/*
 * Immutable carrier of one chat message's fields: token, conversation, sender, text, payload,
 * title, url, extra and a count. The constructor takes a MessagePayload but stores it under the
 * wider Payload type.
 */
package app.model2;

import content.MessagePayload;
import content.Payload;

public final class ChatMessageInfo {
    public final String token;
    public final String conversationId;
    public final String senderId;
    public final String text;
    public final Payload payload;
    public final String title;
    public final String url;
    public final String extra;
    public final int count;

    public ChatMessageInfo(String token, String conversationId, String senderId, String text,
                           MessagePayload payload, String title, String url, String extra, int count) {
        this.token = token;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.text = text;
        this.payload = payload;
        this.title = title;
        this.url = url;
        this.extra = extra;
        this.count = count;
    }
}

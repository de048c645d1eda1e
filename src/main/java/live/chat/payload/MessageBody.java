/*
 * Payload bodies report an int type code, such as TextInfo 0 and VoiceInfo 1.
 */
package live.chat.payload;

public interface MessageBody {
    int getType();
}

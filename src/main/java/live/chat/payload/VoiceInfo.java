/*
 * Voice payload of type 1 with a duration, content and a read flag.
 */
package live.chat.payload;

public final class VoiceInfo implements MessageBody {
    public final int type = 1;
    public long duration;
    public String content;

    public boolean read;

    @Override
    public final int getType() {
        return type;
    }
}

/*
 * Payload body of type 4 holding only a selection flag.
 */
package live.chat.payload;

public final class TopicInfo implements MessageBody {
    public final int type = 4;
    public boolean selected;

    @Override
    public final int getType() {
        return type;
    }
}

/*
 * Payload body of type 6 holding only a selection flag.
 */
package live.chat.payload;

public final class PurchaseInfo implements MessageBody {
    public final int type = 6;
    public boolean selected;

    @Override
    public final int getType() {
        return type;
    }
}

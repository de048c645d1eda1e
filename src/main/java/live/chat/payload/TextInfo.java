/*
 * Text payload whose type is always 0, with a selection flag.
 */
package live.chat.payload;

public final class TextInfo implements MessageBody {

    public String text;

    public boolean selected;

    @Override
    public final int getType() {
        return 0;
    }
}

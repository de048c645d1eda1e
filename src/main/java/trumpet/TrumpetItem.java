package trumpet;

/**
 * A trumpet (broadcast gift notice) shown scrolling across the top of the screen.
 */
public final class TrumpetItem {
    public String imageUrl;
    public String title;
    public String content;
}

package demandinfo;

/**
 * A demanded gift: the prop asked for and the text shown with it.
 */
public final class DemandGift {
    public String propId;
    public Description description;

    public Description getDescription() {
        return description;
    }

    public static final class Description {
        public String text;
    }
}

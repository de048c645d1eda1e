package constants;

/**
 * Tags set on reused views, so that their container can tell whether the view it holds is the
 * expected one.
 */
public final class ViewTags {
    /** The call screen's floating emoji view. */
    public static final Integer EMOJI_VIEW_TAG = 1;

    private ViewTags() {
    }
}

package app.chat.greet;

/**
 * Listener told of the match sex filter chosen in MatchSexFilterView.
 */
public interface ChatMarker {
    void onSexChanged(int sex, String name);
}

package account;

/**
 * Told when the session's user profile changes.
 */
public interface ProfileChangeListener {
    void onProfileChanged();
}

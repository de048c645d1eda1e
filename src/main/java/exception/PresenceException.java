package exception;

/**
 * A presence that cannot be applied to a user.
 */
public class PresenceException extends Exception {
    public PresenceException(String message) {
        super(message);
    }
}

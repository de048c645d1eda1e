package check;

/**
 * Lightweight runtime assertions.
 */
@Deprecated
public final class Assertions {
    // throws CheckFailure if expression evaluates to false
    public static void check(String message, boolean expression) {
        // A null message produces a failure with no detail message.
        if (!expression) {
            if (message == null) {
                throw new CheckFailure();
            }
            throw new CheckFailure(message);
        }
    }
}

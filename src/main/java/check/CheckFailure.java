/*
 * AssertionError subclass for failed checks; a null detail message is stored as an empty string.
 */
package check;

/**
 * Error thrown with failed checks.
 */
public  final class CheckFailure extends AssertionError {

    private static final long serialVersionUID = 1L;

    public CheckFailure() {
        super();
    }

    public CheckFailure(String detailMessage) {
        super(detailMessage == null ? "" : detailMessage);
    }

}

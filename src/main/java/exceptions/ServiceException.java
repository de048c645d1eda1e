package exceptions;

/**
 * A chat service request that cannot be made, e.g. without a connection.
 */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}

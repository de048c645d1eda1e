/*
 * Unchecked exception for download failures, carrying only a message, so callers need not declare
 * it.
 */
package app.http;

public class DownloadException extends RuntimeException {

    public DownloadException(String message) {
        super(message);
    }
}

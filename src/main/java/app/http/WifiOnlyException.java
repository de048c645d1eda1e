/*
 * Download failure raised when a task is limited to wifi, with a fixed explanatory message.
 */
package app.http;

public final class WifiOnlyException extends DownloadException {

    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}

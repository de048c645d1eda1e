/*
 * Interface that pairs setting a Listener with a start() method that begins the work.
 */
package app.callback4;

public interface ResultData {
    void setListener(Listener listener);
    void start();
}

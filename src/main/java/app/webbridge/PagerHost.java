/*
 * Lets a bridge close the page that hosts it.
 */
package app.webbridge;

public interface PagerHost {
    /** Closes the page hosting the bridge. */
    void close();
}

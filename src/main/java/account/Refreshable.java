/*
 * Anything that can reload its own contents on request.
 */
package account;

public interface Refreshable {
    void refresh();
}

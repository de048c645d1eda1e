/*
 * A ResultCallback that also receives onRefresh notifications without a body.
 */
package live.chat.payload;

public interface RefreshCallback extends ResultCallback {

    /**
     * Refresh callbacks
     *
     */
    void onRefresh();
}

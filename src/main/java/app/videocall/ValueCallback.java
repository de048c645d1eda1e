/*
 * Result callback that ignores the result it gets and opens the coin store for its fragment with
 * the stored key.
 */
package app.videocall;

import com.pelvario.live.chat.utility.ResultCallback;

public final class ValueCallback implements ResultCallback {

    public final VideoCallFragment4 owner;
    public final String key;
    public final ResultCallback nextCallback;

    public ValueCallback(VideoCallFragment4 owner, String key) {
        this.owner = owner;
        this.key = key;
        this.nextCallback = null;
    }

    @Override
    public final void onResult(Object a) {
        VideoCallFragment4.openCoinStore(this.owner, this.key);
    }
}

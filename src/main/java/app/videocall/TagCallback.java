/*
 * On a Boolean result, opens the coin store on the video call fragment with the stored tag and the
 * next callback. The constructor always sets that callback to null, and the result value is not
 * read.
 */
package app.videocall;

import com.pelvario.live.chat.utility.ResultCallback;

public final class TagCallback implements ResultCallback {
    public final VideoCallFragment2 fragment;
    public final String tag;
    public final ResultCallback nextCallback;

    public TagCallback(VideoCallFragment2 videoFragment, String str) {
        this.fragment = videoFragment;
        this.tag = str;
        this.nextCallback = null;
    }

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        VideoCallFragment2 videoCallFragment2 = this.fragment;
        videoCallFragment2.showCoinStore(this.nextCallback, this.tag);
    }
}

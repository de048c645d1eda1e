/*
 * Finishes the video call page when a Boolean result arrives. The result's value is not consulted,
 * and the string given to the constructor is not kept.
 */
package app.videocall;

import com.pelvario.live.chat.utility.ResultCallback;

public final class RefreshCallback implements ResultCallback {
    public final VideoCallFragment3 fragment;
    public final ResultCallback nextCallback;

    public RefreshCallback(VideoCallFragment3 videoFragment, String str) {
        this.fragment = videoFragment;
        this.nextCallback = null;
    }

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        this.fragment.finishPage();
    }
}

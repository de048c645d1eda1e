/*
 * Once a result arrives, loads the avatar for the stored jid into the info panel and animates the
 * panel with false and the next callback. The constructor always sets that callback to null.
 */
package app.videocall;

import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import imageloader.ImageLoader;

public final class VideoChatCallback implements ResultCallback {
    public final BaseVideoChatFragment fragment;

    public final String jid;

    public final ResultCallback nextCallback;

    public VideoChatCallback(BaseVideoChatFragment videoFragment, String str) {
        this.fragment = videoFragment;
        this.jid = str;
        this.nextCallback = null;
    }

    @Override
    public final void onResult(Object obj) {
        Void unused = (Void) obj;
        BaseVideoChatFragment baseVideoChatFragment = this.fragment;
        // Nothing runs when the activity is no longer valid, so views of a finished screen are
        // left alone.
        if (UIHelper.isValidActivity(baseVideoChatFragment.getActivity())) {
            ImageLoader.load(baseVideoChatFragment.binding.infoPanel.avatar, this.jid);
            baseVideoChatFragment.animatePanel(this.nextCallback, false);
        }
    }
}

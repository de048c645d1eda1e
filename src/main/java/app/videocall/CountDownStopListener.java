/*
 * Hides the fragment's count down view with GONE, so it stops taking layout space, once the count
 * down ring reports it has stopped.
 */
package app.videocall;

import android.view.View;

import com.pelvario.live.chat.module.live.view.CountDownRing;

public final class CountDownStopListener implements CountDownRing.StopListener {
    public final BaseVideoChatFragment fragment;

    public CountDownStopListener(BaseVideoChatFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onStop() {
        this.fragment.binding.infoPanel.countDownView.setVisibility(View.GONE);
    }
}

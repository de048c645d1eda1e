/*
 * Stops the ripple animation on the avatar container, then hides the container with an animated
 * change to GONE, so the ripple ends before the view is hidden.
 */
package app.videocall;

import com.pelvario.live.chat.utility.AnimationHelper;

public final class StopRippleRunnable implements Runnable {
    public final BaseVideoChatFragment fragment;

    public StopRippleRunnable(BaseVideoChatFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void run() {
        BaseVideoChatFragment baseVideoChatFragment = this.fragment;
        baseVideoChatFragment.binding2.avatarContainer.stopRippleAnimation();
        AnimationHelper.setVisibilityAnimated(android.view.View.GONE, baseVideoChatFragment.binding2.avatarContainer);
    }
}

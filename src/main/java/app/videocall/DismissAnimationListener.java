/*
 * When a dismiss animation ends, removes the head of the fragment's message queue and hides the
 * overlay once the controller reports nothing pending.
 */
package app.videocall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class DismissAnimationListener extends AnimatorListenerAdapter {

	public final BaseVideoChatFragment fragment;

	public DismissAnimationListener(BaseVideoChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);

		fragment.messageController.queue.poll();

		if (!fragment.messageController.hasPending(true)) {
			fragment.panelBinding.overlayView.setVisibility(View.GONE);
		}
	}
}

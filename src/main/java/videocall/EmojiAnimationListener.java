package videocall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.videocall.BaseVideoChatFragment;

/**
 * Ends one floating emoji of the call screen: drops it from the presenter's queue and plays the
 * next one, or hides the emoji container when the queue is empty.
 */
public final class EmojiAnimationListener extends AnimatorListenerAdapter {
    public final BaseVideoChatFragment fragment;

    public EmojiAnimationListener(BaseVideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.presenter.emojiQueue.poll();
        if (fragment.presenter.emojiQueue.isEmpty()) {
            fragment.binding2.emojiContainer.setVisibility(View.GONE);
        } else {
            fragment.presenter.showNextEmoji(true);
        }
    }
}

/*
 * Turns the end of the intro animation into the call screen. When the animation starts, it reveals
 * the fragment's layout, level text and gift frame, and plays the gift animation only in wait
 * mode. When it ends, it passes the owner's arguments to a new CallFragment, stored back on the
 * owner. The close listener handed to that fragment carries this object, so CallFragment.retryCall
 * can reach the owner again.
 */
package app.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import androidx.appcompat.widget.ScreenPostedTasks;

import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.live.MiLiveActivity;

import app.databinding.ProfileBinding2;

public final class AnimationListener extends AnimatorListenerAdapter {
    public final FaceConnectFragment owner;

    public AnimationListener(final FaceConnectFragment faceConnectFragment) {
        this.owner = faceConnectFragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        FaceConnectFragment fragment = this.owner;
        // Nothing is opened unless the host is a MiLiveActivity, because showContentFragment
        // belongs to that activity.
        if (fragment.getActivity() instanceof MiLiveActivity) {
            if (fragment.getArguments() != null) {
                // CallFragment.isLivestream reads "is_wait" back, so wait mode here makes that
                // method return false.
                fragment.getArguments().putBoolean("is_wait", fragment.waitMode);
            }
            Bundle arguments = fragment.getArguments();
            CallFragment callFragment = new CallFragment();
            callFragment.setArguments(arguments);
            fragment.callFragment = callFragment;
            // retryCall in CallFragment casts this handler's target back to AnimationListener.
            // Passing anything other than this object would break that cast.
            callFragment.closeListener = new ApiResultHandler(this, 11);
            ((MiLiveActivity) fragment.getActivity()).showContentFragment(fragment.callFragment);
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        FaceConnectFragment fragment = this.owner;
        // 0 is View.VISIBLE here and in the calls below.
        fragment.layout.setVisibility(0);
        if (fragment.waitMode) {
            ((ProfileBinding2) fragment.binding).giftAnimation.playAnimation();
        }
        ((ProfileBinding2) fragment.binding).levelText.setVisibility(0);
        ((ProfileBinding2) fragment.binding).giftFrame.setVisibility(0);
        // Runs a posted task 300 ms after the animation starts, on the owner's layout.
        fragment.layout.postDelayed(new ScreenPostedTasks(this, 10), 300L);
    }
}

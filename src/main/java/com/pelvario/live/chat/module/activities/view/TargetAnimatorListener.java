/*
 * Shared update listener: the int picks the target and the object is cast to that target's type
 * each frame. Case 0 forwards to ChatEntryView.onInvalidateTick, case 1 writes the animated Float
 * into a connecting fragment's progress view, and any other id forwards to
 * VoiceLineReplayView.onInitPosUpdate.
 */
package com.pelvario.live.chat.module.activities.view;

import android.animation.ValueAnimator;

import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineReplayView;

import app.fragments.BaseMvvmFragment;
import app.videocall.AbstractConnectingFragment;

import app.databinding.MatchBinding;

public final class TargetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int i;
    public final Object v;

    public TargetAnimatorListener(Object object, int i) {
        this.i = i;
        this.v = object;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int id = this.i;
        Object obj = this.v;

        // The id must match the object's type, or the cast throws ClassCastException on the first
        // frame.
        switch (id) {
            case 0:
                ChatEntryView.onInvalidateTick(((ChatEntryView)obj), animation);
                break;
            case 1:
                AbstractConnectingFragment connectingFragment = (AbstractConnectingFragment) obj;

                Object value = animation.getAnimatedValue();
                // Case 1 needs an animator that produces Float values, such as one built with
                // ofFloat.
                Float f = (Float) value;
                connectingFragment.binding.progress
                        .setProgress(f.floatValue());
                break;
            default:
                VoiceLineReplayView.onInitPosUpdate(((VoiceLineReplayView)obj), animation);
                break;
        }

    }
}

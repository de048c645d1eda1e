/*
 * Shared update listener for views: the int picks what each frame does to the stored view. Case 0
 * passes the animator to ChatEntryView.onMaskAlphaChanged, case 1 scales the view, case 2 forwards
 * to BasicButtonLayout.onButtonAnimationUpdate, and any other id forwards to
 * VoiceLineReplayView.onPlayUpdate.
 */
package com.pelvario.live.chat.module.activities.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.pelvario.live.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineReplayView;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final View v;
    public final int i;

    public ViewAnimatorListener(int i, View view) {
        this.i = i;
        this.v = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int id = this.i;
        View view = this.v;

        // The id must match the view's type or the cast throws ClassCastException.
        switch (id) {
            case 0:
                ChatEntryView.onMaskAlphaChanged(((ChatEntryView)view), animation);
                break;
            case 1:
                // Both axes take the same Float, so a value of 1.2 enlarges the view by 20 percent
                // around its pivot.
                Object value = animation.getAnimatedValue();
                Float f = ((Float) value);
                view.setScaleX(f.floatValue());
                view.setScaleY(f.floatValue());
                break;
            case 2:
                BasicButtonLayout.onButtonAnimationUpdate(((BasicButtonLayout)view), animation);
                break;
            default:
                VoiceLineReplayView.onPlayUpdate(((VoiceLineReplayView)view), animation);
                break;
        }
    }
}

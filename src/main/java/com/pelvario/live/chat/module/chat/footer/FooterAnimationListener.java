/*
 * Routes ValueAnimator frame updates by kind. Kinds 0 and 1 go to the chat footer's default and
 * input animation handlers; any other kind goes to RecorderView's static update method. The layout
 * must be a MessageChatFooter for kinds 0 and 1 and a RecorderView otherwise, or the cast fails on
 * the first frame.
 */
package com.pelvario.live.chat.module.chat.footer;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvario.live.chat.ui.widgets.recorder.RecorderView;

public final class FooterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConstraintLayout layout;
    /**
     * Fixed at construction, so one instance always drives the same handler.
     */
    public final int kind;

    public FooterAnimationListener(ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.layout = constraintLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ((MessageChatFooter) this.layout).onDefaultAnimationUpdate(valueAnimator);
                return;
            case 1:
                ((MessageChatFooter) this.layout).onInputAnimationUpdate(valueAnimator);
                return;
            default:
                RecorderView.updateAnimation((RecorderView) this.layout, valueAnimator);
                return;
        }
    }
}

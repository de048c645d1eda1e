/*
 * Update listener that shows an animator's current float value in a TextView as a whole number.
 */
package com.pelvario.live.chat.utility;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class NumberTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public NumberTextUpdater(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        // The cast truncates toward zero, so 12.9 shows "12" and -0.5 shows "0".
        final String format = String.valueOf((long) animatedValue);
        textView.setText(format);
    }
}

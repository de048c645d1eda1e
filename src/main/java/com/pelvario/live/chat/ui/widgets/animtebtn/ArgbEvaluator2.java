/*
 * Blends two packed ARGB ints channel by channel: each start and end value is split into four
 * 0–255 channels, each channel moves linearly by fraction with the product truncated toward zero,
 * and the four are repacked. For example, alpha 0 to 255 at fraction 0.5 gives 0 + (int) 127.5 =
 * 127.
 */
package com.pelvario.live.chat.ui.widgets.animtebtn;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator2 implements TypeEvaluator {
    public static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        return ((startA + (int) (fraction * (endA - startA))) << 24) |
                ((startR + (int) (fraction * (endR - startR))) << 16) |
                ((startG + (int) (fraction * (endG - startG))) << 8) |
                (startB + (int)(fraction * (endB - startB)));
    }
}

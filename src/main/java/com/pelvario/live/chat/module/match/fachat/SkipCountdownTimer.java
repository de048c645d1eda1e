/*
 * Counts down on a RemainTimeView, writing the whole seconds left into textView4 each second. When
 * time runs out, it resets the view and calls its click listener with textView6.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.os.CountDownTimer;

public final class SkipCountdownTimer extends CountDownTimer {
    public final RemainTimeView host;

    public SkipCountdownTimer(RemainTimeView host, long millisInFuture) {
        super(millisInFuture, 1000);
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 2500 ms left shows 2.
        host.binding.textView4.setText(String.valueOf((int) (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        host.reset();
        // The host's timer reference is cleared so it no longer points at this finished timer.
        host.countDownTimer = null;
        if (host.clickListener != null) {
            host.clickListener.onClick(host.binding.textView6);
        }
    }
}

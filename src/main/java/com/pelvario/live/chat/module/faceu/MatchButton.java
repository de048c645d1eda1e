/*
 * A match button whose label shows a number from RandomUtils.randomInt(600, 800), redrawn every
 * changeNumberTime (3000 ms) while the button animates. The same handler drives that loop, and
 * startAnim, stopAnim and detaching from the window clear it. The icon animation is passed on to
 * matchIcon.
 */
package com.pelvario.live.chat.module.faceu;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.RandomUtils;

import app.databinding.MatchIconBinding;

public class MatchButton extends FrameLayout {

    private MatchIconBinding mBinding;
    private Handler handler = new Handler();
    private long changeNumberTime = 3000L;

    public MatchButton(@NonNull Context context) {
        this(context, null);
    }

    public MatchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.match_button, this, true);
    }

    /**
     * Each run reschedules itself, so the loop runs until the handler's callbacks are removed or
     * the binding or context is null.
     */
    private void changeNumber() {
        if (mBinding == null || getContext() == null) {
            return;
        }
        int number = RandomUtils.randomInt(600, 800);
        mBinding.label.setText(String.valueOf(number));
        handler.postDelayed(() -> changeNumber(), changeNumberTime);
    }

    /** The delayed number update, for a runnable outside this class. */
    public static void refreshButton(MatchButton button) {
        button.changeNumber();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the pending number update, so the loop does not keep running after the view
        // leaves the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void startAnim() {
        // Pending updates are cleared first, so calling startAnim twice never runs two update
        // loops.
        handler.removeCallbacksAndMessages(null);
        changeNumber();
        mBinding.matchIcon.startAnim();
    }

    public void stopAnim() {
        handler.removeCallbacksAndMessages(null);
        mBinding.matchIcon.stopAnim();
    }

}

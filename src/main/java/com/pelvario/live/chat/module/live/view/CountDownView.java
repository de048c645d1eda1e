/*
 * Shows a second-by-second countdown number in a floating view. start cancels any earlier
 * CountDownTimer and creates a new one, pops the view in with a scale and fade, and tells the
 * listener it started. Each tick writes the remaining seconds into the text and replays a
 * one-second pulse animation on it. On finish the view goes GONE and onCountDownFinish runs.
 * cancel stops the timer and the text animation and animates the view to GONE without notifying
 * the listener.
 */
package com.pelvario.live.chat.module.live.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.MessageTextBinding2;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.AnimationHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class CountDownView extends FrameLayout {
    /**
     * Default tick length in ms, used by start(long); the text pulse is timed to fill one such
     * second.
     */
    private final int COUNT_DOWN_INTERVAL = 1000; // 倒计时的时间间隔
    private CountDownTimer countDownTimer;
    private AnimatorSet textAnimator;
    private MessageTextBinding2 binding;
    private CountDownListener countDownListener;
    private AtomicBoolean hasStart = new AtomicBoolean(false);
    private RemainListener mRemainListener;
    /**
     * Length in ms of every pop-in and pulse phase.
     */
    private int DURATION = 300;

    public CountDownView(Context context) {
        super(context);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private CountDownTimer createCountDown(long millisInFuture, long countDownInterval) {
        return new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, by integer division; for example, 29980 ms at a 1000 ms
                // interval shows 29.
                int currentSecond = (int) (millisUntilFinished / countDownInterval);
                binding.tvMessage.setText(String.valueOf(currentSecond));
                if (currentSecond == 30 && mRemainListener != null) {

                }
                // Restarted on every tick so each new number pulses.
                playTextAnimator();
            }

            @Override
            public void onFinish() {
                // Hide before notifying, so the listener sees the view already gone.
                setVisibility(GONE);
                postCountDownFinish();
            }
        };
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_alarm, this, true);
    }

    private void playCountDownAnimator() {
        // Alpha is zeroed before the view turns visible, so it does not flash at full opacity
        // before the fade starts.
        setAlpha(0f);
        setVisibility(VISIBLE);
        // Scales the whole view and the text from 0 to 1 and fades the view in, all over DURATION.
        AnimatorSet childAnimator = AnimationHelper.playTogether(
                AnimationHelper.scaleAnimator(this, DURATION,
                        new AccelerateDecelerateInterpolator(), 0, 1),
                AnimationHelper.alphaAnimator(this, DURATION,
                        new AccelerateDecelerateInterpolator(), 0, 1),
                AnimationHelper.scaleAnimator(binding.tvMessage, DURATION,
                        new OvershootInterpolator(), 0, 1));
        childAnimator.start();
    }

    private void playTextAnimator() {
        // Built once and reused for every tick.
        if (textAnimator == null) {
            ObjectAnimator scale1 = AnimationHelper.scaleAnimator(binding.tvMessage, DURATION,
                    new OvershootInterpolator(), 0.4f, 1);
            ObjectAnimator alpha1 = AnimationHelper.alphaAnimator(binding.tvMessage, DURATION,
                    new OvershootInterpolator(), 0.8f, 1);

            ObjectAnimator scale2 = AnimationHelper.scaleAnimator(binding.tvMessage, DURATION,
                    new OvershootInterpolator(), 1, 2);
            ObjectAnimator alpha2 = AnimationHelper.alphaAnimator(binding.tvMessage, DURATION,
                    new OvershootInterpolator(), 1, 0.3f, 0);

            AnimatorSet childAnimator1 = AnimationHelper.playTogether(scale1, alpha1);
            AnimatorSet childAnimator2 = AnimationHelper.playTogether(scale2, alpha2);
            // The pulse runs 300 ms in, pauses 400 ms (1000 - 2 * 300) and runs 300 ms out, 1000
            // ms in all, matching the default one-second tick.
            childAnimator2.setStartDelay(1000 - DURATION * 2);
            AnimatorSet parentAnimator = new AnimatorSet();
            parentAnimator.playSequentially(childAnimator1, childAnimator2);
            textAnimator = parentAnimator;
        }
        // A pulse still running from the last tick is cancelled so the new one plays from the
        // beginning.
        if (textAnimator.isRunning()) {
            textAnimator.cancel();
        }
        textAnimator.start();
    }

    private void postCountDownFinish() {
        if (countDownListener != null) {
            countDownListener.onCountDownFinish();
        }
    }

    private void postCountDownStart() {
        if (countDownListener != null) {
            countDownListener.onCountDownStart();
        }
    }

    public void setRemainListener(RemainListener listener) {
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void start(long millisInFuture) {
        start(millisInFuture, COUNT_DOWN_INTERVAL);
    }

    public void start(long millisInFuture, long countDownInterval) {
        // 如果previous timer 不为null 那么先cancel上一个
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = createCountDown(millisInFuture, countDownInterval);
        this.countDownTimer.start();
        // The pop-in and start notice follow the timer start; CountDownTimer posts its first tick
        // right away.
        playCountDownAnimator();
        postCountDownStart();
        hasStart.set(true);
    }

    public void cancel() {
        if (textAnimator != null) {
            textAnimator.cancel();
        }

        // cancel also works before any start, since each step checks for null first.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = null;
        hasStart.set(false);
        AnimationHelper.animateVisibility(this, GONE, false);
    }

    public interface CountDownListener {
        /**
         * Default body, so implementers only need onCountDownFinish.
         */
        default void onCountDownStart() {
        }
        void onCountDownFinish();
    }

    public interface RemainListener{

    }

}

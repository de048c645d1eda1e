/*
 * A thin horizontal bar that shrinks evenly from both sides toward its centre over a set time,
 * then notifies a listener. start records the start time and triggers a redraw. Each onDraw
 * computes the elapsed time and the bar width, then calls invalidate again while startTime is
 * above zero, which makes a frame loop. stop freezes the clock so the bar holds its width, and
 * setDuration and setListener are chainable setters.
 */
package com.pelvario.live.chat.ui.widgets;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.pelvario.live.chat.utility.DensityUtils2;

/**
 * 倒计时横线<br/>
 */

public class CountDownLineView extends View {

    Paint mPaint = null;
    /**
     * Only onAnimationEnd is called, with a null Animator, once the elapsed time reaches the
     * duration.
     */
    private Animator.AnimatorListener listener;
    int barHeight = DensityUtils2.dpToPx(2.0F);
    long startTime = 0;
    long curTime = 0;
    /**
     * Length of the countdown in milliseconds; the default is 12000.
     */
    long duration = 6000 * 2;
    /**
     * While true, curTime is no longer updated, so the drawn width stays fixed even though redraws
     * continue.
     */
    boolean isStop = false;

    public CountDownLineView(Context context) {
        this(context, null);
    }

    public CountDownLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#4DFFFFFF"));
    }

    public void showRed() {
        mPaint.setColor(Color.parseColor("#F54A6F"));
    }

    Bitmap mBitmap;
    Rect srcRect = new Rect();
    Rect dstRect = new Rect();

    @Override
    public void onDraw(Canvas canvas) {
        if (!isStop) {
            curTime = System.currentTimeMillis();
        }
        // A startTime of zero means no countdown is running, which draws the full-width bar.
        long usedTime = startTime == 0 ? 0 : (curTime - startTime);
        if (usedTime >= duration) {
            // Resetting startTime ends the invalidate loop below after this frame.
            startTime = 0;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
        }
        // Remaining fraction times view width. Example: duration 12000, width 300 and 3000 ms
        // elapsed give (9000 * 300) / 12000 = 225, and left = (300 - 225) / 2 = 37.
        int barWidth = (int) ((duration - usedTime) * getWidth() / duration);

        int left = (getWidth() - barWidth) / 2;
        int top = (getHeight() - barHeight) / 2;
        if (mBitmap == null) {
            canvas.drawRect(left, top, left + barWidth, top + barHeight, mPaint);
        } else {
            dstRect.left = left;
            dstRect.top = 0;
            dstRect.right = left + barWidth;
            dstRect.bottom = getHeight();
            canvas.drawBitmap(mBitmap, srcRect, dstRect, null);
        }
        // Schedules the next frame; this is the only place that keeps the animation running.
        if (startTime > 0) {
            invalidate();
        }
    }

    public void start() {
        this.startTime = System.currentTimeMillis();
        this.isStop = false;
        postInvalidate();
    }

    public void stop() {
        this.isStop = true;
    }

    public CountDownLineView setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public CountDownLineView setDuration(long duration) {
        this.duration = duration;
        return this;
    }
}

/*
 * Draws a ring arc that shrinks to nothing over a given time, then notifies a listener once. start
 * stores the duration and requests a redraw. draw measures the elapsed time from its first frame,
 * draws the remaining arc and keeps invalidating itself until the time is up, then resets to idle.
 */
package com.pelvario.live.chat.module.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelvario.live.chat.R;

public class CountDownRing extends View {
    Paint paint;
    int strokeWidth;
    boolean clockwise;
    /**
     * Duration in ms; 0 means idle, and then no arc is drawn.
     */
    long countDownTime;
    /**
     * Set on the first frame after start, so the countdown begins at the first draw, not at the
     * start call.
     */
    long startTime;
    StopListener stopListener;

    public CountDownRing(Context context) {
        this(context, null);
    }

    public CountDownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownRing, 0, 0);
        // Styleable indices: 2 is the stroke width (default 2dp), 1 the color, 0 the direction
        // flag.
        strokeWidth = a.getLayoutDimension(2, getResources().getDimensionPixelSize(R.dimen.dp_2));
        int originColor = getResources().getColor(R.color.white_alpha_60);
        originColor = a.getColor(1, originColor);
        clockwise = a.getBoolean(0, false);
        a.recycle();
        //从顶部开始绘制
        setRotation(-90);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(originColor);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (countDownTime > 0) {
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            int w = getWidth();
            int h = getHeight();
            long interval = System.currentTimeMillis() - startTime;
            // Degrees already used up. For example, 10000 ms with 2500 ms gone gives 90, so 270
            // degrees remain.
            int start = (int) (360 * interval / countDownTime);
            // Inset by half the stroke so the stroke is not clipped at the view edges.
            RectF rect = new RectF(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);
            int realStart, realEnd = 360 - start;
            // Clockwise mode moves the arc's start and keeps its end fixed, so the gap grows
            // clockwise from the top; otherwise the arc starts at the top and its far end pulls
            // back.
            if (clockwise) {
                realStart = start;
            } else {
                realStart = 0;
            }
            canvas.drawArc(rect, realStart, realEnd, false, paint);
            // Redraw every frame until the time is used up, then clear state before calling the
            // listener so that a restart from onStop begins fresh.
            if (interval < countDownTime) {
                invalidate();
            } else {
                countDownTime = 0;
                startTime = 0;
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        }
    }

    public void start(long countDownTime, StopListener stopListener) {
        this.countDownTime = countDownTime;
        this.stopListener = stopListener;
        startTime = 0;
        // postInvalidate lets start be called off the UI thread.
        postInvalidate();
    }

    public interface StopListener {
        void onStop();
    }

}

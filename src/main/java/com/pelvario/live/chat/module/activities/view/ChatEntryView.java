/*
 * A draggable image that follows the finger, stays vertically between the status bar and the
 * screen bottom minus a bottom margin, and on release snaps to the left or right edge; a short,
 * nearly motionless touch counts as a click. startBreathingLight fades a mask drawable over the
 * image: valueAnimatorAlpha sets maskAlpha through ViewAnimatorListener case 0, while
 * invalidateAnimator, through TargetAnimatorListener case 0, calls postInvalidate each frame so
 * onDraw repaints the mask. The alpha cycle resumes the invalidate animator on start, pauses it on
 * end and restarts itself after a five second delay. Each setX or setY reports the position to an
 * optional TranslationListener.
 */
package com.pelvario.live.chat.module.activities.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import androidx.core.content.res.ResourcesCompat;

/**
 * @apiNote 扫把
 */
public class ChatEntryView extends AppCompatImageView {

    /**
     * Screen coordinates at ACTION_DOWN, compared on ACTION_UP to decide whether the touch was a
     * click.
     */
    float mRawY;
    float mRawX;
    /**
     * Read once in the constructor; it is the top limit of a drag and the extra offset when
     * fitSystemWindow is set.
     */
    int statusBarHeight;
    long mClickTime;
    /**
     * Touch offset inside the view at ACTION_DOWN, subtracted from raw coordinates while dragging
     * so the view keeps the same distance from the finger.
     */
    float mInnerX;
    float mInnerY;
    private Drawable maskDrawable;
    private Rect broomRect;
    /**
     * Range 0 to 255; at 0 drawMask draws nothing.
     */
    private int maskAlpha = 0;
    private TranslationListener listener = null;
    private ValueAnimator valueAnimatorAlpha;
    /**
     * Space kept free below the view when a drag is clamped at the bottom.
     */
    private int bottomMargin = 0;
    private boolean fitSystemWindow = false;
    private ValueAnimator invalidateAnimator;

    private void updateMaskAlpha(ValueAnimator animator) {
        maskAlpha = (int) animator.getAnimatedValue();
    }

    private void invalidateOnTick(ValueAnimator animator) {
        postInvalidate();
    }

    // Entry points used by the shared animator listeners.
    public static void onInvalidateTick(ChatEntryView view, ValueAnimator animator) {
        view.invalidateOnTick(animator);
    }

    public static void onMaskAlphaChanged(ChatEntryView view, ValueAnimator animator) {
        view.updateMaskAlpha(animator);
    }

    public ChatEntryView(Context context) {
        this(context, null);
    }

    public ChatEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusBarHeight = UIHelper.getStatusBarHeight(App.instance);
        init();
    }

    /***
     * 屏幕分成左右两侧，吸附到左或右
     * @param x
     * @return
     */
    private float getAutoX(float x) {
        float autoX;
        // Example: screen width 1080 and view width 200 give a threshold of 440, so x 300 snaps to
        // 0 and x 500 snaps to 880.
        if (x < UIHelper.getScreenWidth(getContext()) / 2 - getWidth() / 2) {
            autoX = 0;
        } else {
            autoX = UIHelper.getScreenWidth(getContext()) - getWidth();
        }
        return autoX;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the drawable makes later draws skip the mask.
        maskDrawable = null;

        if (invalidateAnimator != null) {
            invalidateAnimator.cancel();
            invalidateAnimator.removeAllListeners();
            invalidateAnimator.removeAllUpdateListeners();
        }

        if (valueAnimatorAlpha != null) {
            valueAnimatorAlpha.cancel();
            valueAnimatorAlpha.removeAllListeners();
            valueAnimatorAlpha.removeAllUpdateListeners();
        }
    }

    /***
     *
     * 绘图
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMask(canvas);
    }

    private void drawMask(Canvas canvas) {
        // Skips the canvas save and restore entirely while the mask is invisible.
        if (maskAlpha <= 0) return;

        canvas.save();
        if (maskDrawable != null) {
            maskDrawable.setAlpha(maskAlpha);
            maskDrawable.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * 初始化所有绘图数据
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The mask covers the whole view, so its bounds follow every size change.
        broomRect.left = 0;
        broomRect.top = 0;
        broomRect.right = w;
        broomRect.bottom = h;
        if (maskDrawable != null) maskDrawable.setBounds(broomRect);
    }/***
     *
     * 触摸
     * @param event
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInnerX = event.getX();
                mInnerY = event.getY();
                mClickTime = System.currentTimeMillis();
                mRawX = event.getRawX();
                mRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // Example: finger at raw (500, 900) grabbed at inner (40, 60) without
                // fitSystemWindow gives l 460 and t 840; t is then held between statusBarHeight
                // and maxY, while l is left free until release snaps it.
                float l = (rawX - mInnerX);
                float t = (rawY - mInnerY) - (fitSystemWindow ? statusBarHeight : 0);
                float maxY = UIHelper.getScreenHeightWithStatusBar((Activity) getContext()) - getHeight() - bottomMargin;
                if ((int) t < statusBarHeight) {
                    t = statusBarHeight;
                } else if (t > maxY) {
                    t = maxY;
                }
                setX((int) l);
                setY((int) t);
                break;
            case MotionEvent.ACTION_UP:
                // A click needs under 500 ms between down and up and under 50 px of travel on each
                // axis.
                if (System.currentTimeMillis() - mClickTime < 500 && Math.abs(event.getRawX() - mRawX) < 50 && Math.abs(event.getRawY() - mRawY) < 50) {
                    performClick();
                }
                // The snap to an edge runs after clicks as well as drags.
                setX(getAutoX(getX()));
                break;
        }
        // Returning true for every action keeps the view receiving MOVE and UP after DOWN.
        return true;
    }

    public void setBottoMovemMargin(int bottoMovemMargin) {
        this.bottomMargin = bottoMovemMargin;
    }

    public void setFitSystemWindow(boolean fitSystemWindow) {
        this.fitSystemWindow = fitSystemWindow;
    }

    public void setTranslationListener(TranslationListener listener) {
        this.listener = listener;
    }

    @Override
    public void setX(float x) {
        super.setX(x);
        if (listener != null) {
            listener.onPositionChanged(getX(), getY());
        }
    }

    @Override
    public void setY(float y) {
        super.setY(y);
        if (listener != null) {
            listener.onPositionChanged(getX(), getY());
        }
    }

    /***
     * 初始化
     */
    private void init() {
        // The 0 to 600 values are ignored; each tick only triggers a repaint, repeating every ten
        // seconds without end.
        invalidateAnimator = ValueAnimator.ofInt(0, 600);
        invalidateAnimator.addUpdateListener(new TargetAnimatorListener(this, 0));
        invalidateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        invalidateAnimator.setRepeatMode(ValueAnimator.RESTART);
        invalidateAnimator.setDuration(10000);

        initMask();
    }

    private void initMask() {
        Resources resources = this.getResources();
        Resources.Theme theme = this.getContext().getTheme();
        maskDrawable = ResourcesCompat.getDrawable(resources, R.drawable.entry_light_mark, theme);

        broomRect = new Rect();
    }

    public void startBreathingLight() {
        // One pass fades 0 to 255 to 0 over two seconds; a repeat count of 4 gives five passes,
        // about ten seconds in all.
        valueAnimatorAlpha = ValueAnimator.ofInt(0, 255, 0);
        valueAnimatorAlpha.addUpdateListener(new ViewAnimatorListener(0, this));
        valueAnimatorAlpha.setDuration(2000);
        valueAnimatorAlpha.setRepeatMode(ValueAnimator.RESTART);
        valueAnimatorAlpha.setRepeatCount(4);
        valueAnimatorAlpha.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                invalidateAnimator.resume();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                invalidateAnimator.pause();

                // The listener stays attached, so each end schedules another round five seconds
                // later until the animator is cancelled.
                valueAnimatorAlpha.setStartDelay(5000);
                valueAnimatorAlpha.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Removing the listeners on cancel means the end callback no longer restarts the
                // cycle.
                animation.removeAllListeners();
            }
        });

        valueAnimatorAlpha.start();
        invalidateAnimator.start();
    }



    public interface TranslationListener {
        void onPositionChanged(float currentX, float currentY);
    }
}

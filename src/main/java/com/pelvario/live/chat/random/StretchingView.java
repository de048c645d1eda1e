/*
 * Draws a faint white fill over the whole view and a centred white band with soft edges. The band
 * repeatedly stretches from a narrow strip to the full width while fading in. onSizeChanged
 * records the size, resets the band, and builds and starts the animator set. Its update listeners
 * rewrite the band rectangle and shader through updateGradient and request redraws, and onDraw
 * paints both rectangles from that shared state. Window visibility starts the set again when shown
 * and cancels it when gone, and cancelling returns the band to its narrow, transparent start.
 */
package com.pelvario.live.chat.random;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.pelvario.live.chat.utility.DensityUtils;

public class StretchingView extends View {

    private Paint backPaint;
    private Paint gradientPaint;
    private int width; // view的宽度
    private int height; // view的高度
    private RectF gradientRect; // 渐变矩形
    private LinearGradient linearGradient; // 线性渐变
    private int minGradientWidth; // 渐变矩形最小的宽度
    private AnimatorSet gradientAnimatorSet;

    public StretchingView(Context context) {
        super(context);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void createGradientAnimation() {
        gradientAnimatorSet = new AnimatorSet();
        // gradientColor透明度动画，从100%到0%
        ValueAnimator gradientColorAnimator = ValueAnimator.ofInt(0, 255);
        // The paint alpha rises from 0 to 255 on each repeat, so the band fades in as it widens.
        // The paint alpha scales the shader colours set in updateGradient.
        gradientColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                gradientPaint.setAlpha(value);
            }
        });
        gradientColorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        gradientColorAnimator.setRepeatMode(ValueAnimator.RESTART);

        // gradientRect矩形的伸缩动画
        ValueAnimator gradientShapeAnimator = ValueAnimator.ofFloat(minGradientWidth, width);
        // Widths run from minGradientWidth to width, both read when this set is built, so they
        // match the size seen by the latest onSizeChanged. Each frame rebuilds the shader, and
        // postInvalidate schedules onDraw.
        gradientShapeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                updateGradient(value);
                postInvalidate();
            }
        });
        gradientShapeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        gradientShapeAnimator.setRepeatMode(ValueAnimator.RESTART);
        // 动画取消时，将透明度归零
        gradientAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Resetting alpha to 0 and the band to its minimum width means a later start
                // begins from a blank strip, not from the frame where it stopped.
                gradientPaint.setAlpha(0);
                updateGradient(minGradientWidth);
                postInvalidate();
            }
        });
        // The set's 700 ms duration and accelerate interpolator apply to both children, so each
        // sweep and fade takes 700 ms and speeds up towards its end. The 200 ms delay applies
        // once, before the set starts.
        gradientAnimatorSet.setInterpolator(new AccelerateInterpolator());
        gradientAnimatorSet.setDuration(700);
        gradientAnimatorSet.setStartDelay(200);
        // Both children repeat forever, so the set keeps running until cancel;
        // onWindowVisibilityChanged checks isRunning before starting it again.
        gradientAnimatorSet.playTogether(gradientShapeAnimator, gradientColorAnimator);
        gradientAnimatorSet.start();
    }

    /**
     * Only the paints and an empty rectangle are prepared here, because the band geometry needs
     * the size that arrives in onSizeChanged.
     */
    private void init() {
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(Color.parseColor("#1AFFFFFF"));  // 背景透明度 10%
        backPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setAlpha(0);
        gradientRect = new RectF();
    }

    private void updateGradient(float size) {
        // The band is centred. With width 1080 and size 3, left is 538.5 and right 541.5; at size
        // 1080 it spans 0 to 1080.
        gradientRect.left = (width - size) / 2;
        gradientRect.top = 0;
        gradientRect.right = (width + size) / 2;
        gradientRect.bottom = height;
        // Stops 0, 0.1, 0.9 and 1 make the band transparent at both edges and 75% white across its
        // middle 80%. The shader is rebuilt each time because its end points follow the band.
        linearGradient = new LinearGradient(gradientRect.left, 0, gradientRect.right, height
                , new int[]{
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#BFFFFFFF"),  // 渐变区域透明度 75%
                Color.parseColor("#BFFFFFFF"),
                Color.parseColor("#00FFFFFF")
        }, new float[]{0.0f, 0.1f, 0.9f, 1f}, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The background is painted first so the band lies on top. Before the first onSizeChanged,
        // both rectangles have zero size.
        canvas.drawRect(0, 0, width, height, backPaint);
        canvas.restore();
        canvas.save();
        canvas.drawRect(gradientRect, gradientPaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // The minimum band width comes from DensityUtils.dpToPx with 1. It is recomputed on every
        // resize together with the animation range.
        minGradientWidth = DensityUtils.dpToPx(getContext(), 1);
        updateGradient(minGradientWidth); // gradientRect 最小的矩形
        createGradientAnimation(); // 创建动画
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE and GONE are handled; INVISIBLE leaves the set as it is.
        if (visibility == VISIBLE) {
            if (gradientAnimatorSet != null && !gradientAnimatorSet.isRunning()) {
                gradientAnimatorSet.start();
            }
        } else if (visibility == GONE) {
            if (gradientAnimatorSet != null) {
                gradientAnimatorSet.cancel();
            }
        }
    }
}

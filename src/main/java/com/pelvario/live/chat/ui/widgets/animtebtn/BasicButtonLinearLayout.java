/*
 * A LinearLayout that acts as an animated press button by listening to its own touches. A press
 * scales it toward MIN_SCALE or MAX_SCALE while the background tint moves toward the mask color. A
 * release or cancel returns the scale to 1 with an elastic overshoot and fades the tint to
 * transparent. The running set is held in prevAnim and cancelled by whichever animation starts
 * next, and curColor hands the tint from one animation to the next. When a release from ACTION_UP
 * finishes with the last touch inside the bounds, callOnClick runs.
 */
package com.pelvario.live.chat.ui.widgets.animtebtn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvario.live.chat.R;

public class BasicButtonLinearLayout extends LinearLayout implements View.OnTouchListener {

    public enum Style {
        SCALE_MAX,
        SCALE_MIN
    }

    /**
     * MAX_SCALE is both the SCALE_MAX press target and the basis for the padding.
     */
    private float MAX_SCALE;
    private float MIN_SCALE;
    protected Animator prevAnim;
    /**
     * SCALE_MIN shrinks and tints on press; SCALE_MAX grows and leaves the tint alone during the
     * press.
     */
    private Style style = Style.SCALE_MIN;
    private int maskColor;
    protected volatile boolean isInTouch = false;
    /**
     * Last touch coordinates, relative to this view, tested when the release animation ends.
     */
    private float lastX, lastY;
    /**
     * Tint in effect right now, used as the starting color of the next animation.
     */
    private int curColor = 0;

    /**
     * Pads each side by half of the extra size at MAX_SCALE, for example height 100 with MAX_SCALE
     * 1.1 gives (110 - 100) / 2 = 5 px top and bottom. It gives 0 if run before layout.
     */
    private void padViewForScale() {
        int dx = (int) ((getWidth() * MAX_SCALE - getWidth()) / 2);
        int dy = (int) ((getHeight() * MAX_SCALE - getHeight()) / 2);
        setPadding(dx, dy, dx, dy);
    }

    /** The posted padding step, for a runnable outside this class. */
    public static void applyPadding(BasicButtonLinearLayout view) {
        view.padViewForScale();
    }

    private void setDownColor(ValueAnimator animation) {
        // Under SCALE_MAX no tint is applied on press, and curColor is not updated.
        if (style == Style.SCALE_MAX) {
            return;
        }
        curColor = (int) animation.getAnimatedValue();
        Drawable bg = getBackground();
        if (bg != null) {
            // mutate() gives this view its own drawable state, so the filter does not tint other
            // users of the same drawable.
            bg.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /** The press tint step, for an update listener outside this class. */
    public static void applyAnimationUpdate(BasicButtonLinearLayout view, ValueAnimator animation) {
        view.setDownColor(animation);
    }

    private void setUpColor(ValueAnimator animation) {
        curColor = (int) animation.getAnimatedValue() / 2;
        Drawable bg = getBackground();
        if (bg != null) {
            bg.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public BasicButtonLinearLayout(Context context) {
        this(context, null);
    }

    public BasicButtonLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicButtonLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BasicButtonLayout);

        // A missing attribute defaults to 1 and so to SCALE_MIN; any value other than 1 means
        // SCALE_MAX.
        setStyle(a.getInt(2, 1) == 1 ? Style.SCALE_MIN : Style.SCALE_MAX);
        // Indexes 0, 1 and 2 must match the attribute order in R.styleable.BasicButtonLayout.
        MAX_SCALE = a.getFloat(0, 1.1f);
        MIN_SCALE = a.getFloat(1, 0.9f);

        // Recycling returns the TypedArray, so every read must come before this line.
        a.recycle();

        maskColor = getResources().getColor(R.color.mask_color);

        // Handling its own touches and returning true keeps the view receiving the gesture until
        // UP or CANCEL.
        setOnTouchListener(this);
        // Posted so it runs after layout, when getWidth and getHeight are set.
        post(this::padViewForScale);
    }

    /**
     * Empty callback invoked at the end of a clicking release; subclasses can override it.
     */
    public void onActionUpEnd() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Updated on every event, so the click test uses the coordinates of the UP event.
        lastX = ev.getX();
        lastY = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startActionDownAnimation();
                break;
            // ACTION_UP runs the click release animation. ACTION_CANCEL runs only the non-click
            // animation.
            case MotionEvent.ACTION_UP:
                startActionUpAnimation(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                startActionUpAnimation(false);
                break;
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabled applies color 0, which SRC_ATOP draws as nothing; disabled overlays maskColor on
        // the background.
        Drawable bg = getBackground();
        if (bg != null) {
            bg.mutate().setColorFilter(enabled ? 0 : maskColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void startActionDownAnimation() {
        // Stopping the running set keeps two animations from fighting over scaleX, scaleY and the
        // tint.
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }
        isInTouch = true;

        // The animation starts from the current scale, so a press during a release picks up from
        // wherever the release has reached.
        Animator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), style == Style.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        scaleXAnim.setInterpolator(new SmoothStepInterpolator());
        Animator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(), style == Style.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        scaleYAnim.setInterpolator(new SmoothStepInterpolator());

        // The tint starts from curColor, not from 0, so a press interrupting a fade continues from
        // the partial tint.
        ValueAnimator colorAnimator = ArgbAnimator.ofArgb(curColor, maskColor);
        colorAnimator.addUpdateListener(this::setDownColor);

        AnimatorSet animSetXY = new AnimatorSet();

        animSetXY.playTogether(scaleXAnim, scaleYAnim, colorAnimator);
        // The duration set on the AnimatorSet applies to all three children: 100 ms.
        animSetXY.setDuration(100);
        animSetXY.start();

        prevAnim = animSetXY;
    }

    public void startActionUpAnimation(final boolean clickOnEnd) {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }

        // The elastic curve with period 0.2 overshoots scale 1 and then settles back to it.
        Animator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), 1f);
        scaleXAnim.setInterpolator(new ElasticInterpolator(0.2f));
        Animator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(), 1f);
        scaleYAnim.setInterpolator(new ElasticInterpolator(0.2f));

        ValueAnimator colorAnimator = ArgbAnimator.ofArgb(curColor, 0);
        colorAnimator.addUpdateListener(this::setUpColor);

        AnimatorSet animSetXY = new AnimatorSet();

        animSetXY.playTogether(scaleXAnim, scaleYAnim, colorAnimator);
        // 500 ms release. Cancelling an Animator also calls onAnimationEnd, so this listener runs
        // when the next press cancels the set.
        animSetXY.setDuration(500);
        animSetXY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // The CANCEL path returns early, so no click happens, isInTouch stays set and the
                // hook is not called.
                if (!clickOnEnd) {
                    return;
                }
                // Inclusive bounds test; a release at lastY = height + 3, just below the view,
                // produces no click.
                if (lastX >= 0 && lastX <= getWidth() && lastY >= 0 && lastY <= getHeight()) {
                    callOnClick();
                }
                // isInTouch is cleared here only, after a clicking release completes.
                isInTouch = false;
                onActionUpEnd();
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        });
        animSetXY.start();

        prevAnim = animSetXY;
    }
}

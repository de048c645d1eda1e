/*
 * Runs a press-and-hold voice recording overlay, turning touches on the floating tip view into
 * start, cancel and finish events for a RecordListener. A press shows the tip and the record
 * button and starts two endlessly repeating animators: one only forces redraws, the other pulls
 * the button each frame toward either the tip or a rest point in the container. Each touch event
 * moves the tip with the finger and switches the cancel state by comparing the tip's height
 * against recordCancelDistance. Sizes from onSizeChanged and bounds from the attached TouchTrigger
 * set the vertical bias and bottom margin used when the tip appears. Release, cancel or onTimeOut
 * hide both views, stop the animators and report either a cancel or the collected VoiceInfo.
 */
package com.pelvario.live.chat.ui.widgets.recorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import app.databinding.RecordPanelBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.animtebtn.ElasticInterpolator;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.concurrent.TimeUnit;

import touch.RecordListener;
import touch.TouchDispatchable;
import touch.TouchTrigger;

import live.chat.payload.VoiceInfo;

/**
 * Touches reach handleTouch only after setTouchDispatcher has been called, and each listener
 * callback is skipped while no listener is set.
 */
public class RecorderView extends ConstraintLayout {

    /**
     * Inflated in init; public entry points still return early while it is null.
     */
    private RecordPanelBinding dataBinding;
    private RecordListener listener;
    /**
     * A new instance is created on each press that shows the button, and it is passed to
     * onRecordFinished when the recording is not cancelled.
     */
    private VoiceInfo voiceInfo;

    /**
     * 第二阶段上滑取消录制距离
     */
    private int recordCancelDistance = DensityUtils.dp(60);

    /**
     * True while the tip is in the cancel zone; on release it picks onRecordCanceled over
     * onRecordFinished, and it is then cleared.
     */
    private boolean enableCancel = false;
    /**
     * Places the tip 90dp above the raw touch point.
     */
    private final int offsetY = DensityUtils.dp(90);
    /**
     * Only triggers redraws; calculateAnimator is the one that moves the button.
     */
    private ValueAnimator invalidateAnimator;
    private ValueAnimator calculateAnimator;
    /**
     * Maps the linear animateValue to the fraction of the gap the button closes on each frame.
     */
    private Interpolator interpolator = new ElasticInterpolator(0.5f);
    // 现在是否正在显示目标view
    private boolean isRecordShowing = false;

    /**
     * Fraction of the container height where the button rests and where the cancel check measures
     * from; it is 0.6 or 0.45, set by updateLayoutConstraint.
     */
    private float verticalBias = 0.6f;
    /**
     * At most one trigger is kept; it is detached when replaced or when this view leaves the
     * window.
     */
    private TouchTrigger triggerView;

    // 记录到的最大高度，用于判断footer是否打开
    private int defaultHeight = 0;
    // 取消录音区域的高度比例
    private float recordCancelRatio = 0.3f;

    /**
     * Bounds last reported by the trigger; showTarget uses its vertical center.
     */
    private Rect targetRect = new Rect();
    /**
     * Read once when the view is constructed, so it does not follow later screen changes.
     */
    private final int screenHeight = UIHelper.getScreenHeight();
    // 判断现在keyboard是否打开状态
    private boolean footerOpen = false;

    /**
     * Computed from the trigger bounds; it feeds the tip's bottom margin and the choice of
     * verticalBias.
     */
    private int bottomMarginOffset = 0;

    public RecorderView(Context context) {
        super(context);
        init();
    }

    public RecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Attaches the inflated layout directly to this view, then replaces the field default of
     * recordCancelDistance with one based on screen height.
     */
    private void init() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_recorder,
                this,
                true);
        // For a 2000px screen: 2000 * 0.3 / 2 = 300px.
        recordCancelDistance = (int) (UIHelper.getScreenHeight() * recordCancelRatio / 2f);
        // 60000ms becomes 60, so the progress bar counts whole seconds up to one minute.
        dataBinding.progressBar.setMaxProgress((int) TimeUnit.MILLISECONDS.toSeconds(60000L));
    }

    /**
     * animateValue is reset only when entering the cancel state, so the button restarts its ease
     * toward the tip once, while repeated calls inside the zone keep the progress it has made.
     */
    private void animateCancel() {
        if (!enableCancel) {
            animateValue = 0;
        }
        enableCancel = true;
        if (listener != null) {
            listener.setCancelState(true);
        }
    }

    /**
     * 隐藏目前的悬浮录音按钮
     *
     */
    private void hideRecordTip(View view) {
        // Fades the view to alpha 0 over 250ms and sets it GONE only when the fade ends.
        view.animate()
                .alpha(0)
                .setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * 隐藏目标
     */
    private void hideTarget() {
        if (dataBinding == null) {
            return;
        }
        isRecordShowing = false;
        hideRecordTip(dataBinding.recordTip);
    }

    /**
     * Always returns false; its only effects are on the views, the fields and the listener.
     */
    private boolean handleTouch(
            View view,
            MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        if (dataBinding == null) {
            return false;
        }
        // Only DOWN, UP and CANCEL change the recording state; other actions such as moves fall
        // through to the repositioning below.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isRecordShowing) {
                    showTarget(motionEvent);
                }
                animateValue = 0;
                // The visibility check means a second DOWN during a recording does not restart it
                // or call onRecordStarted again.
                if (dataBinding.recordButton.getVisibility() != VISIBLE) {
                    setClickable(true);
                    setFocusable(true);
                    dataBinding.progressBar.reset();
                    dataBinding.recordButton.setVisibility(VISIBLE);
                    startInvalidateAnim();
                    enableCancel = false;
                    voiceInfo = new VoiceInfo();
                    if (listener != null) {
                        listener.onRecordStarted();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isRecordShowing) {
                    hideTarget();
                }
                animateValue = 0;
                // A button already hidden, for example by onTimeOut, means the recording has been
                // reported, so no second callback is sent; the tip is still repositioned below.
                if (dataBinding.recordButton.getVisibility() == GONE) {
                    break;
                }
                dataBinding.recordButton.setVisibility(GONE);
                setClickable(false);
                setFocusable(false);
                // Returns the button to its rest point: for a 1000x1600 container with bias 0.6
                // its center is (500, 960).
                int recordButtonX = dataBinding.container.getWidth() / 2;
                int recordButtonY = (int) (dataBinding.container.getHeight() * verticalBias);
                dataBinding.recordButton.setX(recordButtonX - dataBinding.recordButton.getWidth() / 2);
                dataBinding.recordButton.setY(recordButtonY - dataBinding.recordButton.getHeight() / 2);

                stopInvalidateAnim();

                if (listener != null) {
                    if (enableCancel) {
                        listener.onRecordCanceled();
                    } else {
                        listener.onRecordFinished(voiceInfo);
                    }
                }
                enableCancel = false;
                break;
        }
        // Before the tip is first laid out its width is 0, so fixed 58dp and 30dp half-size values
        // stand in for its measured ones.
        if (dataBinding.recordTip.getWidth() == 0) {
            dataBinding.recordTip.setX(motionEvent.getRawX() - DensityUtils.dp(58));
            dataBinding.recordTip.setY(motionEvent.getRawY() - DensityUtils.dp(30) - offsetY);
        } else {
            dataBinding.recordTip.setX(motionEvent.getRawX() - dataBinding.recordTip.getWidth() / 2);
            dataBinding.recordTip.setY(motionEvent.getRawY() - dataBinding.recordTip.getHeight() / 2 - offsetY);
        }
        if (dataBinding.recordButton.getVisibility() == VISIBLE) {
            int[] buttonInWindow = new int[2];
            dataBinding.recordButton.getLocationInWindow(buttonInWindow);
            // A window location of (0, 0) is taken to mean the button is not laid out yet, and the
            // cancel state is left as it was.
            if (buttonInWindow[0] == 0 && buttonInWindow[1] == 0) {
                return false;
            }
            int centerY = (int) (dataBinding.container.getHeight() * verticalBias);
            int[] tipInWindow = new int[2];
            dataBinding.recordTip.getLocationInWindow(tipInWindow);
            // With a rest line of 960 and a distance of 300, a tip top of 1200 gives 240 and
            // enters the cancel state, while 1300 gives 340 and leaves it.
            if (tipInWindow[1] - centerY <= recordCancelDistance) {
                animateCancel();
            } else {
                resetCancel();
            }
        }
        return false;
    }


    /**
     * Ease progress from 0 to 1, raised by 0.005 on each calculateAnimator frame, so it reaches 1
     * after 200 frames; it is reset whenever the button's target changes.
     */
    private float animateValue = 0;

    private void onInvalidateUpdate(ValueAnimator valueAnimator) {
        postInvalidate();
    }

    /**
     * Mirror of animateCancel: progress restarts only when leaving the cancel state, and the
     * listener is told on every call.
     */
    private void resetCancel() {
        if (enableCancel) {
            animateValue = 0;
        }
        enableCancel = false;
        if (listener != null) {
            listener.setCancelState(false);
        }
    }

    /**
     * Starts 70dp lower at scale 0, then grows to full size and opacity while rising into place
     * over 340ms.
     */
    private void showRecorder(View view) {
        view.setVisibility(VISIBLE);
        view.setTranslationY(DensityUtils.dp(70));
        view.setScaleX(0);
        view.setScaleY(0);
        view
                .animate()
                .alpha(1)
                .scaleY(1)
                .scaleX(1)
                .translationY(0)
                .setDuration(340)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }
                })
                .start();
    }

    /**
     * 显示目标集合
     *
     */
    private void showTarget(MotionEvent motionEvent) {
        // The bottom margin moves the tip by how far the touch lies from the trigger's center:
        // offset 400, center 1500 and rawY 1400 give 400 - (1400 - 1500) = 500.
        if (dataBinding == null) {
            return;
        }

        isRecordShowing = true;
        // Refreshes verticalBias and bottomMarginOffset inputs from the measured size before the
        // margin is computed.
        updateLayoutConstraint(getMeasuredWidth(), getMeasuredHeight());
        int centerY = targetRect.centerY();
        float offset = motionEvent.getRawY();

        LayoutParams layoutParams = (LayoutParams) dataBinding.recordTip.getLayoutParams();
        layoutParams.bottomMargin = (int) (bottomMarginOffset - (offset - centerY));
        dataBinding.recordTip.setLayoutParams(layoutParams);
        showRecorder(dataBinding.recordTip);

    }

    /**
     * Returns early while an animator from an earlier press is still started, so the running pair
     * is kept; both repeat forever until stopInvalidateAnim.
     */
    private void startInvalidateAnim() {
        if (invalidateAnimator != null && (invalidateAnimator.isStarted() || invalidateAnimator.isRunning())) {
            return;
        }
        invalidateAnimator = ValueAnimator.ofInt(0, 600);
        invalidateAnimator.addUpdateListener(this::onInvalidateUpdate);
        invalidateAnimator.setRepeatCount(-1);
        invalidateAnimator.setRepeatMode(ValueAnimator.RESTART);
        invalidateAnimator.setDuration(10000);
        invalidateAnimator.start();
        calculateAnimator = ValueAnimator.ofInt(0, 6000);
        // Each frame starts from the button's current center, so the eased fraction is applied to
        // the gap that remains rather than to the first one.
        calculateAnimator.addUpdateListener(animation -> {
            if (dataBinding == null) {
                return;
            }
            int[] buttonInWindow = new int[2];
            dataBinding.recordButton.getLocationInWindow(buttonInWindow);
            if (buttonInWindow[0] == 0 && buttonInWindow[1] == 0) {
                return;
            }
            int[] rvInWindow = new int[2];
            dataBinding.recordTip.getLocationInWindow(rvInWindow);
            int startX = (int) (dataBinding.recordButton.getX() + dataBinding.recordButton.getWidth() / 2);
            int startY = (int) (dataBinding.recordButton.getY() + dataBinding.recordButton.getHeight() / 2);

            int endX = (int) (dataBinding.recordTip.getX() + dataBinding.recordTip.getWidth() / 2);
            int endY = (int) (dataBinding.recordTip.getY() + dataBinding.recordTip.getHeight() / 2);
            // In the cancel state the target is the tip's center; otherwise it is the rest point
            // in the container.
            if (enableCancel) {
                animateValue = Math.min(1, animateValue + 0.005f);
                float p = interpolator.getInterpolation(animateValue);
                dataBinding.recordButton.setX(startX + p * (endX - startX) - dataBinding.recordButton.getWidth() / 2);
                dataBinding.recordButton.setY(startY + p * (endY - startY) - dataBinding.recordButton.getHeight() / 2);
            } else {
                int containerX = dataBinding.container.getWidth() / 2;
                int containerY = (int) (dataBinding.container.getHeight() * verticalBias);
                animateValue = Math.min(1, animateValue + 0.005f);
                float p = interpolator.getInterpolation(animateValue);
                dataBinding.recordButton.setX(startX + p * (containerX - startX) - dataBinding.recordButton.getWidth() / 2);
                dataBinding.recordButton.setY(startY + p * (containerY - startY) - dataBinding.recordButton.getHeight() / 2);
            }
        });
        calculateAnimator.setRepeatCount(-1);
        calculateAnimator.setRepeatMode(ValueAnimator.RESTART);
        calculateAnimator.setDuration(1000);
        calculateAnimator.start();
    }

    public boolean isEnableCancel() {
        return enableCancel;
    }

    public void onAmplitudeUpdate(double amplitude) {
        if (dataBinding == null) {
            return;
        }
        dataBinding.progressBar.onAmplitudeUpdate(amplitude);
    }

    /**
     * Stops both animators and clears the cancel and showing flags, then detaches the trigger but
     * keeps the reference.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopInvalidateAnim();
        enableCancel = false;
        isRecordShowing = false;
        if (triggerView != null) {
            triggerView.detach(null);
        }
    }

    public void onProgress(long progress) {
        if (dataBinding == null) {
            return;
        }
        // Progress is narrowed to int before it reaches the bar.
        dataBinding.progressBar.onProgress((int) progress);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayoutConstraint(w, h);
    }

    /**
     * Ends the recording like a release, but without the button visibility check, so it notifies
     * the listener every time it is called; a later ACTION_UP then finds the button GONE and
     * reports nothing.
     */
    public void onTimeOut() {
        if (dataBinding == null) {
            return;
        }
        animateValue = 0;
        stopInvalidateAnim();
        hideTarget();
        dataBinding.recordButton.setVisibility(GONE);
        int recordButtonX = dataBinding.container.getWidth() / 2;
        int recordButtonY = (int) (dataBinding.container.getHeight() * verticalBias);
        dataBinding.recordButton.setX(recordButtonX - dataBinding.recordButton.getWidth() / 2);
        dataBinding.recordButton.setY(recordButtonY - dataBinding.recordButton.getHeight() / 2);

        stopInvalidateAnim();

        if (listener != null) {
            if (enableCancel) {
                listener.onRecordCanceled();
            } else {
                listener.onRecordFinished(voiceInfo);
            }
        }
        enableCancel = false;
        setClickable(false);
        setFocusable(false);
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * Hands the tip view to the dispatcher and sends the tip's own touch events to handleTouch.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setTouchDispatcher(TouchDispatchable touchDispatchable) {
        if (dataBinding == null) {
            return;
        }
        touchDispatchable.setTouchDispatcher(dataBinding.recordTip);
        dataBinding.recordTip.setOnTouchListener(this::handleTouch);
    }

    /**
     * Any earlier trigger is detached first; the new one reports its bounds through the
     * four-argument updateLayoutConstraint.
     */
    public void attachToView(TouchTrigger view) {
        if (triggerView != null) {
            triggerView.detach(null);
        }
        triggerView = view;
        triggerView.attach(this::updateLayoutConstraint);
    }

    /**
     * Listeners are removed before cancel so no further frames move the button; it is safe to call
     * before the first press because of the null checks.
     */
    private void stopInvalidateAnim() {
        if (invalidateAnimator != null) {
            invalidateAnimator.removeAllUpdateListeners();
            invalidateAnimator.removeAllListeners();
            invalidateAnimator.cancel();
        }
        if (calculateAnimator != null) {
            calculateAnimator.removeAllUpdateListeners();
            calculateAnimator.removeAllListeners();
            calculateAnimator.cancel();
        }
    }

    /**
     * The cancel distance is taken from getHeight() rather than from the height argument.
     */
    private void updateLayoutConstraint(int width, int height) {
        recordCancelDistance = (int) (getHeight() * recordCancelRatio / 2f);
        // The largest height seen so far counts as the normal height, so any smaller height means
        // the footer is open: after 1800 a height of 1100 sets footerOpen.
        if (defaultHeight < height) {
            defaultHeight = height;
        }
        footerOpen = height < defaultHeight;
        if (footerOpen) {
            verticalBias = 0.45f;
        } else {
            // With the footer closed, a bottom offset above 60dp still raises the rest point to
            // 0.45.
            if (bottomMarginOffset > DensityUtils.dp(60)) {
                verticalBias = 0.45f;
            } else {
                verticalBias = 0.6f;
            }
        }
        // Clones the container's current constraints, changes only the record_cancel bias and
        // applies them back.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(dataBinding.container);
        constraintSet
                .getConstraint(R.id.record_cancel)
                .layout.verticalBias = verticalBias;
        constraintSet.applyTo(dataBinding.container);
    }

    /**
     * Uses footerOpen from the last size update; with the footer closed and a 2000px screen, a
     * bottom of 1800 and 46dp at density 3 (138px) give 2000 - 1800 + 138 = 338.
     */
    private void updateLayoutConstraint(int left, int top, int right, int bottom) {
        if (dataBinding == null) return;
        targetRect.left = left;
        targetRect.top = top;
        targetRect.right = right;
        targetRect.bottom = bottom;
        if (footerOpen) {
            bottomMarginOffset = DensityUtils.dp(60);
        }  else {
            bottomMarginOffset = screenHeight - targetRect.bottom + DensityUtils.dp(46);
        }
    }
}

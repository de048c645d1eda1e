/*
 * Supplies a pull-to-refresh header whose inflated Lottie view fades in and follows the drag,
 * loops while refreshing, and shrinks away when the refresh ends. The refresh layout drives it
 * through onMoving, onReleased, onFinish and onStateChanged. Two fields carry state between these
 * callbacks: the latest refresh state, and a finished flag that is set by onFinish and cleared
 * when a new pull starts. The None state cancels the animation and hides the view, and the next
 * pull restores its scale and restarts playback.
 */
package com.pelvario.live.chat.ui.widgets.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.LottieBinding;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Pull-to-refresh header that plays a looping Lottie animation and moves it with the drag offset;
 * it works only through the RefreshHeader callbacks.
 */
public class CustomLoadingHeader extends ConstraintLayout implements RefreshHeader {

    /**
     * Converted to pixels once per instance; onPullingDown adds it in full and onReleased adds
     * half of it.
     */
    private final int DRAG_HEIGHT = DensityUtils.dp2px(40);


    private LottieBinding dataBinding;

    /**
     * Holds the last newState from onStateChanged and is null before the first call, which
     * onPullingDown treats as not refreshing.
     */
    private RefreshState mState;

    /**
     * While true, onReleasing stops moving the view so the shrink animation from onFinish is not
     * overwritten.
     */
    private boolean mFinished;

    public CustomLoadingHeader(Context context) {
        super(context);
        initView(context,null);
    }

    public CustomLoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public CustomLoadingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }


    public CustomLoadingHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }


    /**
     * Attaches the inflated layout to this view, so getView can return this.
     */
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        dataBinding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_refresh,
                this, true);
        dataBinding.animationView.setImageAssetsFolder("images");
        dataBinding.animationView.setRepeatCount(LottieDrawable.INFINITE);
        dataBinding.animationView.setRepeatMode(LottieDrawable.RESTART);
        dataBinding.animationView.setVisibility(View.VISIBLE);
    }


    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mFinished = true;
        // Scale zero hides the view until onPullingDown resets the scale to one.
        dataBinding.animationView.animate().translationY(0).scaleX(0).scaleY(0);
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Dragging means a finger is down; otherwise the layout is moving the header on its own.
        if (isDragging) {
            onPullingDown(percent, offset, height, maxDragHeight);
        } else {
            onReleasing(percent, offset, height, maxDragHeight);
        }
    }

    public void onPullingDown(float percent, int offset, int height, int extendHeight) {
        // The view is only gone after the None state, so this is the first move of a new pull.
        if (dataBinding.animationView.getVisibility() != View.VISIBLE) {
            dataBinding.animationView.setScaleX(1);
            dataBinding.animationView.setScaleY(1);
            dataBinding.animationView.playAnimation();
            dataBinding.animationView.setVisibility(View.VISIBLE);
        }
        if (mState != RefreshState.Refreshing) {
            float percentX = offset * 1.0f / height;
            float percentY = Math.min(1f, Math.abs(percentX));
            double fallSpinner = Math.max(percentY - 0.4, 0);
            double maxScale = Math.pow(Math.max(0,
                    Math.min(Math.abs(offset) - height, height * 2) / (float) height / 4), 2);
            // Alpha reaches full at one third of the header height: with height 300 and offset 50,
            // alpha is 0.5.
            dataBinding.animationView.setAlpha(Math.min(1, percentX * 3));
        }
        // offset / 2 is integer division, and the min keeps the view at the offset until the
        // offset passes twice DRAG_HEIGHT. Past that point it moves at half speed, so offset 100
        // gives min(100, 50 + DRAG_HEIGHT).
        float translationY = offset / 2 + DRAG_HEIGHT;
        dataBinding.animationView.setTranslationY(Math.min(offset, translationY));
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int offset, int height) {
        if (!dataBinding.animationView.isAnimating()) {
            dataBinding.animationView.playAnimation();
        }
        // Checking first avoids restarting the property animation when the view already sits at
        // this target.
        if ((int)dataBinding.animationView.getTranslationY() != offset / 2 + DRAG_HEIGHT / 2) {
            dataBinding.animationView.animate().translationY(offset / 2 + DRAG_HEIGHT / 2);
        }
    }

    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        // Only follows the offset while nothing is playing and before onFinish.
        if (!dataBinding.animationView.isAnimating()) {
            if(!mFinished){
                onPullingDown(percent, offset, height, extendHeight);
            }
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mState = newState;
        switch (newState){
            case PullDownToRefresh:
                // Clears the finished flag so onReleasing tracks the offset again during this
                // pull.
                mFinished = false;
                break;
            case None:
                // Hiding here is what makes the next onPullingDown restore the scale and restart
                // the animation.
                dataBinding.animationView.cancelAnimation();
                dataBinding.animationView.setVisibility(GONE);
                break;
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
    }
}

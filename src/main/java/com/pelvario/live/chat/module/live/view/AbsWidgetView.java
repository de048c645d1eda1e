/*
 * Base for widgets that inflate a data-binding layout into themselves and slide by their own
 * height while fading in or out. Each constructor runs init, which inflates getLayoutId into this
 * view and then calls initView, so a subclass's own field initializers have not yet run when
 * initView is called. All showView and hideView overloads lead to updateViewVision, which keeps
 * one AnimatorSet at a time. It reports the target state to the visibility listener when the
 * animation starts, and to the optional callback when it ends. A click on the v_touch view hides
 * the widget.
 */
package com.pelvario.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.chat.util.StateChangeListener;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.ResultCallback;

public abstract class AbsWidgetView<D, T extends ViewDataBinding> extends ConstraintLayout implements View.OnClickListener {

    /**
     * Length in ms of the show and hide animation.
     */
    public static final int DURATION_NORMAL = 300;
    public static final int DURATION_SHORT = 200;
    /**
     * Binding of the inflated layout; set during construction, before initView runs.
     */
    public T binding;
    public OnItemClickListener<D> clickListener;
    public FragmentManager fragmentManager;
    public StateChangeListener visibilityListener;
    private AnimatorSet animatorSet;
    private boolean isVideoView = false;

    public AbsWidgetView(Context context) {
        super(context);
        init();
    }

    public AbsWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, true);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Showing moves translationY from the view's height to 0 and alpha from 0 to 1; hiding runs
     * the reverse and ends GONE. For example, a show with height 400 goes from 400 to 0 over 300
     * ms. Returns false without animating when the view already sits at the target offset with the
     * target visibility, and true once an animation starts.
     */
    private boolean updateViewVision(final boolean show, ResultCallback<Boolean> callback, final boolean fromUser) {
        final int startY = show ? getHeight() : 0;
        final int endY = show ? 0 : getHeight();
        final int visibility = show ? VISIBLE : GONE;
        if (getTranslationY() == endY && getVisibility() == visibility) {
            return false;
        }
        final float startAlpha = show ? 0.0f : 1.0f;
        final float endAlpha = show ? 1.0f : 0.0f;
        // Jump to the start pose first, so a show always begins fully shifted and transparent even
        // if an earlier animation stopped midway.
        setTranslationY(startY);
        setAlpha(startAlpha);
        // Cancelling fires the old listener's onAnimationEnd, so a previous hide's GONE and its
        // callback still run before the new animation begins.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = AnimationHelper.playTogether(
                AnimationHelper.alphaAnimator(this, DURATION_NORMAL,
                        new LinearInterpolator(), startAlpha, endAlpha),
                AnimationHelper.translationYAnimator(this, DURATION_NORMAL,
                        new LinearInterpolator(), startY, endY));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view must be visible before the fade-in starts or nothing would be drawn; a
                // hide keeps it visible until the end.
                if (show) {
                    setVisibility(View.VISIBLE);
                }
                if (visibilityListener != null) {
                    // The listener learns the target offset and state at the start, not after the
                    // animation finishes.
                    visibilityListener.onStateChanged(endY, show, fromUser);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (!show) {
                    setVisibility(GONE);
                }

                // This callback also fires when the animation is cancelled, because a cancel ends
                // the animation too.
                if (callback != null) {
                    callback.onResult(Boolean.TRUE);
                }
            }
        });
        animatorSet.start();
        return true;
    }

    public void onDestroy() {
        // Stops any running animation; its end handler still runs.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public boolean isVideoView() {
        return isVideoView;
    }

    public void isVideoView(boolean isVideoView) {
        this.isVideoView = isVideoView;
    }

    public boolean showView() {
        return showView(null);
    }

    public boolean showView(ResultCallback<Boolean> callback) {
        return updateViewVision(true, callback, false);
    }

    public boolean hideView() {
        return hideView(null);
    }

    public boolean hideView(ResultCallback<Boolean> callback) {
        return hideView(callback, false);
    }

    /**
     * isTouchHideOpt is passed to the visibility listener as fromUser; the shorter overloads pass
     * false.
     */
    public boolean hideView(ResultCallback<Boolean> callback, boolean isTouchHideOpt) {
        return updateViewVision(false, callback, isTouchHideOpt);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setOnItemClickListener(OnItemClickListener<D> clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnVisionChangeListener(StateChangeListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public void onClick(View v) {
        // Other view ids do nothing here.
        if (v.getId() == R.id.v_touch) {
            hideView();
        }
    }
}

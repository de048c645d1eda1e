/*
 * Shows a floating support prompt when a screenshot is reported through
 * EventBus.ScreenShotListener. onShot loads a 100×207 dp thumbnail with Glide, bypassing the
 * memory cache, slides the panel in from the right edge of the screen and starts a five-second
 * timer that slides it out again. Tapping the view cancels that timer, reports the click, opens
 * the support screen with "recharge_support" and slides the panel out. The onShot path, the tap
 * handler and the detach handler share the disposable field.
 */
package com.pelvario.live.chat.module.bi.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.EventBus;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import app.garrimex.GarriMexLauncher;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import account.AppSession;

import java.util.concurrent.TimeUnit;

public class ShowSupportView extends ConstraintLayout implements EventBus.ScreenShotListener {

    private ImageView ivScreenShot;
    private View clScreenShot;
    /**
     * Holds the pending auto-hide timer, replaced on each screenshot and disposed on tap or
     * detach.
     */
    private Disposable disposable;
    /**
     * The panel's resting x position, captured on the first show. Zero means it has not been
     * captured yet.
     */
    int initXPoint = 0;

    public ShowSupportView(@NonNull Context context) {
        super(context);
        init();
    }


    public ShowSupportView(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public ShowSupportView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_show_support, this, true);
        ivScreenShot = findViewById(R.id.iv_screen_shot);
        clScreenShot = findViewById(R.id.cl_screen_shot);
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                // The pending auto-hide is cancelled because the panel is hidden right here, so
                // the timer does not start a second slide-out.
                UIHelper.dispose(ShowSupportView.this.disposable);
                EventReporter.reportBasicEvent("event_screenshot_dialog_support_click");
                GarriMexLauncher.show(AppSession.getMyJid(), "", "recharge_support");
                animScreenShotView(false);
            }
        });
    }

    private void animScreenShotView(boolean show) {
        View view = clScreenShot;
        // Posting waits for layout, so getX returns the panel's laid-out position and not a value
        // from before layout.
        post(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                int start;
                int end;
                // Showing animates x from the screen width back to the resting position. For
                // example, with a width of 1080 and x at 600, the panel moves 1080→600 over 500
                // ms, decelerating. Hiding runs the reverse.
                if (show) {
                    if (initXPoint == 0) {
                        initXPoint = (int) view.getX();
                    }
                    start = DensityUtils.screenWidth();
                    end = (int) view.getX();
                } else {
                    start = (int) view.getX();
                    end = DensityUtils.screenWidth();
                }
                ValueAnimator anim = ValueAnimator.ofInt(start, end);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int animValue = (int) valueAnimator.getAnimatedValue();
                        view.setX(animValue * 1.0f);
                    }
                });

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (!show) {
                            // After sliding off, x is reset to the resting position and the panel
                            // is hidden. The next show then reads the correct target from getX.
                            view.setX(initXPoint);
                            view.setVisibility(View.GONE);
                        }
                    }
                });

                anim.setDuration(500);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.start();
            }
        });

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling the timer on detach keeps it from animating a view that is no longer in a
        // window.
        UIHelper.dispose(disposable);

    }

    /**
     * Takes a Long so it fits the timer's subscriber as a method reference. The tick value is
     * ignored.
     */
    private void hideScreenShot(Long t) throws Exception {
        animScreenShotView(false);
    }

    @Override
    public void onShot(Uri u) {
        EventReporter.reportBasicEvent("event_screenshot_dialog_show");
        RequestOptions options = new RequestOptions()
                .override(DensityUtils.dp(100), DensityUtils.dp(207))
                .apply(RequestOptions.skipMemoryCacheOf(true));
        Glide.with(ivScreenShot.getContext())
                .load(u)
                .apply(options)
                .into(ivScreenShot);
        animScreenShotView(true);
        // Any earlier timer is disposed first, so a new screenshot restarts the five-second
        // countdown instead of an older timer hiding the fresh preview.
        UIHelper.dispose(disposable);
        // slide the preview out again after five seconds
        disposable = Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideScreenShot, Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION);

    }
}

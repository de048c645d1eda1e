/*
 * Runs one of two match screen actions on the fragment, picked by mode. Mode 0 plays a circular
 * reveal over the connect page. It builds the animator once and keeps it in fragment.animator
 * until RevealAnimatorListener clears it at the end. When no animator can be made, it posts the
 * overlay cleanup of MatchWaitingPageRunnable after 400 ms instead. Any other mode shows a custom
 * toast with the match loading title.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.TitleBinding2;

public final class MatchRevealRunnable implements Runnable {
    /**
     * 种类标志位
     * 0：显示展开动画
     * 其他：show loading toast
     */
    public final int mode;
    public final FaChatMatchFragment fragment;

    public MatchRevealRunnable(FaChatMatchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Animator animator = null;
        switch (mode) {
            case 0:
                // Any exception while building or starting the reveal is caught and falls back to
                // the same 400 ms cleanup.
                try {
                    // An animator already on the fragment is started again rather than rebuilt.
                    if (fragment.animator == null) {
                        ViewDataBinding binding = fragment.connectPage.pageBinding;
                        View view = binding != null ? binding.getRoot() : null;
                        int height = DensityUtils.getScreenHeight();
                        int width = DensityUtils.getScreenWidth();
                        // The radius is the full screen diagonal. For example, 1080 by 1920 gives
                        // about 2203 px from the center (540, 960), which reaches past every
                        // corner.
                        float radius = (float) Math.hypot(height, width);
                        int centerX = width / 2;
                        int centerY = height / 2;
                        // A view not attached to a window leaves animator null, which stores null
                        // on the fragment and leads to the delayed cleanup below.
                        if (view.isAttachedToWindow()) {
                            animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0.0F, radius);
                            animator.setDuration(800L);
                            animator.addListener(new RevealAnimatorListener(fragment));
                        }
                        fragment.animator = animator;
                    }
                    if (fragment.animator != null) {
                        fragment.animator.start();
                    } else {
                        fragment.handler.postDelayed(new MatchWaitingPageRunnable(fragment, 1), 400L);
                    }
                } catch (Exception e) {
                    // 动画无法创建时直接清理覆盖界面
                    fragment.handler.postDelayed(new MatchWaitingPageRunnable(fragment, 1), 400L);
                }
                break;
            default:
                // The toast is built only for a valid activity, inflated from R.layout.toast with
                // the match loading title bound into it.
                if (UIHelper.isValidActivity(fragment.getActivity())) {
                    FragmentActivity activity = fragment.getActivity();
                    String title = fragment.getResources().getString(R.string.match_load_title);
                    TitleBinding2 toastBinding = DataBindingUtil.bind(LayoutInflater.from(activity)
                            .inflate(R.layout.toast, null));
                    toastBinding.setTitle(title);
                    Toast toast = new Toast(activity);
                    toast.setView(toastBinding.getRoot());
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(2000);
                    toast.show();
                }
                break;
        }
    }
}

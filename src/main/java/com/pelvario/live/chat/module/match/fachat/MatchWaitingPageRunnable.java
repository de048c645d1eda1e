/*
 * Either fills the connect page with the waiting-for-match view or clears what covers that page,
 * chosen by mode. Mode 0 replaces the page container's content with match_waiting_page. It then
 * loads the current user's avatar with a repeating pulse, animates the titles in and wires the
 * back button. Any other mode, posted after the reveal or its fallback, strips the fragment's
 * overlay. It also removes every page child except the connect page, but only while the call state
 * is MATCHING.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.concurrent.TimeUnit;

import app.chat.util.CallState;
import imageloader.ImageLoader;
import matchpage.ConnectPage;

public final class MatchWaitingPageRunnable implements Runnable {
    /**
     * 种类标志位
     * 0：设置待匹配界面
     * 其他：清除覆盖界面
     */
    public final int mode;
    public final FaChatMatchFragment fragment;

    public MatchWaitingPageRunnable(FaChatMatchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ConnectPage page = fragment.connectPage;
                // Old content is removed first, so the page inflated with attachToRoot true is the
                // container's only child.
                page.pageBinding.container.removeAllViews();
                Context context = page.context;
                (page.waitingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.match_waiting_page, page.pageBinding.container, true)).loadingView.changeVisibility(0);
                String avatarURL = androidx.activity.AppHelper.currentUser().getAvatarURL();
                // With an empty avatar URL no image is loaded and no pulse starts.
                if (!TextUtils.isEmpty(avatarURL)) {
                    ImageLoader.load(page.waitingBinding.avatarView, avatarURL);
                    if (page.waitingBinding != null) {
                        page.stopAnimator();
                        (page.avatarAnimator = ValueAnimator.ofFloat(1.0F, 0.7F, 1.0F))
                                .setDuration(TimeUnit.SECONDS.toMillis(3L));
                        // The value goes from 1.0 to 0.7 and back over 3 s; a repeat count of -1
                        // repeats it until it is stopped.
                        page.avatarAnimator.setRepeatCount(-1);
                        page.avatarAnimator.addUpdateListener(new com.google.android.material.textfield.PulseUpdateListeners(page, 2));
                        page.avatarAnimator.start();
                    }
                }
                page.waitingBinding.titleView.changeTextColor(-1);
                page.waitingBinding.titleView.changeTextSize(16);
                page.waitingBinding.titleView.changeTextStyle(Typeface.DEFAULT_BOLD);
                page.waitingBinding.titleView.setAlpha(0.0F);
                // The title starts invisible 400 px below its place, then rises and fades in over
                // 300 ms; the subtitle only fades in.
                page.waitingBinding.titleView.setTranslationY(400.0F);
                page.waitingBinding.titleView.animate().alpha(1.0F).translationY(0.0F).setDuration(300L).start();
                page.waitingBinding.subtitleView.setAlpha(0.0F);
                page.waitingBinding.subtitleView.animate().alpha(1.0F).setDuration(300L).start();
                page.waitingBinding.backButton.setOnClickListener(new com.google.android.material.textfield.ActionClickHandlers(page, 8));
                // In right-to-left layouts the back button is turned 180 degrees to point the
                // mirrored way.
                if (UIHelper.isRTL(context)) {
                    page.waitingBinding.backButton.setRotation(180.0F);
                }
                break;
            default:
                // Outside the MATCHING state nothing is removed.
                if (fragment.callState.getValue() == CallState.MATCHING) {
                    fragment.fragmentBinding.overlayContainer.removeAllViews();
                    ViewDataBinding binding = fragment.connectPage.pageBinding;
                    // With no page binding, dialogView is null and every child of pageContainer is
                    // removed.
                    View dialogView = binding != null ? binding.getRoot() : null;
                    // Walking from the last index down keeps each removal from shifting children
                    // not yet visited. For example, with children [A, page, B], B is removed at 2,
                    // page is kept at 1 and A is removed at 0.
                    for (int i = fragment.fragmentBinding.pageContainer.getChildCount() - 1; i >= 0; i--) {
                        View view = fragment.fragmentBinding.pageContainer.getChildAt(i);
                        if (dialogView != view) {
                            fragment.fragmentBinding.pageContainer.removeView(view);
                        }
                    }
                }
                break;
        }
    }
}

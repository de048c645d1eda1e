package com.pelvario.live.chat.utility;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.LiveCallingBinding;
import app.databinding.LiveRoomBinding;

/**
 * Waits for the beauty panel's first layout, then slides the call controls up by its height.
 */
public final class PanelPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LiveCallingBinding binding;

    public PanelPreDrawListener(LiveCallingBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onPreDraw() {
        LiveRoomBinding liveRoom = binding.liveRoom;
        View panel = liveRoom.stickerView.binding.listContainer;
        panel.getViewTreeObserver().removeOnPreDrawListener(this);
        AnimationHelper.fadeSlideViews(false, liveRoom.bottomPanel, AnimationHelper.pickGuideView(binding, false));
        AnimationHelper.translateViewsY(-panel.getHeight(),
                binding.localView, binding.tipView, binding.giftButton, binding.videoSwitchButton);
        AnimationHelper.fadeAlpha(liveRoom.headerPanel, 0.0F).start();
        return true;
    }
}

package com.pelvario.live.chat.utility;

import app.databinding.LiveCallingBinding;
import app.databinding.LiveRoomBinding;

/**
 * Runs once the input panel is laid out: moves the header above it and hides the bottom controls.
 */
public final class InputPanelLayoutCallback implements Runnable {
    public final int offset;
    public final LiveCallingBinding binding;
    public final boolean shown;

    public InputPanelLayoutCallback(int offset, LiveCallingBinding binding, boolean shown) {
        this.offset = offset;
        this.binding = binding;
        this.shown = shown;
    }

    @Override
    public void run() {
        LiveRoomBinding liveRoom = binding.liveRoom;
        int translation = AnimationHelper.computeOffset(binding, offset);
        AnimationHelper.fadeSlideViews(false, liveRoom.bottomPanel, AnimationHelper.pickGuideView(binding, false));
        AnimationHelper.translateViewsY(translation, liveRoom.headerPanel);
        AnimationHelper.slideLayers(binding, shown);
    }
}

/*
 * Resets the match screen to its idle state when run, typically posted to the UI thread. The only
 * constructor sets conversationHidden to false, and the field is final, so every run takes the
 * full reset branch. That branch clears the stored sticker path, resets the presenter index to 0,
 * cancels the timer, empties the input, drops pending handler message 1, clears the background,
 * moves the panel back to the start edge and empties the list. Any exception is caught and
 * printed, so a partial reset never reaches the caller.
 */
package com.pelvario.live.chat.module.match.fachat;

import androidx.recyclerview.widget.RecyclerView;

import multitype.BaseListAdapter;
import app.preferences.ConfigPreferences;

import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;

/**
 * 匹配页面视图的重置
 */
public final class FaChatMatchResetTask implements Runnable {
    public final FaChatMatchFragment fragment;
    public final boolean conversationHidden;

    public FaChatMatchResetTask(FaChatMatchFragment fragment) {
        this.fragment = fragment;
        this.conversationHidden = false;
    }

    @Override
    public final void run() {
        try {
            fragment.setConversationViewsHidden(conversationHidden);
            if (!conversationHidden) {
                ConfigPreferences.getInstance().setString(
                        "selected_sticker_path", "");

                fragment.presenter.graduatedIndexChanged(0);

                fragment.binding.timer.cancel();
                fragment.binding.messageInput.setText("");
                VideoChatPresenter presenter = fragment.presenter;
                // Only the MatchLivePresenter subtype exposes a handler; removeMessages(1) drops
                // queued messages whose what is 1 so none fire after the reset.
                if (presenter instanceof FaChatMatchFragment.MatchLivePresenter) {
                    ((FaChatMatchFragment.MatchLivePresenter) presenter).handler.removeMessages(1);
                }
                fragment.binding.background.setBackground(null);

                float fromX = 0;
                int width = fragment.binding.panel.panelContent.getWidth();
                // getResources() on a fragment that is not attached throws, so the panel is only
                // moved while the fragment is added.
                if (fragment.isAdded()) {
                    if (DensityUtils.isRtl()) {
                        // In RTL the panel's right edge is aligned with the screen's right edge,
                        // e.g. screen 1080 px and panel 400 px give x = 680.
                        fromX = fragment.getResources().getDisplayMetrics().widthPixels - width;
                    } else {
                        fromX = 0;
                    }
                    fragment.binding.panel.panelContent.setX(fromX);
                }

                RecyclerView.Adapter adapter =
                        fragment.binding.panel.recyclerView.getAdapter();
                if (adapter instanceof BaseListAdapter) {
                    ((BaseListAdapter) adapter).setData(new ArrayList<>());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

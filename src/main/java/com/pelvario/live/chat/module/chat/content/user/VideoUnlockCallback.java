package com.pelvario.live.chat.module.chat.content.user;

import android.content.Context;
import android.view.View;

import app.chat2.ChatLevelInfo;
import app.chat.message.MessageConverter;

import ad.EmptyAction;

import co.weldania.core.types.AnchorVideoInfo;

import com.pelvario.live.chat.module.mine.MiVideoActivity;

/**
 * Opens the video for a chat item, then submits that item and redraws its row when the submit
 * finishes.
 */
public final class VideoUnlockCallback implements Runnable {
    public VideoUnlockCallback(MiMessageUserFragment fragment, ChatLevelInfo item, View view) {
        this.fragment = fragment;
        this.item = item;
        this.view = view;
    }

    public final MiMessageUserFragment fragment;

    public final ChatLevelInfo item;

    public final View view;

    @Override
    public final void run() {
        // Cleared before submitting so that the submitted item and the redrawn row are no longer
        // unread.
        item.needPay = false;

        AnchorVideoInfo info = MessageConverter.getAnchorVideoInfo(item);
        Context context = fragment.getContext();
        MiVideoActivity.start(context, info, fragment.targetJid, "message");

        // The row refresh is bound to the fragment's lifetime, and submit errors are ignored.
        MessageConverter.submitMessage(item, fragment.bindUntilDestroy(), new VideoUnlockRefresh(this), new EmptyAction());
    }
}

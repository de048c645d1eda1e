package com.pelvario.live.chat.module.chat.content.user;

import android.view.View;

import ad.EmptyAction;

import app.chat.message.MessageConverter;
import app.chat2.ChatCountResponse;
import app.task.ItemData;
import app.task.MessageItem;

import com.pelvario.live.chat.module.display.MiDisplayPictureActivity;

/**
 * Opens a picture message full screen, then submits it and refreshes its row.
 */
public final class ImageUnlockCallback implements Runnable {
    public ImageUnlockCallback(MiMessageUserFragment fragment, MessageItem item, View view, ChatCountResponse chatCountResponse, View view2) {
        this.fragment = fragment;
        this.item = item;
        this.view = view;
        this.countResponse = chatCountResponse;
        this.itemView = view2;
    }

    public final ChatCountResponse countResponse;

    public final MiMessageUserFragment fragment;

    public final MessageItem item;

    public final View itemView;

    public final View view;

    @Override
    public final void run() {
        ((ChatCountResponse) item).needPay = false;

        // The tapped view is passed along with the "message_picture" key, so the picture screen
        // can use it as its shared element.
        MiDisplayPictureActivity.start(fragment.getContext(), view, "message_picture", countResponse.imageUrl);

        // Submits the count response rather than the item, so the two are expected to be the same
        // message.
        MessageConverter.submitMessage((ItemData) countResponse, fragment.bindUntilDestroy(), new ImageUnlockRefresh(this), new EmptyAction());
    }
}

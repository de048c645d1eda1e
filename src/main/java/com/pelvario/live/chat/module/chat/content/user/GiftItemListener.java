/*
 * Titled callback for the chat screen. setTitle receives a prop id string and looks the prop up,
 * then reports the click with the fragment's target jid. When the prop exists and the screen
 * binding has a gift view, the prop goes to that view. getCount reports one item.
 */
package com.pelvario.live.chat.module.chat.content.user;

import androidx.databinding.ViewDataBinding;

import app.chat.util.ChatUtils;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import analytics.EventReporter;

import app.callback2.TitledCallback;

import app.databinding.ChatScreenBinding;

public final class GiftItemListener implements TitledCallback {
    public GiftItemListener(MiMessageUserFragment fragment) {
        this.owner = fragment;
    }

    public final MiMessageUserFragment owner;

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final void setTitle(String gsonStr) {
        VCProto.VPBProp giftProp = ChatUtils.findPropById(gsonStr);

        int i = MiMessageUserFragment.REQUEST_CODE;

        // This runs before the null check, so a failed lookup is still reported, with a null prop.
        EventReporter.reportActivitySuspendClick(giftProp, "chatroom", this.owner.targetJid);
        if (giftProp != null) {
            ViewDataBinding viewDataBinding = this.owner.dataBinding;
            if (viewDataBinding != null && ((ChatScreenBinding) viewDataBinding).giftView != null) {
                ((ChatScreenBinding) this.owner.dataBinding).giftView.onActivityGiftItemClick(giftProp);
            }
        }
    }

    @Override
    public final void show() {
    }

    @Override
    public final void refresh() {
    }
}

/*
 * Click handler bound to a single friend card, which opens the chat screen for that card's jid
 * from the holder's context.
 */
package com.pelvario.live.chat.module.messages;

import android.view.View;

import app.messages.items.CardUser;

import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.utility.UIHelper;

public final class FriendRequestClickListener implements View.OnClickListener {
    public final FriendViewHolder holder;
    /**
     * The chat target comes from veegoCard.jid, so the card must carry a veegoCard when it is
     * clicked.
     */
    public final CardUser cardUser;

    public FriendRequestClickListener(FriendViewHolder holder, CardUser cardUser) {
        this.holder = holder;
        this.cardUser = cardUser;
    }

    @Override
    public void onClick(View v) {
        // Opens the chat with the source tag "friend" and the screen's root name.
        MiMessageChatActivity.start(holder.itemView.getContext(),
                cardUser.veegoCard.jid, "friend", UIHelper.getRoot(holder.itemView.getContext()));
    }
}

/*
 * Supplies friend-request row holders for CardUser items and wires each row's click to open a chat
 * screen for that user's jid, tagged friend_request.
 */
package com.pelvario.live.chat.module.messages;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.friends.FriendRequestViewHolder;
import com.pelvario.live.chat.module.friends.OnItemClickListener;
import com.pelvario.live.chat.utility.UIHelper;

import id.BaseViewHolder;
import id.ViewHolderFactory;
import app.messages.items.CardUser;

public final class FriendViewHolderFactory
implements ViewHolderFactory {
    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new FriendRequestViewHolder(viewGroup, new OnItemClickListener<CardUser>(){

            @Override
            public void onItemClick(View view, CardUser cardUser) {
                // A null card, a missing veegoCard or an empty jid makes the click do nothing,
                // because the chat screen is keyed by jid.
                if (cardUser != null && cardUser.veegoCard != null && !TextUtils.isEmpty(cardUser.veegoCard.jid)) {
                    MiMessageChatActivity.start(view.getContext(), cardUser.veegoCard.jid, "friend_request", UIHelper.getRoot(view.getContext()));
                }
            }
        });
    }

    @Override
    public boolean isForViewType(Object object) {
        // This matches on type alone, so every CardUser goes to this factory whatever its content.
        return object instanceof CardUser;
    }
}

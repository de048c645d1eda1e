package com.pelvario.live.chat.module.friends;

import android.view.ViewGroup;

import app.messages.items.MessageEntry;
import com.pelvario.live.chat.module.messages.FriendRequestViewHolder;
import id.BaseViewHolder;
import id.ViewHolderFactory;

/**
 * Builds the view holder for the MessageEntry header slot. Despite its item type, that slot shows the
 * friend-request row.
 */
public final class FriendRequestItemFactory implements ViewHolderFactory {

    @Override
    public boolean isForViewType(Object object) {
        return object instanceof MessageEntry;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new FriendRequestViewHolder(parent);
    }
}

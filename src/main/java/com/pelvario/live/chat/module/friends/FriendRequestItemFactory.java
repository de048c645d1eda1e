package com.pelvario.live.chat.module.friends;

import android.view.ViewGroup;

import items.EmptyItem;
import com.pelvario.live.chat.module.messages.FriendRequestViewHolder;
import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

/**
 * Builds the view holder for the EmptyItem header slot. Despite its item type, that slot shows the
 * friend-request row.
 */
public final class FriendRequestItemFactory implements ViewHolderFactory {

    @Override
    public boolean matches(Object object) {
        return object instanceof EmptyItem;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new FriendRequestViewHolder(parent);
    }
}

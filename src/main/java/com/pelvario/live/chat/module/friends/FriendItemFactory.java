package com.pelvario.live.chat.module.friends;

import android.view.ViewGroup;

import app.messages.items.CardUser;
import com.pelvario.live.chat.module.messages.FriendViewHolder;
import id.BaseViewHolder;
import id.ViewHolderFactory;

/**
 * Builds the view holder for friend rows (CardUser items).
 */
public final class FriendItemFactory implements ViewHolderFactory {

    @Override
    public boolean isForViewType(Object object) {
        return object instanceof CardUser;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new FriendViewHolder(parent);
    }
}

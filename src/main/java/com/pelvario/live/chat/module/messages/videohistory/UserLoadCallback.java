package com.pelvario.live.chat.module.messages.videohistory;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.module.api.ApiCallback;

/**
 * Stores the fetched user on the item and rebinds the holder if it still shows that item; a
 * failure rebinds it the same way, without a user.
 */
public final class UserLoadCallback implements ApiCallback {

    public final VideoHistoryViewHolder holder;
    public final VideoHistoryItem item;

    public UserLoadCallback(final VideoHistoryViewHolder obj, final VideoHistoryItem relationItem) {
        this.holder = obj;
        this.item = relationItem;
    }

    @Override
    public final void onFail(final String message) {
        if (holder.item == this.item) holder.bindData(this.item);
    }

    @Override
    public final void onSuccess(final Object obj) {
        final User item = (User) obj;
        this.item.user = item;
        // The holder may have been recycled for another item by the time this arrives; it is then
        // left to that item.
        if (holder.item == this.item) holder.bindData(this.item);
    }
}

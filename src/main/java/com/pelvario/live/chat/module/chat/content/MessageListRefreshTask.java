/*
 * Applies a loaded page of earlier messages to the fragment's adapter. Each change is notified
 * separately, so the list animates both the removal and the inserted range. The page goes through
 * MiAbsMessageFragment.withDividers, and the inserted count is the size of the list that call
 * returns. Clearing the load-more listener's loading flag last allows the next page to be
 * requested.
 */
package com.pelvario.live.chat.module.chat.content;

import chat.bubble.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MessageListRefreshTask implements Runnable {

    public final MiAbsMessageFragment host;
    public final List messages;

    public MessageListRefreshTask(MiAbsMessageFragment host, List messages) {
        this.host = host;
        this.messages = messages;
    }

    @Override
    public final void run() {
        MiAbsMessageFragment host = this.host;
        int start = 0;
        // Removes the first row, then inserts the loaded messages at the top.
        MessageAdapter adapter = host.adapter;
        // The adapter must hold at least one row here, or remove(0) throws.
        adapter.items.remove(0);
        adapter.notifyItemRemoved(0);
        MiAbsMessageFragment w = host;
        adapter = w.adapter;
        ArrayList newItems = MiAbsMessageFragment.withDividers(w, messages);
        adapter.items.addAll(start, newItems);
        adapter.notifyItemRangeInserted(start, newItems.size());
        w.loadMoreListener.isLoading = false;
    }
}

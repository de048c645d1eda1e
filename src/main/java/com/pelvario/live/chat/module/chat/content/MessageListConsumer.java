/*
 * RxJava consumer that takes a loaded list of messages and rebuilds the fragment's chat list from
 * it. It clears the load-more listener's loading flag and sets whether more can be loaded. It adds
 * a header item when the page is short, replaces every adapter item with the divider-decorated
 * list, and scrolls to the last entry.
 */
package com.pelvario.live.chat.module.chat.content;

import chat.bubble.MessageAdapter;
import com.pelvario.live.chat.utility.UIHelper;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class MessageListConsumer implements Consumer {
    public final MiAbsMessageFragment fragment;

    public MessageListConsumer(MiAbsMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        List list2 = (List) obj;
        MiAbsMessageFragment fragment = this.fragment;
        // A result that arrives once the activity is no longer valid is dropped without touching
        // any state or views.
        if (UIHelper.isValidActivity(fragment.getActivity())) {
            fragment.loadMoreListener.isLoading = false;
            // A page of 30 or more items counts as full, so more may follow. For example, 12 items
            // turn loading more off and add the header item.
            fragment.loadMoreListener.canLoadMore = list2.size() >= 30;
            if (list2.size() < 30) {
                MiAbsMessageFragment.addHeaderItem(fragment, list2);
            }
            fragment.firstLoad = false;
            MessageAdapter messageAdapter = fragment.adapter;
            ArrayList buildItems = MiAbsMessageFragment.withDividers(fragment, list2);
            // The adapter's contents are replaced rather than appended to, so each delivery
            // redraws the whole list.
            messageAdapter.items.clear();
            messageAdapter.items.addAll(buildItems);
            messageAdapter.notifyDataSetChanged();
            fragment.recyclerView.scrollToPosition(fragment.adapter.items.size() - 1);
        }
    }
}

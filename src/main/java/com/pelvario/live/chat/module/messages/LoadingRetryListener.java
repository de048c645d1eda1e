/*
 * Acts as the load-more callback for a OneLoadingLayout and asks the friend-request holder to
 * fetch again, passing the activity found from the list binding's root view.
 */
package com.pelvario.live.chat.module.messages;

import android.app.Activity;

import com.pelvario.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.RecyclerListBinding2;

public final class LoadingRetryListener
implements OneLoadingLayout.LoadMoreListener {
    public final FriendRequestViewHolder viewHolder;
    public final RecyclerListBinding2 binding;

    public LoadingRetryListener(FriendRequestViewHolder friendRequestViewHolder, RecyclerListBinding2 recyclerListBinding2) {
        this.viewHolder = friendRequestViewHolder;
        this.binding = recyclerListBinding2;
    }

    @Override
    public void onLoadMore() {
        RecyclerListBinding2 recyclerListBinding2 = this.binding;
        // The activity is looked up on each call rather than stored, so it follows whatever
        // currently hosts the view.
        Activity activity = UIHelper.getActivityFromView(recyclerListBinding2.getRoot());
        this.viewHolder.loadFriendRequests(activity, recyclerListBinding2);
    }
}

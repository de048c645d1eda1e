/*
 * Handles clicks on a friend-request list: when the list's adapter holds an empty data list, it
 * opens a MaintenanceDialogFragment over the hosting activity. The view holder and binding are
 * captured at construction, and only the binding is read on click.
 */
package com.pelvario.live.chat.module.messages;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.friends.MaintenanceDialogFragment;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.RecyclerListBinding2;

public final class EmptyFriendsClickListener
implements View.OnClickListener {
    public final FriendRequestViewHolder viewHolder;
    public final RecyclerListBinding2 binding;

    public EmptyFriendsClickListener(FriendRequestViewHolder friendRequestViewHolder, RecyclerListBinding2 recyclerListBinding2) {
        this.viewHolder = friendRequestViewHolder;
        this.binding = recyclerListBinding2;
    }

    @Override
    public void onClick(View view) {
        // All three checks must pass; a missing adapter, a null data list or any non-empty list
        // leaves the click doing nothing.
        if (this.binding.recyclerView.getAdapter() != null && this.binding.recyclerView.getAdapter().data != null && this.binding.recyclerView.getAdapter().data.size() == 0) {
            int n = FriendRequestViewHolder.REQUEST_TYPE;
            MaintenanceDialogFragment dialogFragment = new MaintenanceDialogFragment();
            dialogFragment.setArguments(new Bundle());
            try {
                Activity activity = UIHelper.getActivityFromView(view);
                // The dialog needs a support fragment manager, so hosts that are not a
                // MiVideoChatActivity get no dialog.
                if (activity instanceof MiVideoChatActivity) {
                    dialogFragment.show(((MiVideoChatActivity)activity).getSupportFragmentManager(), MaintenanceDialogFragment.class.getName());
                }
            }
            catch (Exception exception) {
                // failing to show the dialog is ignored
            }
        }
    }
}

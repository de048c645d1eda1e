/*
 * One click listener shared by two screens, with the action chosen by kind. Kind 0 accepts a
 * friend request from a chat-screen row. Any other kind opens the picture viewer from a user
 * detail screen. Owner and data are cast to the types the chosen branch expects, so a mismatched
 * combination throws ClassCastException on click.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.view.View;

import app.fragments.BaseMvvmFragment;
import app.databinding.ProfileBinding5;
import app.databinding.ProgressButtonBinding;

import com.pelvario.live.chat.module.display.MiDisplayPictureActivity;
import com.pelvario.live.chat.module.friends.FriendRequestManager;
import com.pelvario.live.chat.module.mine.UserDetailFragment;

public final class UserItemClickListener implements View.OnClickListener {
    public final BaseMvvmFragment owner;
    public final Object data;
    /**
     * 0 needs a MiMessageUserFragment owner and ProgressButtonBinding data; any other value needs
     * a UserDetailFragment owner and String data.
     */
    public final int kind;

    public UserItemClickListener(BaseMvvmFragment fragmentBase, Object obj, int i) {
        this.kind = i;
        this.owner = fragmentBase;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final MiMessageUserFragment fragment = (MiMessageUserFragment) this.owner;
                ProgressButtonBinding singleViewHolder = (ProgressButtonBinding) this.data;
                int i = MiMessageUserFragment.ITEM_TYPE;
                // Puts the row into its loading state before sending. Disabling clicks stops a
                // second tap from sending a duplicate request while one is pending.
                // FriendRequestCallback undoes this on failure or removes the row on success.
                singleViewHolder.acceptButton.setText("");
                singleViewHolder.acceptButton.setClickable(false);
                singleViewHolder.progressView.setVisibility(View.VISIBLE);
                // The request uses the fragment's targetJid and source plus fixed literal
                // arguments, and reports to a callback bound to this same row.
                FriendRequestManager.acceptFriendRequest(fragment.targetJid,
                        "chat_room",
                        "", "", "", "none",
                        false, false, fragment.source, new FriendRequestCallback(fragment, singleViewHolder));
                return;
            default:
                UserDetailFragment fragment2 = (UserDetailFragment) this.owner;
                String str = (String) this.data;
                // The detail fragment's binding must be a ProfileBinding5; its avatar view is
                // passed along with the string held in data.
                MiDisplayPictureActivity.start(fragment2.getContext(), ((ProfileBinding5) fragment2.binding).ivAvatar, "", str);
                return;
        }
    }
}

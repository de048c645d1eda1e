/*
 * Renders a received chat invite in a message list: it supplies a fixed layout, and on each bind
 * it resets and wires the avatar, shows the message text as the title, and forwards button taps
 * and bubble long presses to the listener held by the base binder. The base bind runs first, then
 * this class fills its own views, and the bubble styling and avatar row are applied last.
 */
package app.chat.invite;

import android.view.View;

import viewholder.ChatViewHolder;
import app.chat.image.FriendActionListener;
import app.databinding.LoginDialogBinding2;
import app.chat2.ChatUserInfo;
import chat.bubble.BaseMessageBinder;

import com.pelvario.live.chat.R;

public final class ChatInviteReceiverItem extends BaseMessageBinder<ChatUserInfo, LoginDialogBinding2> {
    public ChatInviteReceiverItem(final FriendActionListener friendActionListener) {
        super(friendActionListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_receiver_chat_invite;
    }

    @Override
    public void bindViewHolder(final ChatViewHolder<LoginDialogBinding2> chatViewHolder, final ChatUserInfo chatUserInfo) {
        // The base binding runs before the row-specific views are set, so any of the same views it
        // touches are overwritten below.
        super.bindViewHolder(chatViewHolder, chatUserInfo);
        final LoginDialogBinding2 binding = chatViewHolder.binding;
        BaseMessageBinder.resetAvatar(((LoginDialogBinding2)binding).avatar);
        ((LoginDialogBinding2)binding).avatar.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                BaseMessageBinder.openUserDetail(view.getContext());
            }
        });
        ((LoginDialogBinding2)binding).title.setText(chatUserInfo.text);
        ((LoginDialogBinding2)binding).button.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The listener is read when the tap happens, not when the row is bound, and a null
                // listener makes the tap do nothing.
                final FriendActionListener listener = ChatInviteReceiverItem.this.listener;
                if (listener != null) {
                    // Reports the whole row view as the clicked view, not the button that was
                    // tapped.
                    listener.onItemClick(chatUserInfo, chatViewHolder.itemView);
                }
            }
        });
        ((LoginDialogBinding2)binding).container.setOnLongClickListener((View.OnLongClickListener)new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(final View view) {
                final FriendActionListener listener = ChatInviteReceiverItem.this.listener;
                if (listener != null) {
                    listener.onItemLongClick(chatUserInfo, view);
                }
                // Returning false leaves the long press unconsumed by this handler.
                return false;
            }
        });
        BaseMessageBinder.setupBubble(((LoginDialogBinding2)binding).container, chatUserInfo, false);
        this.bindAvatarRow(chatViewHolder, ((LoginDialogBinding2)binding).footer, ((LoginDialogBinding2)binding).spacer, ((LoginDialogBinding2)binding).avatar, chatUserInfo);
    }

    @Override
    public int getViewType() {
        return 0;
    }
}

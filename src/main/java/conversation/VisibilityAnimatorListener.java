package conversation;

import android.view.View;

import app.messages.items.ChatContact;
import viewholder.ChatViewHolder;

/**
 * Click on a conversation row: hands the contact to the list's ItemBinder.
 */
public final class VisibilityAnimatorListener implements View.OnClickListener {
    public final GiftInfo binder;
    public final ChatContact chatContact;
    public final ChatViewHolder holder;

    public VisibilityAnimatorListener(GiftInfo binder, ChatContact chatContact, ChatViewHolder holder) {
        this.binder = binder;
        this.chatContact = chatContact;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (binder.itemBinder != null) {
            binder.itemBinder.onItemClick(chatContact);
        }
    }
}

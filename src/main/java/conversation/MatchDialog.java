package conversation;

import android.view.View;

import app.messages.items.ChatContact;
import viewholder.ChatViewHolder;

/**
 * Long press on a conversation row: hands the row view and contact to the list's ItemBinder.
 */
public final class MatchDialog implements View.OnLongClickListener {
    public final GiftInfo binder;
    public final ChatContact chatContact;
    public final ChatViewHolder holder;

    public MatchDialog(GiftInfo binder, ChatContact chatContact, ChatViewHolder holder) {
        this.binder = binder;
        this.chatContact = chatContact;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        if (binder.itemBinder == null) {
            return false;
        }
        binder.itemBinder.onItemLongClick(view, chatContact);
        return true;
    }
}

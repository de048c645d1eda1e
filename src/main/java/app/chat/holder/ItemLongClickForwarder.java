package app.chat.holder;

import android.view.View;

import app.chat2.ChatLevelInfo;

/**
 * Forwards a long click on a received video picture to the holder's listener with the bound item;
 * a null listener makes it a no-op.
 */
public final class ItemLongClickForwarder implements View.OnLongClickListener {

    public final ReceiverVideoHolder holder;
    public final ChatLevelInfo item;

    public ItemLongClickForwarder(ReceiverVideoHolder holder, ChatLevelInfo item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        ReceiverVideoHolder holder = this.holder;
        if (holder.listener != null) {
            holder.listener.onItemLongClick(this.item, view);
        }
        // Returning true consumes the long click, so the picture's click does not also run.
        return true;
    }
}

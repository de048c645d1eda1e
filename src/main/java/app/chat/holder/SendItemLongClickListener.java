package app.chat.holder;

import android.view.View;

import app.chat2.ChatLevelInfo;

/**
 * Forwards a long click on a sent video bubble to the listener; a null listener makes it a no-op.
 */
public final class SendItemLongClickListener implements View.OnLongClickListener {
    public final SendVideoHolder holder;
    public final ChatLevelInfo item;

    public SendItemLongClickListener(SendVideoHolder holder, ChatLevelInfo item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        SendVideoHolder holder = this.holder;
        if (holder.listener != null) {
            holder.listener.onItemLongClick(this.item, view);
        }
        // Returns true, so the long click is consumed and the image's click does not also run.
        return true;
    }
}

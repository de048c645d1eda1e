/*
 * Click listener that passes its bound chat item and the clicked view to the holder's listener.
 * The listener is read when the click fires, so a null listener just ignores the click.
 */
package app.chat.holder;

import android.view.View;

import app.chat2.ChatLevelInfo;

public final class ItemClickForwarder implements View.OnClickListener {
    public final SendVideoHolder holder;
    public final ChatLevelInfo item;

    public ItemClickForwarder(SendVideoHolder holder, ChatLevelInfo item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SendVideoHolder holder = this.holder;
        if (holder.listener != null) {
            holder.listener.onItemClick(this.item, view);
        }
    }
}

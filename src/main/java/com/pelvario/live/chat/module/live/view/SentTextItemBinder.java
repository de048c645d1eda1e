/*
 * Item delegate for view type 59 that inflates the sent-text layout and passes every bind to the
 * base class's convert, after casting the holder to ChatViewHolder and the item to
 * BaseChatMessage.
 */
package com.pelvario.live.chat.module.live.view;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;

import app.chat2.BaseChatMessage;

public final class SentTextItemBinder extends BaseItemDelegate {

    @Override
    public final int getViewType() {
        return 59;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.video_sent_text_item_view;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // A holder or item of any other type fails here with ClassCastException.
        super.convert((ChatViewHolder) viewHolder, (BaseChatMessage) item);
    }

    @Override
    public final void convert(final ChatViewHolder holder, Object item) {
        super.convert(holder, (BaseChatMessage) item);
    }

}

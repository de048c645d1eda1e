package com.pelvario.live.chat.module.live.view;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;
import com.pelvario.live.chat.R;
import app.chat2.ChatTranslateInfo;
import app.databinding.TitleBinding3;

/**
 * Gift rows of the call's message list: the name of the gift sent or received, in the notice row.
 */
public final class GiftTextItemBinder extends BaseItemDelegate<ChatTranslateInfo, TitleBinding3> {

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.notice_text_item_view;
    }

    @Override
    public final void convert(ChatViewHolder<TitleBinding3> holder, ChatTranslateInfo gift) {
        super.convert(holder, gift);
        holder.binding.textView.setText(gift.title);
    }
}

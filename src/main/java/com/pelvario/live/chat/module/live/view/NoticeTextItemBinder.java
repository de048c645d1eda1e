/*
 * Renders a notice chat item into one text view after the base delegate's convert has run. A
 * notice whose id is "n1" is drawn in amber, and the first "@" in its content is shown as a coin
 * image. Any other notice is drawn in red as plain text.
 */
package com.pelvario.live.chat.module.live.view;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.pelvario.live.chat.R;

import chatnotice.NoticeItem;
import app.databinding.TitleBinding3;

public final class NoticeTextItemBinder extends BaseItemDelegate<NoticeItem, TitleBinding3> {

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.notice_text_item_view;
    }

    @Override
    public final void convert(ChatViewHolder<TitleBinding3> holder, NoticeItem baseChatMessage) {
        super.convert(holder, baseChatMessage);
        // equals is called on noticeId, so a null noticeId throws here instead of taking the red
        // branch.
        if (baseChatMessage.noticeId.equals("n1")) {
            holder.binding.textView.setTextColor(Color.rgb(255, 188, 62));
            String text = baseChatMessage.content;
            int index = text.indexOf("@");
            if (index == -1 || !text.contains("@")) {
                holder.binding.textView.setText(baseChatMessage.content);
                return;
            }
            final SpannableStringBuilder sp = new SpannableStringBuilder(text);
            // The span covers only the "@" character, and 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            // For the content "Earn @ 50", index is 5, so character 5 is drawn as the coin image
            // and the other characters stay as text.
            sp.setSpan(new ImageSpan(holder.itemView.getContext(), R.drawable.remain_coin), index, index + 1, 33);
            holder.binding.textView.setText(sp);
            return;
        }
        holder.binding.textView.setTextColor(Color.rgb(255, 76, 67));
        holder.binding.textView.setText(baseChatMessage.content);
    }

}

package com.pelvario.live.chat.module.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.messages.items.ChatContact;
import conversation.ConversationBinder;
import listener.ItemBinder;
import multitype.BaseListAdapter;

/**
 * Adapter of the conversation list: every ChatContact (the friend entry included) is a
 * conversation row; row clicks go to the given ItemBinder.
 */
public final class ConversationAdapter extends BaseListAdapter {
    public final ConversationBinder conversationBinder;

    public ConversationAdapter(ItemBinder itemBinder) {
        super(new ArrayList());
        this.conversationBinder = new ConversationBinder(itemBinder);
        register(ChatContact.class, conversationBinder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        conversationBinder.onViewRecycled(holder);
    }
}

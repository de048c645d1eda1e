/*
 * Consumer whose type, fixed at construction, picks one of two actions on the same fragment. Type
 * 0 takes a message item and marks the matching status entry in the adapter as replied. Any other
 * type takes a Boolean and stores it in the fragment's smsRequested.
 */
package com.pelvario.live.chat.module.chat.content.user;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatStatusInfo;
import app.task.MessageItem;

import chat.bubble.MessageAdapter;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {

    public ResultConsumer(MiMessageUserFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    public final int type;
    public final MiMessageUserFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                MessageItem message = (MessageItem) obj;
                int i = MiMessageUserFragment.REQUEST_CODE;

                MessageAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    int index = adapter.indexOf(message);
                    // -1 means the adapter does not hold the message, so nothing changes.
                    if (index != -1) {

                        MessageItem messageItem = this.fragment.adapter.getItem(index);

                        // Only ChatStatusInfo entries get the reply flag, and the whole list is
                        // then refreshed, not only this index.
                        if (messageItem instanceof ChatStatusInfo) {
                            ((ChatStatusInfo) messageItem).reply = true;
                            RecyclerView.Adapter adapter2 = this.fragment.adapter;
                            if (adapter2 != null) {
                                adapter2.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            default:
                // Every non-zero type lands here, so a value that is not a Boolean throws
                // ClassCastException, and a null is stored as null.
                Boolean isSuccess = (Boolean) obj;

                int i2 = MiMessageUserFragment.REQUEST_CODE;
                this.fragment.getClass();

                MiMessageUserFragment fragment = this.fragment;

                fragment.smsRequested = isSuccess;
                break;
        }
    }
}

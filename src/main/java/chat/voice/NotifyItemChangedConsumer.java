/*
 * Refreshes one chat row: on each emission it reads the holder's current adapter position and
 * tells the list adapter to rebind that row, so a changed message redraws.
 */
package chat.voice;

import ad.BaseConsumer;

import viewholder.ChatViewHolder;

public final class NotifyItemChangedConsumer extends BaseConsumer {
    public final ReceiverVoiceAdapter adapter;

    public final ChatViewHolder holder;


    public NotifyItemChangedConsumer(ReceiverVoiceAdapter adapter, ChatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) throws Exception {

        // 刷新当前条目
        int pos = holder.getAdapterPosition();
        adapter.getAdapter().notifyItemChanged(pos);

    }


}

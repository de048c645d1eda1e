package conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.items.ChatContact;
import listener.ItemBinder;
import multitype.ItemViewBinder;
import viewholder.ChatViewHolder;

/**
 * Base of the conversation list row binders: inflates the row layout as a data-bound holder, binds
 * a contact to it and leaves row clicks to the list's ItemBinder.
 */
public abstract class GiftInfo<B extends ViewDataBinding> extends ItemViewBinder<ChatContact, ChatViewHolder<B>>
        implements View.OnClickListener, View.OnLongClickListener {
    public final ItemBinder itemBinder;

    public GiftInfo(ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    public abstract int getItemType();

    public abstract int getLayoutId();

    @Override
    public ChatViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ChatViewHolder<B>(DataBindingUtil.inflate(inflater, getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ChatViewHolder<B> holder, ChatContact item) {
        bind(holder, item);
    }

    public void bind(ChatViewHolder<B> holder, ChatContact chatContact) {
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }
}

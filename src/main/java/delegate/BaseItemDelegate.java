package delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import multitype.ItemViewBinder;
import viewholder.ChatViewHolder;

/**
 * Binder of one item type whose row is a data-binding layout: inflates getLayoutId and hands the
 * item to the layout's variable getVariableId.
 */
public abstract class BaseItemDelegate<T, B extends ViewDataBinding> extends ItemViewBinder<T, ChatViewHolder<B>> {

    public abstract int getLayoutId();

    public int getViewType() {
        return getLayoutId();
    }

    public int getVariableId() {
        return getBindingVariable();
    }

    /** The rows' item variable: the binders name it as their view type. */
    public int getBindingVariable() {
        return getViewType();
    }

    public ChatViewHolder<B> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        B binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return new ChatViewHolder<>(binding);
    }

    @Override
    public ChatViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder<B> holder, T item) {
        bindViewHolder(holder, item);
    }

    public void bindViewHolder(ChatViewHolder<B> holder, T item) {
        convert(holder, item);
    }

    public void convert(ChatViewHolder<B> holder, T item) {
        holder.binding.setVariable(getVariableId(), item);
        holder.binding.executePendingBindings();
    }
}

package multitype;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.BaseViewHolder;

/**
 * Row of a OneRecyclerView list bound through data binding: {@link #holder} is the row handed to
 * the list, and each of its binds calls {@link #bind} with the row's binding in itemBinding.
 */
public abstract class BindingViewHolder<T, B extends ViewDataBinding> {

    public final BaseViewHolder<T> holder;

    public final B itemBinding;

    public BindingViewHolder(ViewGroup parent, int layoutId) {
        holder = new BaseViewHolder<T>(parent, layoutId) {
            @Override
            public void bind(int position, T data) {
                BindingViewHolder.this.bind(data);
            }
        };
        itemBinding = DataBindingUtil.bind(holder.itemView);
    }

    public abstract void bind(T data);
}

/*
 * Base for binders that create and fill view holders for one item type in a BaseListAdapter. The
 * adapter field stays null until a registration attaches the binder, and getAdapter throws
 * IllegalStateException until then. The attach and detach hooks do nothing by default, so
 * subclasses override only the ones they need.
 */
package multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import viewholder.ChatViewHolder;

public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    public BaseListAdapter adapter;

    public abstract ChatViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, T item);

    public void onViewAttached(VH holder) {

    }

    public void onViewDetached(VH holder) {

    }

    public final BaseListAdapter getAdapter() {
        if (adapter == null) {
            throw new IllegalStateException(
                    "ItemViewBinder " + this + " not attached to MultiTypeAdapter." +
                            " You should not call the method before registering the binder.");
        }
        return adapter;
    }
}

package multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Multi-type list adapter: each item class is registered with one binder (or, through
 * registrationFor, with several binders and a resolver picking one per item).
 */
public class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Registered item classes, binders and indexers, aligned by position; a row's view type is
     * its position here.
     */
    public static final class TypeLists {
        public final List<Class<?>> classes = new ArrayList<>();
        public final List<ItemViewBinder<?, ?>> binders = new ArrayList<>();
        public final List<BinderIndexer<?>> indexers = new ArrayList<>();
    }

    public final TypeLists typeLists = new TypeLists();
    public List items;

    public BaseListAdapter() {
        this(Collections.emptyList());
    }

    public BaseListAdapter(List items) {
        this.items = items;
    }

    public <T> void register(Class<? extends T> clazz, ItemViewBinder<T, ?> binder) {
        unregister(clazz);
        typeLists.classes.add(clazz);
        typeLists.binders.add(binder);
        typeLists.indexers.add(new SingleBinderIndexer<T>());
        binder.adapter = this;
    }

    public <T> BinderRegistration<T> registrationFor(Class<? extends T> clazz) {
        unregister(clazz);
        return new BinderRegistration<>(this, clazz);
    }

    private void unregister(Class<?> clazz) {
        int index;
        while ((index = typeLists.classes.indexOf(clazz)) != -1) {
            typeLists.classes.remove(index);
            typeLists.binders.remove(index);
            typeLists.indexers.remove(index);
        }
    }

    public void setData(List items) {
        this.items = items;
    }

    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int index = typeLists.classes.indexOf(item.getClass());
        if (index == -1) {
            for (int i = 0; i < typeLists.classes.size(); i++) {
                if (typeLists.classes.get(i).isAssignableFrom(item.getClass())) {
                    index = i;
                    break;
                }
            }
        }
        if (index == -1) {
            throw new IllegalStateException("Have you registered the " + item.getClass().getName()
                    + " type and its binder to the adapter?");
        }
        return index + ((BinderIndexer<Object>) typeLists.indexers.get(index)).indexOf(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return typeLists.binders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        binderOf(holder).onBindViewHolder(holder, items.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        binderOf(holder).onViewAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        binderOf(holder).onViewDetached(holder);
    }

    private ItemViewBinder<Object, RecyclerView.ViewHolder> binderOf(RecyclerView.ViewHolder holder) {
        return (ItemViewBinder<Object, RecyclerView.ViewHolder>) typeLists.binders.get(holder.getItemViewType());
    }
}

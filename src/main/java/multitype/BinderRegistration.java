/*
 * Ties one item class to a group of binders in a BaseListAdapter. The binders field must be set
 * before setResolver runs, because setResolver walks that array.
 */
package multitype;

import java.util.List;

/**
 * Store and create a bridge between Adapter items and Binders.
 */
public final class BinderRegistration<T> {

    public final Class<? extends T> itemClass;

    public ItemViewBinder<T, ?>[] binders;

    public final BaseListAdapter adapter;

    public BinderRegistration(BaseListAdapter adapter, Class<? extends T> itemClass) {
        this.itemClass = itemClass;
        this.adapter = adapter;
    }

    public final void setResolver(BinderTypeResolver<T> linker) {
        // One indexer is shared by every entry, so the index it returns points into this same
        // binders array.
        BinderIndexer<T> indexer = new MultiTypeIndexer<>(linker, binders);

        for (ItemViewBinder<T, ?> binder : binders) {
            BaseListAdapter.TypeLists typeLists = adapter.typeLists;
            ((List) typeLists.classes).add(itemClass);
            ((List) typeLists.binders).add(binder);
            ((List) typeLists.indexers).add(indexer);
            // Once this is set, getAdapter on the binder stops throwing.
            binder.adapter = adapter;
        }
    }
}

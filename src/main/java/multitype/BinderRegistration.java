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

    /**
     * binders must be assigned before this call. Each binder adds one entry to each of the three
     * lists, with the same itemClass and shared indexer, so the lists stay aligned by position.
     */
    public final void register(BinderTypeResolver<T> linker) {
        BinderIndexer<T> indexer = new MultiTypeIndexer<>(linker, binders);

        for (ItemViewBinder<T, ?> binder : binders) {
            com.facebook.accountkit.internal.u6e6u654_2 typeLists = adapter.typeLists;
            ((List) typeLists.ۦ).add(itemClass);
            ((List) typeLists.ۦٔ).add(binder);
            ((List) typeLists.ۦۖ).add(indexer);
            binder.adapter = adapter;
        }
    }
}

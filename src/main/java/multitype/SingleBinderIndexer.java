/*
 * Indexer for a single binder: every item maps to index zero.
 */
package multitype;

public final class SingleBinderIndexer<T> implements BinderIndexer<T> {

    @Override
    public final int indexOf(T item) {
        return 0;
    }
}

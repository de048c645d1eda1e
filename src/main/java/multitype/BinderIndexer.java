/*
 * Returns, for an item, the index of the binder that handles it.
 */
package multitype;

public interface BinderIndexer<T> {

    int indexOf(T item);
}

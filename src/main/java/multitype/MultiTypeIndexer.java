/*
 * Finds an item's binder by asking the resolver for a binder class and matching it against the
 * registered array.
 */
package multitype;

import java.util.Arrays;

/**
 * Determine which binder should react to an item of multi type.
 */
public final class MultiTypeIndexer<T> implements BinderIndexer<T> {

    public final BinderTypeResolver<T> linker;

    public final ItemViewBinder<T, ?>[] binders;

    public MultiTypeIndexer(BinderTypeResolver<T> linker, ItemViewBinder<T, ?>[] binders) {
        this.linker = linker;
        this.binders = binders;
    }

    @Override
    public final int indexOf(T item) {
        Class<? extends ItemViewBinder<T, ?>> binderClass = linker.getBinderClass(item);
        for (int i = 0; i < binders.length; i++) {
            // Classes must be exactly equal, so a subclass of the named class does not match, and
            // with duplicates the first equal entry wins.
            if (binders[i].getClass().equals(binderClass)) {
                return i;
            }
        }
        // If the resolver names an unregistered class, this throws an IndexOutOfBoundsException
        // that lists the registered binders.
        throw new IndexOutOfBoundsException(String.format("%s is out of your registered binders'(%s) bounds.",
                binderClass.getName(), Arrays.toString(binders)));
    }
}

/*
 * Names the registered binder class that should render a given item.
 */
package multitype;

public interface BinderTypeResolver<T> {

    Class<? extends ItemViewBinder<T, ?>> getBinderClass(T item);
}

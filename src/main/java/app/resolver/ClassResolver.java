package app.resolver;

import multitype.BinderTypeResolver;

/**
 * Picks the binder class for a list item (MessageAdapter's per-message-type resolvers).
 */
public interface ClassResolver<T> extends BinderTypeResolver<T> {

    Class getDataClass(Object item);

    @Override
    default Class getBinderClass(T item) {
        return getDataClass(item);
    }
}

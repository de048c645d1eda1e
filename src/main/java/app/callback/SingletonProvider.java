/*
 * Provides the default store config as a shared instance, failing fast if that default is null.
 */
package app.callback;

import inject.InstanceFactory;

import java.util.Objects;

public final class SingletonProvider implements InstanceFactory
{
    /**
     * The single provider is created when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public Object get()
    {
        final StoreConfig result = ConfigDefaults.defaultConfig;
        Objects.requireNonNull(
                result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

}

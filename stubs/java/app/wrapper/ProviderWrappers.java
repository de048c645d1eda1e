// Stand-in for the Firebase components runtime (not served by Maven Central): providers that hand
// back a component already built.
package app.wrapper;

public final class ProviderWrappers {

    public static class ProviderWrapper<T> {
        public final T value;

        public ProviderWrapper(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }

    public static final class ProviderWrapperFactory<T> extends ProviderWrapper<T> {
        public ProviderWrapperFactory(T value) {
            super(value);
        }
    }
}

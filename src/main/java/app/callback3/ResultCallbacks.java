/*
 * Declares a listener that receives a ValueProvider once a value is ready.
 */
package app.callback3;

public interface ResultCallbacks<T> {
    interface ReadyListener<T> {
        void onReady(ValueProvider<T> provider);
    }
}

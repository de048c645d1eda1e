package connection;

/**
 * Part of the crash reporter's bundled Firebase internals: hands something to each registered
 * listener.
 */
public interface ConnectionListener {

    interface Callback {
        void deliver(Object listener);
    }
}

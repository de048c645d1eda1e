package bridge;

/**
 * An object a web page talks to, released when its WebView is torn down.
 */
public interface LifecycleBridge {
    void destroy();
}

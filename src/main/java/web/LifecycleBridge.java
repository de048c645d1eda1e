package web;

/**
 * A script interface of a web page screen, released when its WebView is torn down.
 */
public interface LifecycleBridge extends bridge.LifecycleBridge {
}

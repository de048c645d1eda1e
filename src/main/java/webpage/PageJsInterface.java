package webpage;

import android.webkit.JavascriptInterface;

import web.LifecycleBridge;

/**
 * The object a page's script reaches (as "jsInteractive"); each call is passed to the screen's
 * callback until the page is torn down. Script calls arrive on a WebView thread.
 */
public final class PageJsInterface implements LifecycleBridge {
    public PageCallback callback;

    public PageJsInterface(PageCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void showMessage(String msg) {
        if (callback != null) callback.onMessage(msg);
    }

    @JavascriptInterface
    public void showRetry() {
        if (callback != null) callback.onRetry();
    }

    @JavascriptInterface
    public void showLoadError() {
        if (callback != null) callback.showError();
    }

    @JavascriptInterface
    public void reload() {
        if (callback != null) callback.reload();
    }

    @Override
    public void destroy() {
        callback = null;
    }
}

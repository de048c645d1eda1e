package webpage;

import android.webkit.JavascriptInterface;

import bridge.LifecycleBridge;

/**
 * The object a page's script reaches (as "jsInteractive"); each call is passed to the screen's
 * callback until the page is torn down. Script calls arrive on a WebView thread.
 */
public final class JsInterface implements LifecycleBridge {
    public WebPageCallback callback;

    public JsInterface(WebPageCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void showErrorPage(String url) {
        if (callback != null) callback.showErrorPage(url);
    }

    @JavascriptInterface
    public void hideRefresh() {
        if (callback != null) callback.hideRefresh();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (callback != null) callback.setTitle(title);
    }

    @JavascriptInterface
    public void showMessage(String msg) {
        if (callback != null) callback.showMessage(msg);
    }

    @JavascriptInterface
    public void showRetry() {
        if (callback != null) callback.showRetry();
    }

    @JavascriptInterface
    public void showNetworkError() {
        if (callback != null) callback.showNetworkError();
    }

    @JavascriptInterface
    public void showLoadError() {
        if (callback != null) callback.showLoadError();
    }

    @JavascriptInterface
    public void onPageDone() {
        if (callback != null) callback.onPageDone();
    }

    @Override
    public void destroy() {
        callback = null;
    }
}

package webpage;

import web.WebViewBridge;
import webload.LoadError;

/**
 * Passes the web view client's load events on to the screen showing the page.
 */
public final class PageLoadListener {
    public final WebViewBridge.Callback callback;

    public PageLoadListener(WebViewBridge.Callback callback) {
        this.callback = callback;
    }

    public void onPageStarted(String url) {
        callback.onPageStarted();
    }

    public void onPageCommit(String url) {
        callback.onPageCommit(url);
    }

    public void onPageFinished(String url) {
        callback.onPageLoadFinished(url);
        callback.onPageEnd();
    }

    public void onUrlChanged(String url) {
        callback.onUrlChanged(url);
    }

    public void onLoadError(LoadError error) {
        callback.onLoadError(error);
    }
}

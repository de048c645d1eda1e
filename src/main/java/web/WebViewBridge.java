package web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import webload.LoadError;
import webpage.PageCallback;

/**
 * Chrome client of a web page screen: passes the page's title on to the screen.
 */
public final class WebViewBridge extends WebChromeClient {

    /** The screen showing the page; gets the page's load events. */
    public interface Callback extends PageCallback {
        void onPageLoadFinished(String url);

        void onPageCommit(String url);

        void onTitleChanged(String title);

        void onUrlChanged(String url);

        void onLoadError(LoadError status);
    }

    public Callback callback;

    public WebViewBridge(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) callback.onTitleChanged(title);
    }
}

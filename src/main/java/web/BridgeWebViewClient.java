package web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import webload.LoadError;
import webpage.PageLoadListener;

/**
 * Keeps navigation inside the page's WebView and passes its load events to the listener.
 */
public final class BridgeWebViewClient extends WebViewClient {
    public PageLoadListener callback;

    public BridgeWebViewClient(PageLoadListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (callback != null) callback.onPageStarted(url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        if (callback != null) callback.onPageCommit(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) callback.onPageFinished(url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (callback != null) callback.onUrlChanged(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the page itself counts; failed sub-resources leave the page usable.
        if (callback != null && request.isForMainFrame()) {
            callback.onLoadError(new LoadError(error.getErrorCode(), String.valueOf(error.getDescription()),
                    String.valueOf(request.getUrl())));
        }
    }
}

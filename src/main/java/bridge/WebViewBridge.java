package bridge;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import webclient.WebPageError;

/**
 * Web view client that keeps navigation inside the page's WebView and tells its listener when the
 * page finished, failed, or went away with its render process.
 */
public final class WebViewBridge extends WebViewClient {
    public EventListener listener;

    public interface EventListener {
        void onPageFinished(String url);

        void onPageError(WebPageError pageError);

        void onPageDismissed(String reason);
    }

    public WebViewBridge(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the page itself counts; failed sub-resources leave the page usable.
        if (listener != null && request.isForMainFrame()) {
            listener.onPageError(new WebPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                    String.valueOf(request.getUrl())));
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (listener != null) {
            listener.onPageDismissed(detail.didCrash() ? "crash" : "killed");
        }
        return true;
    }
}

package bridge;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.web.ProgressCallback;

/**
 * Chrome client that passes the load progress on; the bar shows while loading and hides at 100.
 */
public final class ProgressBridge extends WebChromeClient {
    public ProgressCallback listener;

    public ProgressBridge(ProgressCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ProgressCallback listener = this.listener;
        if (listener != null) {
            listener.onVisibilityChanged(newProgress >= 100 ? View.GONE : View.VISIBLE);
            listener.onProgressChanged(newProgress);
        }
    }
}

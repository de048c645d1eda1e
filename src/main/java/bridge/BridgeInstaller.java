package bridge;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

/**
 * Prepares a WebView for an app page: scripts and storage on, the named script interfaces added,
 * and the given chrome and view clients set.
 */
public final class BridgeInstaller {
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void install(WebView webView, Map<String, ? extends LifecycleBridge> interfaces, ProgressBridge progressBridge,
                               WebViewBridge webViewBridge) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        for (Map.Entry<String, ? extends LifecycleBridge> entry : interfaces.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        webView.setWebChromeClient(progressBridge);
        webView.setWebViewClient(webViewBridge);
    }
}

package web;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Sets up a web view for the app's own pages: scripts and storage on, the given script
 * interfaces (name -> object) added, and the given clients installed when not null.
 */
public final class WebViewHelper {

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void configure(WebView webView, Map<String, Object> interfaces, WebChromeClient chromeClient, WebViewClient client) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (interfaces != null) {
            for (Map.Entry<String, Object> entry : interfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        if (client != null) {
            webView.setWebViewClient(client);
        }
    }

    /** Sets up the page with its script interfaces, its web view client and its chrome client. */
    public static void setup(WebView webView, Map<String, Object> interfaces, WebViewClient client, WebChromeClient chromeClient) {
        configure(webView, interfaces, chromeClient, client);
    }
}

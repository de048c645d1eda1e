package web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pageinfo.PageInfo;

/**
 * Keeps navigation inside the web view and tells the host when a page starts and finishes.
 */
public class PageWebViewClient extends WebViewClient {

    /** The screen hosting the page; cleared by the host when it is destroyed. */
    public interface PageListener {
        void showProgress(String url);

        void hideProgress(String url);

        void onPageResult(PageInfo info);
    }

    public PageListener activity;

    public PageWebViewClient(PageListener activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity != null) {
            activity.showProgress(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity != null) {
            activity.hideProgress(url);
            activity.onPageResult(new PageInfo(url, view.getTitle()));
        }
    }
}

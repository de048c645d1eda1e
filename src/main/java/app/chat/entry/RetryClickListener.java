/*
 * Retries loading a URL into a page's web view when clicked. Type 0 treats the page as a
 * ChatWebPage and any other type as a SimpleWebPage. In both branches a load exception is caught
 * and logged here, and the page is destroyed.
 */
package app.chat.entry;

import android.view.View;

import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding3;

public final class RetryClickListener implements View.OnClickListener {
    public final int type;
    public final WebPageBase page;
    public final String url;

    public RetryClickListener(WebPageBase page, String url, int i) {
        this.type = i;
        this.page = page;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                ChatWebPage binding = (ChatWebPage) this.page;
                String url = (String) this.url;
                // This branch reloads without changing any of the page's views first.
                binding.getClass();
                try {
                    WebPageBase.loadUrl(((WebPageBinding) binding.binding).webView, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.destroy();
                }
                break;
            }
            default: {
                SimpleWebPage binding = (SimpleWebPage) this.page;
                String url = (String) this.url;
                ((WebViewBinding3) binding.binding).progressBar.setVisibility(View.GONE);
                try {
                    WebPageBase.loadUrl(((WebViewBinding3) binding.binding).webView, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.destroy();
                }
                break;
            }
        }

    }
}

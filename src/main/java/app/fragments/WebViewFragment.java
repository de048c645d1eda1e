/*
 * Hosts a WebView that loads a URL from the arguments, with an optional POST body. It starts from
 * a cleared cache and cookie jar, then enables JavaScript, DOM storage, zoom and multiple windows.
 * Popup windows requested by the page become child WebViews inside windowContainer, set up by the
 * same configureWebView. http and https links stay in the view, while other schemes are parsed as
 * intents and handed to other apps. onDestroy detaches and destroys the WebViews, and the back key
 * walks the page history before the host handles it.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.BackPressHandler;
import com.pelvario.live.chat.utility.UIHelper;

public class WebViewFragment extends Fragment implements BackPressHandler {
    public WebView webView;
    public FrameLayout windowContainer;
    public String url;
    public byte[] postData;
    public View progressBar;

    /**
     * Returns true while the WebView has history to go back through, consuming the back press.
     * Otherwise it returns false and the host handles the press.
     */
    @Override
    public final boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Any exception during inflation, configuration or loading finishes a valid host activity
        // and returns an empty View, so onCreateView never throws to the framework.
        try {
            View rootView = inflater.inflate(R.layout.webview_layout, null);
            progressBar = rootView.findViewById(R.id.progress_bar);
            webView = rootView.findViewById(R.id.wv_content);
            windowContainer = rootView.findViewById(R.id.wv_window_container);
            configureWebView(webView);
            loadArguments(getArguments());
            return rootView;
        } catch (Exception e) {
            if (UIHelper.isValidActivity(getActivity())) {
                getActivity().finish();
            }
            return new View(getContext());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The main WebView is destroyed directly, then the popup container is emptied of any child
        // WebViews.
        releaseViews(webView);
        releaseViews(windowContainer);
    }

    public final void configureWebView(WebView webView) {
        // Cache and cookies are wiped before settings are applied, so each configured WebView,
        // popups included, begins without stored session data.
        webView.clearCache(true);
        // API 22 and above use the asynchronous removeAllCookies and flush. Older releases go
        // through CookieSyncManager to start, clear and sync the cookie store.
        if (Build.VERSION.SDK_INT >= 22) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
            android.webkit.CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(webView.getContext());
            cookieSyncManager.startSync();
            android.webkit.CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncManager.stopSync();
            cookieSyncManager.sync();
        }
        webView.getSettings().setDomStorageEnabled(true);
        // Cookies are re-enabled, including third-party cookies for this WebView, after the wipe.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Together with setSupportMultipleWindows, this lets page script open windows, which
        // reaches onCreateWindow below.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            // Holds only the most recently created popup, so onCloseWindow removes that one even
            // if an older popup is the one closing.
            public WebView childWebView;

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                if (childWebView != null) {
                    windowContainer.removeView(childWebView);
                }
            }

            @SuppressLint("JavascriptInterface")
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                          Message resultMsg) {
                // The new WebView is added to the container and optionally given the subclass's JS
                // interface under the name "callback". It is then configured and returned through
                // the WebViewTransport in resultMsg. Sending the message and returning true tells
                // the parent WebView the window was created.
                childWebView = new WebView(getContext());
                windowContainer.addView(childWebView);
                if (getJsInterface() != null) {
                    childWebView.addJavascriptInterface(getJsInterface(), "callback");
                }
                configureWebView(childWebView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(childWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult
                    result) {
                // The dialog is not cancelable, so the only way out is OK, which calls
                // result.confirm and releases the page's blocked alert call.
                new AlertDialog.Builder(getActivity())
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar shows while a page loads and hides when it finishes, for the
                // main WebView and every popup configured here.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (null == url) {
                    return false;
                }

                // Web links load in the same view that requested them, so navigation never leaves
                // the fragment.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }

                // On API 22 and above, android-app: URIs are parsed too. Older releases accept
                // only intent: URIs.
                int flag = Build.VERSION.SDK_INT >= 22
                        ? Intent.URI_INTENT_SCHEME | Intent.URI_ANDROID_APP_SCHEME
                        : Intent.URI_INTENT_SCHEME;
                Intent intent = null;
                try {
                    intent = Intent.parseUri(url, flag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A URI that fails to parse returns false, letting the WebView try to load it
                // itself.
                if (intent == null) {
                    return false;
                }
                // Adding the BROWSABLE category and clearing any component and selector taken from
                // the URI means the target is chosen by intent filters that accept browsable
                // links.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);

                // If no activity can take the intent, or starting it fails, the URL falls back to
                // the WebView by returning false.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Reads the URL from "EXTRA_URL" and the POST body from "extra_data". A present body sends the
     * URL by POST; otherwise it is a plain GET load.
     */
    public final void loadArguments(Bundle bundle) {
        if (bundle != null) {
            url = bundle.getString("EXTRA_URL");
            postData = bundle.getByteArray("extra_data");
        }
        progressBar.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            if (postData != null) {
                webView.postUrl(url, postData);
            } else {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * A hook for subclasses. A non-null result is attached as "callback" to each popup WebView
     * created in onCreateWindow.
     */
    public Object getJsInterface() {
        return null;
    }

    /**
     * A WebView is detached from its parent, stripped of children and destroyed. For any other
     * ViewGroup, the children are walked from the end, destroying WebView children and detaching
     * the rest.
     */
    public final void releaseViews(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        if (viewGroup instanceof WebView) {
            WebView webView = (WebView) viewGroup;
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        } else if (viewGroup.getChildCount() > 0) {
            for (int i = viewGroup.getChildCount(); i >= 0; i--) {
                View view = viewGroup.getChildAt(i);
                if (view instanceof WebView) {
                    WebView webView = (WebView) view;
                    if (webView != null) {
                        ViewGroup parent = (ViewGroup) webView.getParent();
                        if (parent != null) {
                            parent.removeView(webView);
                        }
                        webView.removeAllViews();
                        webView.destroy();
                    }
                } else if (view != null) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }
                }
            }
        }
    }
}

/*
 * Hosts a web page in a WebView. init reads a target URL and title from the launching Intent,
 * registers a PageJsInterface under "jsInteractive", wires a WebViewBridge and a
 * BridgeWebViewClient into the view, then loads the URL built by UrlBuilder and stamps the start
 * time on a PageLoadTimer. Page, title, URL, message and error callbacks arrive through
 * PageCallback and the bridge and are posted as runOnUiThread tasks, while load-finished and
 * commit events feed the timer. onNewIntent reruns init with the new Intent, onDestroy detaches
 * the timer, bridge and client callbacks before releasing the WebView, and a BlockedDialogManager
 * dismissal closes the activity.
 */
package com.pelvario.live.chat.module.activities.pages;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.PageNavigatedTask;
import androidx.emoji2.text.PostedViewTasks;

import app.databinding.ChatPageBinding;
import app.dialog.BlockedDialogManager;

import com.facebook.ToastOrCallerCancelTask;
import com.google.android.exoplayer2.TitleOrCalleeCancelTask;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.LinkedHashMap;

import urls.UrlBuilder;
import web.BridgeWebViewClient;
import web.LifecycleBridge;
import web.WebViewBridge;
import web.WebViewHelper;
import webload.LoadError;
import webpage.PageCallback;
import webpage.PageEndRunnable;
import webpage.PageJsInterface;
import webpage.PageLoadListener;
import webpage.PageLoadTimer;
import webpage.PageStateRunnable;

public class ActivityPageActivity extends MiVideoChatActivity<ChatPageBinding> implements BlockedDialogManager.DismissListener, PageCallback, WebViewBridge.Callback {

    public static final int INITIAL_INDEX;

    /**
     * Null until init reads the "target_url" extra; loadUrl builds the address from it on every
     * load, refresh and retry.
     */
    public String targetUrl = null;
    public PageJsInterface jsInterface = null;

    public BridgeWebViewClient webClient;
    public PageLoadTimer loadTimer;
    public WebViewBridge webViewBridge;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unregister listener.
        BlockedDialogManager.getInstance().listeners.remove(this);

        // Close timer.
        if (loadTimer != null) loadTimer.callback = null;

        // Release webview.
        if (webViewBridge != null) webViewBridge.callback = null;
        if (webClient != null) webClient.callback = null;

        if (binding != null) {
            // jsInterface is passed as a LifecycleBridge so it is released together with the
            // WebView and its container.
            UIHelper.fixWebViewLeak(binding.webView, binding.webContainer, new LifecycleBridge[]{jsInterface});
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Update intent
        setIntent(intent);

        // Init view.
        init();
    }

// -----------------------------------------------------------------------------------------------------------------

    @Override
    public final void onPause() {
        super.onPause();
        // Forwards the activity pause to the WebView so the page's own pausing follows the
        // activity lifecycle.
        if (binding != null) binding.webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding != null) binding.webView.onResume();
    }

// -----------------------------------------------------------------------------------------------------------------

    @Override
    public final void onPageStarted() {
        // runOnUiThread runs the task at once when already on the main thread and queues it
        // otherwise.
        runOnUiThread(new PageStateRunnable(1, 0, this));
    }

    @Override
    public final void onPageEnd() {
        runOnUiThread(new PageEndRunnable(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_activity_page;
    }

    @Override
    public final void reload() {
        // Reload goes through the timer rather than calling loadUrl directly.
        loadTimer.restart();
    }

    @Override
    public final void init() {
        // The timer must exist before the first loadUrl, which writes its startTime.
        loadTimer = new PageLoadTimer(this);
        BlockedDialogManager.getInstance().listeners.add(this);

        UIHelper.fixStatusBar2(binding.statusBarView);
        UIHelper.fixStatusBar(binding.toolbarLayout);
        UIHelper.fixStatusBar(binding.titleBar);

        // Get safe parameters.
        Intent argsIntent = getIntent();
        // If reading the extras throws, the trace is printed and targetUrl keeps its previous
        // value, which is null on the first launch.
        try {
            this.targetUrl = argsIntent.getStringExtra("target_url");
            binding.titleBar.setTargetName(argsIntent.getStringExtra("target_title"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Check whether target url is empty or not.
        if (TextUtils.isEmpty(this.targetUrl)) {
            // finish only schedules the close, so the rest of init still runs after the toast.
            Toast.makeText(getApplicationContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
            finish();
        }

        // Init webview and client.
        WebView webView = binding.webView;

        // register interfaces
        this.jsInterface = new PageJsInterface(this);
        // Keys are the names the interfaces are registered under; insertion order is kept.
        LinkedHashMap<String, Object> interfaces = new LinkedHashMap<>();
        interfaces.put("jsInteractive", this.jsInterface);

        // Init webview.
        this.webViewBridge = new WebViewBridge(this);
        webClient = new BridgeWebViewClient(new PageLoadListener(this));
        WebViewHelper.setup(webView, interfaces, webClient, webViewBridge);

        webView.setBackgroundColor(Color.WHITE);
        try {
            // Any exception from building or loading the URL is routed to showError instead of
            // crashing init.
            loadUrl();
        } catch (Exception e) {
            showError();
        }

        Drawable drawable = getResources().getDrawable(R.drawable.ic_refresh);
        if (UIHelper.isRTL(this) && drawable != null) {
            // Auto-mirroring flips the refresh icon horizontally in right-to-left layouts.
            drawable.setAutoMirrored(true);
        }
        binding.refreshButton.setImageDrawable(drawable);

        // Add click for reload.
        binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
                try {
                    loadUrl();
                } catch (Exception e) {
                    showError();
                }
            }
        });
        // Tapping the status view hides it and retries the same URL.
        binding.loadStatusView.setListener(new View.OnClickListener() {
            public void onClick(View it) {
                // Hide the status view and load the page again.
                binding.loadStatusView.setVisibility(View.GONE);

                try {
                    loadUrl();
                } catch (Exception e) {
                    showError();
                }
            }
        });
    }

    public final void loadUrl() throws Exception {
        binding.webView.loadUrl(UrlBuilder.build(targetUrl));

        // Set after the load request so the timer measures from the moment loading was requested;
        // System.nanoTime is monotonic and meant for elapsed time.
        loadTimer.startTime = System.nanoTime();
    }

    @Override
    public final void onPageLoadFinished(String url) {
        loadTimer.onFinished();
    }

    @Override
    public final void onPageCommit(String url) {
        loadTimer.onCommit();
    }

    @Override
    public final void onTitleChanged(String title) {
        runOnUiThread(new TitleOrCalleeCancelTask(2, this, title));
    }

    @Override
    public final void onUrlChanged(String url) {
        runOnUiThread(new PageNavigatedTask(5, this, url));
    }

    @Override
    public final void onLoadError(LoadError status) {
        status.toString();
        // Without network the status view shows the no-network state, otherwise the generic
        // load-failure state; nothing is shown when binding is null.
        if (binding != null) if (!DensityUtils.isNetworkAvailable(this)) binding.loadStatusView.showNoNetWork();
        else binding.loadStatusView.showLoadFail();
    }

    @Override
    public final void showError() {
        runOnUiThread(new PostedViewTasks(this, 8));
    }

    @Override
    public final void onRetry() {
        runOnUiThread(new androidx.activity.DeferredUiActions(this, 3));
    }

    @Override
    public final void onMessage(String message) {
        runOnUiThread(new ToastOrCallerCancelTask(6, this, message));
    }

    @Override
    public final void dismissDialog() {
        // Dismissing the blocked dialog closes this page.
        finish();
    }


    static {
        INITIAL_INDEX = 0;
    }
}

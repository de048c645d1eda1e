/*
 * Shows a payment-history web page inside a WebView and lets the page call back into the app. init
 * reads the "target_url" extra, registers a PaymentJsBridge, wires a PageWebViewClient that
 * reports page events back through the PageListener methods, and starts a payment-token request
 * whose results go to two dispatchers. The activity joins BlockedDialogManager's listener list
 * while it lives and leaves it in onDestroy. onDestroy also clears the client's activity reference
 * and tears down the WebView.
 */
package com.pelvario.live.chat.module.paymenthistory;

import executor.ApiExecutor;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.dialog.BlockedDialogManager;
import app.databinding.WebContainerBinding;
import app.callback.ResultDispatcher;
import app.webbridge.PagerHost;
import app.webbridge.PaymentJsBridge;
import analytics.EventReporter;
import pageinfo.PageInfo;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.LinkedHashMap;

import web.PageWebViewClient;
import web.WebViewHelper;

public class PaymentHistoryActivity extends MiVideoChatActivity<WebContainerBinding> implements
        BlockedDialogManager.OnBlockDismissListener, PagerHost,
        PageWebViewClient.PageListener {

    public static final int DEFAULT_INDEX = 0;

    public String                  targetUrl      = null;
    public PaymentJsBridge         paymentJsBridge     = null;
    public PageWebViewClient webViewBridge;
    public String pageTitle;
    public String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_history;
    }

    @Override
    public void init() {

        // Dismissing a block dialog then closes this page through dismissDialog; onDestroy removes
        // the entry so the manager stops holding this activity.
        BlockedDialogManager.getInstance().listeners.add(this);
        UIHelper.fixStatusBar2(binding.space);

        Intent intent = getIntent();

        try {
            // getStringExtra gives null when the extra is missing, and the emptiness check below
            // treats null and "" alike.
            targetUrl = intent.getStringExtra("target_url");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(targetUrl)) {
            // finish() only schedules the close, so the rest of init still runs after the toast.
            Toast.makeText(getApplicationContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
            finish();
        }

        WebView webView = binding.webView;

        paymentJsBridge = new PaymentJsBridge(this);
        LinkedHashMap<String, Object> serviceMap = new LinkedHashMap<>();

        // The bridge goes into the map under the name "jsInteractive", and WebViewHelper.configure
        // receives the whole map.
        serviceMap.put("jsInteractive", paymentJsBridge);

        // This activity is passed as the PageListener, so page events come back as showProgress,
        // hideProgress and onPageResult.
        webViewBridge = new PageWebViewClient(this);
        WebViewHelper.configure(webView, serviceMap, null, webViewBridge);

        // 初始化 webView 的属性
        webView.setBackgroundColor(Color.WHITE);
        binding.toolbar.textView.setText(R.string.loading);
        // The toolbar shows the loading text until hideProgress hides the toolbar.
        setLoading(true);

        // bindUntilDestroy ties the token request to this activity's lifetime; its results go to
        // the dispatchers built with codes 17 and 18.
        ApiExecutor.execute(ApiProvider.requestPaymentToken(), bindUntilDestroy(), new MultiTaskDispatcher(this, 17), new ResultDispatcher(this, 18));

        EventReporter.reportBasicEvent("event_payment_history_page_show");

    }

    @Override
    public void onBackPressed() {

        if ( binding == null) {
            super.onBackPressed();
            return;
        }

        // Back first steps through the WebView's own history and leaves the page only when there
        // is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BlockedDialogManager.getInstance().listeners.remove(this);
        if (webViewBridge != null) {
            // Clearing the client's activity reference stops later page callbacks from reaching a
            // destroyed activity.
            webViewBridge.activity = null;
        }

        if ( binding == null) {
            return;
        }
        // Receives the WebView, its containing layout and the bridge.
        UIHelper.fixWebViewLeak(binding.webView, binding.frameLayout, paymentJsBridge);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that the getIntent call in init reads the new target_url;
        // init then rebuilds the bridge and client and requests a fresh token.
        setIntent(intent);
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            // The WebView is paused and resumed together with the activity.
            binding.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.webView.onResume();
        }
    }


    @Override
    public void close() {
        finish();
    }

    /** A blocked account leaves the payment history page too. */
    @Override
    public void dismissDialog() {
        close();
    }


    @Override
    public void hideProgress(String url) {
        if ( binding == null) {
            return;
        }
        // Hiding the progress hides the whole toolbar; showProgress makes it visible again.
        binding.toolbar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showProgress(String url) {
        if ( binding == null) {
            return;
        }
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageResult(PageInfo info) {

    }
}

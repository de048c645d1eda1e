/*
 * Loads a payment page in a WebFragment, optionally with POST data, and watches navigation for a
 * callback URL. onCreate reads the URL and callback URL from the intent bundle and passes the
 * bundle to readArguments. It then either sets the layout and calls initViews or finishes. The
 * shared webViewClient toggles the loading view and keeps http and https links inside the WebView.
 * On the callback page it hands the page's response field to the JavaScript bridge, and back key
 * presses open a confirmation dialog whose answers drive the cancel hooks.
 */
package com.pelvario.live.chat.module.billing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.LocaleSetter;

import java.util.Locale;

import app.ui.compat.fix.ActivityFix;
import app.databinding.BillingBinding;
import app.video.chat.core.module.util.LifecycleUtils;
import app.video.chat.core.module.web.PaymentResultReporter;
import app.video.chat.core.module.web.WebFragment;
import app.video.chat.core.module.web.handler.WebPaymentHandler;

public abstract class BaseWebPTActivity extends AppCompatActivity implements WebPaymentHandler {
    public String url;
    public Dialog dialog;
    public String callbackUrl;
    public BillingBinding binding;
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String str) {
            binding.loadingView.setVisibility(View.GONE);
            // On the callback page, hand the response field over to the JS bridge.
            if (TextUtils.equals(str, callbackUrl) ||
                    !TextUtils.isEmpty(callbackUrl) && str.startsWith(callbackUrl)) {
                // Matches the exact callback URL or any URL that starts with it, such as one with
                // query parameters; the prefix check is skipped when no callback URL was given.
                webView.loadUrl("javascript:window.callback.processResponse(document.getElementById('response').value);");
            }
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Returning false lets the WebView handle the load itself.
            if (str == null) {
                return false;
            }
            // Web links stay in this WebView; any other scheme goes to the system as a VIEW
            // intent, and if starting it throws, false hands the URL back to the WebView.
            if (str.startsWith("http://") || str.startsWith("https://")) {
                webView.loadUrl(str);
                return true;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                intent.setFlags(805306368);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    };

    public void loadPage(String url) {
        // The POST body comes from getPostData, null by default, and the shared client is attached
        // so the loading and callback handling apply to this fragment.
        WebFragment webPPFragment = WebFragment.newPostInstance(url, false, getPostData());
        webPPFragment.webViewClient = webViewClient;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, webPPFragment, "WebPPFragment");
        transaction.commit();
    }

    @Override
    public void attachBaseContext(Context context) {
        // From API 24 the context is wrapped with the selected locale, or the default locale when
        // none is set.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleSetter instance = LocaleSetter.getInstance();
            Locale locale = instance.locale;
            if (locale == null) {
                locale = LocaleSetter.getInstance().defaultLocale;
            }
            Context createConfigurationContext = LocaleSetter.wrap(context, locale);
            super.attachBaseContext(createConfigurationContext);
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Bundle bundleExtra = intent.getBundleExtra("extra_bundle");
        if (bundleExtra != null) {
            url = bundleExtra.getString("EXTRA_URL");
            callbackUrl = bundleExtra.getString("extra_call_back");
            // readArguments runs only when the bundle exists.
            this.readArguments(bundleExtra);
        }
        // The screen finishes only when the URL is empty and hasValidArgs returns true; otherwise
        // the layout is set before initViews, so initViews can use binding.
        if ((!TextUtils.isEmpty(url) || !this.hasValidArgs())) {
            binding = (BillingBinding) DataBindingUtil.setContentView(this, R.layout.web_payment_layout);
            if (ActivityFix.isNeeded(this)) {
                ActivityFix.apply(this);
            }
            initViews();
        } else {
            finish();
        }
    }

    @Override
    public synchronized boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (shouldCancelOnBack()) {
                showCancelDialog();
            }
        }
        // The key event still goes on to super after the dialog is shown.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Yes reports a failed result and finishes only if the activity is still alive; No calls the
     * onCancelled hook and closes the dialog, and touching outside does not dismiss it.
     */
    public synchronized void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle("Cancel Transaction")
                .setMessage("Are you sure you want to cancel transaction")
                .setPositiveButton("Yes", (dialogInterface, which) -> {
                    PaymentResultReporter.getInstance().report("failed", "onBackPressedCancelTransaction");
                    if (LifecycleUtils.isAlive(this)) {
                        onCancelTransaction();
                        finish();
                    }
                })
                .setNegativeButton("No", (dialogInterface, which) -> {
                    onCancelled();
                    dialog.dismiss();
                });
        // Kept in the field because the No handler dismisses it through dialog.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Hook run before finishing when the user confirms the cancel; empty by default.
     */
    public void onCancelTransaction() {

    }

    public abstract void readArguments(Bundle bundle);

    public abstract void initViews();

    /**
     * Returning false lets back presses pass without the confirmation dialog.
     */
    public boolean shouldCancelOnBack() {
        return true;
    }

    public byte[] getPostData() {
        return null;
    }

    public void onCancelled() {
    }

    /**
     * Consulted only when the URL is empty: true, the default, makes onCreate finish, and false
     * keeps the screen open.
     */
    public boolean hasValidArgs() {
        return true;
    }

}

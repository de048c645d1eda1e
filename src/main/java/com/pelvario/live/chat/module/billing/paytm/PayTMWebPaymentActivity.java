/*
 * Hosts a payment web page in a WebPaymentFragment and reports the outcome to OrderResultManager.
 * start requires EXTRA_URL. onCreate reads the url, order id and callback url from extra_bundle,
 * then builds the toolbar and adds the fragment. It hands the fragment the webViewClient that
 * drives the progress bar and routes links. Back presses and the toolbar back button open a cancel
 * dialog whose Yes marks the order failed and closes the screen. The callback methods end the
 * screen either by reporting a result bundle under orderId or by refreshing account info.
 */
package com.pelvario.live.chat.module.billing.paytm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.Locale;

import com.common.utils.activity.ActivityStack;
import app.databinding.BillingBinding;
import com.pelvario.live.chat.module.account.AccountInfoNotifier;
import com.pelvario.live.chat.module.analytics.EventTracker;
import com.pelvario.live.chat.module.pay.PaymentResultListener;
import com.pelvario.live.chat.module.pay.listener.PaymentCallback;
import com.pelvario.live.chat.module.pay.OrderResultManager;
import com.pelvario.live.chat.module.pay.WebPaymentFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.DataBindingUtil;

/**
 * Shows the PayTM web payment page inside a web payment fragment.
 */
public class PayTMWebPaymentActivity extends AppCompatActivity
        implements PaymentCallback, PaymentResultListener {
    /**
     * Page address from EXTRA_URL; when it is empty, onCreate finishes before any view is set.
     */
    public String url;
    /**
     * Taken from extra_call_back, with a fixed default when that is absent or empty.
     */
    public String callbackUrl;
    /**
     * Key under which onPaymentResult reports; it is null when extra_order_id was not given.
     */
    public String orderId;

    public BillingBinding binding;
    /**
     * Holds the most recent dialog so its No button can dismiss it; each showCancelDialog call
     * replaces it.
     */
    public Dialog cancelDialog;

    public static void start(Context context, Bundle args) {
        // Fails at the caller, where onCreate would otherwise just finish with nothing shown.
        if (!args.containsKey("EXTRA_URL"))
            throw new RuntimeException("invalid order url, please set up url through " + "Intents.EXTRA_URL");
        Intent intent = new Intent(context, PayTMWebPaymentActivity.class);
        intent.putExtra("extra_bundle", args);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // From Android N the base context is wrapped with the custom locale, or with the default
        // one when none is set, so resources resolve in that language; older versions keep the
        // plain context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleSetter.getInstance().customLocale;
            if (locale == null) {
                locale = LocaleSetter.getInstance().defaultLocale;
            }
            super.attachBaseContext(LocaleSetter.wrapContext(baseContext, locale));
        } else {
            super.attachBaseContext(baseContext);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; only the dialog's Yes does.
        showCancelDialog();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            // Nothing is read unless EXTRA_URL is present, so url stays null and the next check
            // closes the screen.
            if (bundle != null && bundle.containsKey("EXTRA_URL")) {
                url = bundle.getString("EXTRA_URL");
                orderId = bundle.getString("extra_order_id");
                callbackUrl = bundle.getString("extra_call_back");
                if (TextUtils.isEmpty(callbackUrl)) {
                    callbackUrl = "https://pguat.paytm.com/paytmchecksum/paytmCheckSumVerify.jsp";
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The binding exists before the fragment is added, so the web client callbacks that touch
        // it find it set.
        binding = DataBindingUtil.setContentView(this, R.layout.web_payment_layout);
        UIHelper.fixStatusBar(binding.toolbar.statusBar);
        binding.toolbar.titleText.setText("Paytm Payments");
        binding.toolbar.rightButton.setVisibility(View.INVISIBLE);
        binding.toolbar.backButton.setOnClickListener(v -> showCancelDialog());

        WebPaymentFragment fragment = WebPaymentFragment.newInstance(url, false);
        // The field initializer ran at construction, so the client passed here is not null.
        fragment.webViewClient = webViewClient;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag comes out as fragment_tag_PayTMWebPaymentActivity.
        String tag = String.format(Locale.US, "fragment_tag_%s", PayTMWebPaymentActivity.class.getSimpleName());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    /**
     * Builds a fresh dialog on each call, and touches outside it do not dismiss it.
     */
    public final synchronized void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style
                .Theme_Material_Dialog_Alert);
        builder.setTitle("Cancel Transaction");
        builder.setMessage("Are you sure you want to cancel transaction");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                EventTracker.getInstance().logEvent("event_paytm_payments_back_tips_click_cancel");
                // Marks the order failed before finishing, and finishes only if UIHelper still
                // judges the activity valid.
                OrderResultManager.getInstance().updateOrderStatus("failed", "onBackPressedCancelTransaction");
                if (UIHelper.isValidActivity(PayTMWebPaymentActivity.this)) {
                    PayTMWebPaymentActivity.this.finish();
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Uses the field, which here holds the dialog this call just showed.
                cancelDialog.dismiss();
                EventTracker.getInstance().logEvent("event_paytm_payments_back_tips_click_keep");
            }
        });
        cancelDialog = builder.create();
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();
        EventTracker.getInstance().logEvent("event_paytm_payments_back_tips_show");
    }

    @Override
    public void onPaymentFinished(boolean success) {
        // The success flag is not read. Any finish is reported through onPaymentResult with an
        // empty bundle, posted to the top activity's UI thread, and skipped when that activity is
        // not valid.
        if (UIHelper.isValidActivity(ActivityStack.getTopActivity())) {
            ActivityStack.getTopActivity().runOnUiThread(() -> {
                try {
                    // Runs this activity's method even though it is posted through another
                    // activity; exceptions are printed, not propagated.
                    onPaymentResult(new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onPaymentResult(Bundle resultData) {
        // Reports under orderId and then closes, whatever the bundle holds.
        OrderResultManager.getInstance().notifyOrderResult(orderId, resultData);
        finish();
    }

    @Override
    public void onPaymentComplete() {
        // When the top activity is not valid, neither the refresh nor the finish happens, and this
        // screen stays open.
        if (!UIHelper.isValidActivity(ActivityStack.getTopActivity())) {
            return;
        }
        // refresh user account
        AccountInfoNotifier.getInstance().refresh(null);
        finish();
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            // The progress bar shows while a page loads and hides once it is done.
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }
            // Web links stay in the same view; returning true tells the WebView that this code
            // handled the load.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            }
            try {
                // Other schemes, such as a tel: link, go in a new task to whichever app handles
                // ACTION_VIEW for them; if none can, the exception is printed and false lets the
                // WebView try the URL itself.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    };
}

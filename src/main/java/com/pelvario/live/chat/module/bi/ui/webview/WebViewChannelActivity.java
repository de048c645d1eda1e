/*
 * Orders a product from the server and relays the final outcome as a local payment-result
 * broadcast. init needs an "extra_bundle" holding "sku", then starts the order request and keeps
 * its subscription so onDestroy can dispose it. An order error broadcasts "cancel"; a result for
 * request 597 with an "orderId" is verified with the server and broadcast as "success" or "fail".
 * Every broadcast goes through sendResult, which then finishes the activity.
 */
package com.pelvario.live.chat.module.bi.ui.webview;

import executor.ApiExecutor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import payment2.PaymentChannel;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.utility.UIHelper;

import io.reactivex.disposables.Disposable;

import tracking.TrackerHolder;

import java.util.ArrayList;

import app.payment2.PaymentIntents;

import trackers.TrackerList;

import analytics.EventReporter;
import analytics.AnalyticsTracker;

import app.databinding.PairedViewBinding;

import account.AppSession;

public class WebViewChannelActivity extends MiVideoChatActivity<PairedViewBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds each subscription started here; they are disposed and the list cleared in onDestroy.
     */
    public final ArrayList<Disposable> disposables = new ArrayList<>();
    public Bundle extraBundle;


    @Override
    public final int getLayoutId() {
        return R.layout.web_payment_layout;
    }

    @Override
    public final void init() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            extraBundle = intent.getBundleExtra("extra_bundle");
        }
        // This early exit sends no broadcast, so receivers hear nothing for a request without
        // "sku".
        if (extraBundle == null || !extraBundle.containsKey("sku")) {
            finish();
            return;
        }
        UIHelper.fixStatusBar(binding.profileHeader.getRoot());
        binding.singleText.getRoot().setVisibility(View.VISIBLE);
        // request the payment order
        disposables.add(ApiExecutor.execute(
            ApiProvider.requestPaymentOrder(PaymentIntents.toRequestParams(extraBundle)),
            null, new app.callback.ResultDispatcher(this, 7), this::orderErrorResponse));
    }

    /**
     * The error itself is not inspected; any failure becomes a "cancel" broadcast unless the
     * activity is no longer valid.
     */
    private void orderErrorResponse(Throwable error) {
        if (paied()) {
            return;
        }
        sendResult("cancel", "", null);
    }

    /**
     * Returns true exactly when the activity is no longer valid, so callers skip broadcasting and
     * finishing.
     */
    private boolean paied() {
        if (!UIHelper.isValidActivity(this)) {
            return true;
        }
        return false;
    }

    /**
     * The extra data is merged only for "success"; "fail" and "cancel" carry just "extra_result"
     * and "extra_msg" even when data is given.
     */
    public final void sendResult(String res, String errMsg, Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_result", res);
        bundle.putString("extra_msg", errMsg);
        if (TextUtils.equals(res, "success") && data != null) {
            bundle.putAll(data);
        }
        PaymentBroadcastHelper.getInstance().sendResultBroadcast(bundle);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass alone.
        if (requestCode != 597) {
            return;
        }
        // cancelled on the payment page
        if (resultCode == 4) {
            // 4 is the code WebPaymentActivity returns when the user confirms cancelling; each
            // non-null tracker in the secondary list records the event with empty parameters.
            for (AnalyticsTracker tracker : (ArrayList<AnalyticsTracker>) ((TrackerList) ((TrackerHolder)
                EventReporter.getInstance().secondary).list).trackers) {
                if (tracker != null) {
                    tracker.trackEvent("event_paytm_payments_back_tips_click_cancel", new java.util.HashMap<>());
                }
            }
        }
        // Verification runs only when the returned bundle has "orderId"; without it nothing is
        // broadcast and the activity does not finish here.
        Bundle bundle = PaymentIntents.getExtraBundle(data);
        if (bundle.containsKey("orderId")) {
            PaymentChannel.verifyPayment(bundle,
                response -> sendResult("success", "", bundle),
                error -> sendResult("fail", "", bundle));
        }
        // Runs for every result with request code 597, whatever the outcome.
        AppSession.getInstance().fetchAccountService(null);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}

/*
 * Hosts the PhonePe web payment page and, when the page reports a result, verifies the order with
 * the server and publishes the outcome. start refuses any bundle without EXTRA_URL. readArgs keeps
 * sku, source and order id from that bundle for analytics and verification. onPaymentResult merges
 * the page's result with the launch extras and sends a verify request. Its callback logs the
 * outcome, and if the activity is still valid, dispatches the merged bundle through
 * PaymentResultHub and finishes.
 */
package com.pelvario.live.chat.module.billing.ppe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.billing.BaseWebPTActivity;
import com.pelvario.live.chat.utility.UIHelper;

import app.chat.video.client.module.network.RequestHelper;
import app.chat.video.client.module.payment.PaymentResultHub;
import app.chat.video.client.module.stat.Analytics;
import app.pay.common.util.PayHelper;

public class PhonePPActivity extends BaseWebPTActivity {

    public String sku;
    public String source;
    public String orderId;

    public static void start(Context context, Bundle extraBundle) {
        // The payment page cannot load without a URL, so a missing key fails fast at launch.
        if (!extraBundle.containsKey("EXTRA_URL")) {
            throw new RuntimeException("invalid order url, please set up url through Intents.EXTRA_URL");
        }
        Intent intent = new Intent(context, PhonePPActivity.class);
        intent.putExtra("extra_bundle", extraBundle);
        context.startActivity(intent);
    }

    @Override
    public synchronized void showBackTips() {
        super.showBackTips();
        // Logged after the base class shows the tips, once per time they are shown.
        Analytics.trackEvent("event_phonepe_payments_back_tips_show");
    }

    @Override
    public void onCancelBackTips() {
        Analytics.trackEvent("event_phonepe_payments_back_tips_click_cancel");
    }

    @Override
    public void readArgs(Bundle intentBundle) {
        sku = intentBundle.getString("sku");
        source = intentBundle.getString("source");
        orderId = intentBundle.getString("extra_order_id");
    }

    /**
     * Only writes the result into the bundle and dispatches it; callers call finish() themselves.
     * The currency key is added only when result is exactly "success".
     */
    public void finishWithResult(String result, String msg, Bundle extraBundle) {
        extraBundle.putString("extra_result", result);
        extraBundle.putString("extra_msg", msg);
        if (TextUtils.equals(result, "success")) {
            extraBundle.putString("extra_currency", "INR");
        }
        PaymentResultHub.getInstance().dispatchResult(extraBundle);
    }

    @Override
    public void initView() {
        webBinding.header.title.setText("PhonePe Payments");
        webBinding.header.rightButton.setVisibility(View.INVISIBLE);
        // Back goes through the tips dialog rather than closing the page directly.
        webBinding.header.backButton.setOnClickListener(v -> {
            showBackTips();
        });
        setWebCallback(webCallback);
    }


    @Override
    public void onPaymentResult(Bundle resultBundle) {
        String logMessage = "onPayTMResult " + resultBundle;
        // The result is copied first and the launch extras are added on top, so on shared keys the
        // launch value wins. Example: if both hold "source", the intent's value is kept.
        Bundle payTMExtra = new Bundle(resultBundle);
        payTMExtra.putAll(getIntent().getBundleExtra("extra_bundle"));

        webBinding.contentView.setVisibility(View.VISIBLE);
        // Two source types are read. This one comes from the merged bundle and is used for
        // analytics; sourceType2 comes from the raw result and is sent to the server, defaulting
        // to "".
        String sourceType = payTMExtra.getString("source_type");
        // The order id comes from the launch extras via readArgs, not from the page's result.
        String orderId = this.orderId;
        String sid = resultBundle.getString("sid", "");
        String sourceType2 = resultBundle.getString("source_type", "");
        String targetJid = resultBundle.getString("targetJid", "");
        String activityName = resultBundle.getString("activityName", "");
        ApiCallback<VCProto.PhonePeVerifyResponse> callback = new ApiCallback<VCProto.PhonePeVerifyResponse>() {
            @Override
            public void onFail(String msg) {
                Analytics.trackPhonePeResult(sku, source, "failed", msg, sourceType);
                // Skips dispatching and finishing if the activity is no longer valid by the time
                // the response arrives.
                if (UIHelper.isValidActivity(PhonePPActivity.this)) {
                    finishWithResult("failed", msg, payTMExtra);
                    finish();
                }
            }

            @Override
            public void onSuccess(VCProto.PhonePeVerifyResponse response) {
                Analytics.trackPhonePeResult(sku, source, "success", response.payStatus, sourceType);
                String verifyMessage = "verify success " + response;
                if (UIHelper.isValidActivity(PhonePPActivity.this)) {
                    finishWithResult("success", response.payStatus, payTMExtra);
                    finish();
                }
            }
        };
        // Missing result fields are sent as empty strings because of the defaults above.
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        params.put("sid", sid);
        params.put("source_type", sourceType2);
        params.put("targetJid", targetJid);
        params.put("activityName", activityName);
        RequestHelper.subscribe(ApiProvider.verifyPhonePePay(params),
                response -> PayHelper.wrapSuccess(callback, response),
                throwable -> PayHelper.wrapError(callback, throwable)
        );
    }

}

/*
 * Creates a Paytm UPI order from the caller's extras, waits for the user to come back from the
 * payment app, then verifies the order and publishes the result. initData sends every key of
 * extra_data as request parameters to requestPayTMOrder, handled by PayTMOrderConsumer and
 * PayTMErrorConsumer. Verification starts either from onActivityResult with request code 11 or
 * from onResume after a pause. Both need resultBundle to hold extra_order_id. The paused flag
 * links the two so one return triggers a single verification, and finishWithResult dispatches
 * through PaymentResultHub and closes the screen.
 */
package com.pelvario.live.chat.module.billing.upi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import app.chat.video.client.databinding.ActivityUpiLayoutBinding;
import app.chat.video.client.module.account.AccountInfoNotifier;
import app.chat.video.client.module.billing.paytm.PayTMErrorConsumer;
import app.chat.video.client.module.billing.paytm.PayTMOrderConsumer;
import app.chat.video.client.module.network.RequestHelper;
import app.chat.video.client.module.payment.PaymentResultHub;
import app.chat.video.client.module.stat.Analytics;

import io.reactivex.functions.Consumer;

public class UPIPaymentActivity extends MiVideoChatActivity<ActivityUpiLayoutBinding> {

    /**
     * Shared result state; verification runs only once it holds extra_order_id, and
     * finishWithResult writes into it.
     */
    public Bundle resultBundle;
    public boolean paused;
    public String source;
    public float discount;
    public String sourceType;

    /**
     * Each argument becomes an extra read back under the same key: "Discount" and "source_type" in
     * initData, "package_name" in buildResultBundle, and "sid" in verifyOrder.
     */
    public static void start(Context context, Bundle extraData, String source, float discount, String packageName,
                             String sourceType, String sid) {
        Intent intent = new Intent(context, UPIPaymentActivity.class);
        intent.putExtra("extra_data", extraData);
        intent.putExtra("source", source);
        intent.putExtra("Discount", discount);
        intent.putExtra("package_name", packageName);
        intent.putExtra("source_type", sourceType);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    /**
     * Starts from a copy of the launch extra_data, then overwrites "source" with type and fixes
     * payment and currency. Order fields are added only when a response is given.
     */
    public static Bundle buildResultBundle(UPIPaymentActivity activity, String type, VCProto.PayTMOrderResponse response) {
        Bundle resultBundle = new Bundle(activity.getIntent().getBundleExtra("extra_data"));
        resultBundle.putString("source", type);
        resultBundle.putString("extra_payment", "PAYTM_UPI");
        resultBundle.putString("extra_currency", "INR");
        resultBundle.putString("package_name", activity.getIntent().getStringExtra("package_name"));
        if (response != null) {
            resultBundle.putString("extra_order_id", response.orderId);
            try {
                // Example: txnAmount "99.00" is stored as 99.0; a string that does not parse
                // leaves the key absent and the other fields are still written.
                resultBundle.putDouble("extra_price_micros", Double.parseDouble(response.txnAmount));
            } catch (NumberFormatException e) {
                // do nothing
            }
            // The discount was read from the "Discount" extra in initData, defaulting to 0.
            resultBundle.putFloat("extra_log_discount", activity.discount);
            resultBundle.putString("extra_payment_method", response.method);
            resultBundle.putString("mode", response.mode);
        }
        return resultBundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored here.
        if (requestCode == 11) {
            if (resultBundle != null && resultBundle.containsKey("extra_order_id")) {
                // Clearing paused here matters because Android calls onActivityResult before
                // onResume. The following onResume then does not verify a second time.
                paused = false;
                verifyOrder(resultBundle.getString("extra_order_id"));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused is true only after an onPause, so the first resume after creation does nothing.
        if (paused) {
            if (resultBundle != null && resultBundle.containsKey("extra_order_id")) {
                paused = false;
                verifyOrder(resultBundle.getString("extra_order_id"));
            } else {
                // Coming back without an order id closes the screen without dispatching any
                // result.
                finish();
            }
        }
    }

    /**
     * Requires resultBundle to be set; the result and message overwrite any earlier values before
     * the bundle is dispatched.
     */
    public void finishWithResult(String result, String msg) {
        resultBundle.putString("extra_result", result);
        resultBundle.putString("extra_msg", msg);
        PaymentResultHub.getInstance().dispatchResult(resultBundle);
        finish();
    }

    public final void verifyOrder(String orderId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderId", orderId);
        requestParams.put("status", "TXN_SUCCESS");
        requestParams.put("source_type", sourceType);
        requestParams.put("sid", getIntent().getStringExtra("sid"));
        RequestHelper.subscribe(ApiProvider.requestPayTMVerify(requestParams),
                new Consumer<VCProto.PayTMVerifyResponse>() {
                    @Override
                    public void accept(VCProto.PayTMVerifyResponse response) throws Exception {
                        String result = "failed";
                        // Success needs both status 1 and payStatus TXN_SUCCESS; anything else,
                        // including a null response, is reported as failed with message
                        // "exception".
                        if (response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                            // The new account info is pushed before dispatching, so listeners such
                            // as BaseProductActivity.onChange update the coin balance.
                            AccountInfoNotifier.getInstance().notifyChange(response.accountInfo);
                            // result is assigned inline so the analytics call below records
                            // "success"; otherwise it stays "failed".
                            finishWithResult(result = "success", "success");
                        } else {
                            finishWithResult("failed", "exception");
                        }
                        Analytics.trackPayTMResult(result, null, null, resultBundle, sourceType);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A null throwable is logged with an empty message.
                        String msg = throwable == null ? "" : throwable.getMessage();
                        Analytics.trackPayTMResult("failed", "paytm verify failed", msg, resultBundle, sourceType);
                        finishWithResult("failed", "exception");
                    }
                });
    }

    @Override
    public void initData() {
        source = getIntent().getStringExtra("source");
        sourceType = getIntent().getStringExtra("source_type");
        discount = getIntent().getFloatExtra("Discount", 0);
        binding.loadingView.setVisibility(View.VISIBLE);
        Bundle extraData = getIntent().getBundleExtra("extra_data");
        RequestParams requestParams = new RequestParams();
        // Every key in extra_data is forwarded unchanged, so the caller's bundle decides the order
        // request's parameters; extra_data must be present.
        for (String key : extraData.keySet()) {
            requestParams.put(key, extraData.get(key));
        }
        RequestHelper.subscribe(ApiProvider.requestPayTMOrder(requestParams),
                new PayTMOrderConsumer(this),
                new PayTMErrorConsumer(this));
    }
}

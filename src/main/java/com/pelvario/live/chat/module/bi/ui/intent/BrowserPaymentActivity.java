/*
 * Hands a payment order that was already created elsewhere to an external app, then asks for
 * verification once the user comes back. init reads the extras and the order response from the
 * launching intent, merges the order fields into the extras and starts the external app only when
 * the order status is 1; any other status is reported and verified at once. onPause sets a flag
 * that onResume uses to detect the return, and finishWithResult broadcasts the outcome before
 * closing.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import analytics.EventReporter;
import app.callbacks.CallbackDispatcher;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import app.databinding.ToolbarHolderBinding;
import payment2.PaymentChannel;
import app.payment2.PaymentIntents;

public class BrowserPaymentActivity extends MiVideoChatActivity<ToolbarHolderBinding> {

    public static final int DEFAULT_CODE = 0;

    public Bundle extras = new Bundle();
    public VCProto.PaymentOrderResponse orderResponse;
    public boolean wasPaused;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    public final void init() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        extras = PaymentIntents.getExtraBundle(getIntent());
        // The order response arrives as a parcelable under "extra_create_order_resp" and may be
        // null.
        orderResponse = getIntent().getParcelableExtra("extra_create_order_resp");
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        final String packageName = extras.getString("package_name");
        // The extras are replaced with a copy that includes the order fields, and they are used
        // for reporting, verification and the result broadcast.
        extras = PaymentIntents.withOrderExtras(extras, orderResponse, packageName);
        if (orderResponse != null && orderResponse.status == 1) {
            final Intent realIntent = PaymentIntents.createIntent(extras, orderResponse, packageName);
            try {
                startActivity(realIntent);
            } catch (Exception e) {
                // "from" marks which step failed, so that the report for a launch failure differs
                // from a failure of the order response.
                extras.putString("from", "startPay");
                EventReporter.reportPaymentCreateOrderResult("failed", "Launch intent APP Error", extras, e.getMessage());
                finishWithResult("failed", "exception");
            }
        } else {
            extras.putString("from", "upiPurchase");
            EventReporter.reportPaymentCreateOrderResult("failed", "Response Error ",
                    extras, orderResponse != null ? String.valueOf(orderResponse.status) : "orderResponse is null");
            // No external app is started here, so verification runs immediately instead of waiting
            // for onResume.
            PaymentChannel.verifyPayment(extras, new CallbackDispatcher(this, 6), new ApiResultHandler(this, 6));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        wasPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (wasPaused) {
            // Without an "orderId" there is nothing to verify, so the activity just closes.
            if (extras == null || !extras.containsKey("orderId")) {
                finish();
            } else {
                // The flag is cleared so that each later resume triggers verification only after
                // another pause; "-2" is sent as the result code on this path.
                wasPaused = false;
                extras.putString("extra_result_code", "-2");
                PaymentChannel.verifyPayment(extras, new CallbackDispatcher(this, 6), new ApiResultHandler(this, 6));
            }
        }
    }

    public final void finishWithResult(final String result, final String msg) {
        extras.putString("extra_result", result);
        extras.putString("extra_msg", msg);
        // The broadcast lets listeners such as BaseInvokeFragment's receiver react before the
        // activity finishes.
        PaymentBroadcastHelper.sendResultBroadcast(extras);
        if (binding != null) {
            binding.toolbar.getRoot().setVisibility(View.GONE);
        }
        finish();
    }

}

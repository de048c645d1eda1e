/*
 * Creates a payment order, sends the user to an external app to pay, then verifies the payment and
 * shows the outcome. init reads the launch settings and starts the order request, which is tied to
 * the activity lifecycle. Success goes to a ResultConsumer and errors go to a
 * PaymentResultConsumer. The user's return arrives either through onActivityResult, carrying the
 * external app's response, or through onResume; both start a verification session through
 * startSession. handleResult broadcasts the result and then shows one of three dialogs, depending
 * on the order detail and the result.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import com.trello.rxlifecycle3.LifecycleTransformer;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import analytics.EventReporter;
import com.google.android.material.textfield.ScreenClickHandlers;
import com.google.gson.JsonObject;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.utility.UIHelper;
import app.databinding.ToolbarHolderBinding;
import app.callback.ResultDispatcher;
import events.EventParams;
import executor.ApiExecutor;
import app.payment.ChoosePaymentDialog;
import app.payment.CreateOrderFailedDialog;
import app.payment.PaymentResultDialog;
import app.payment.PaymentSuccessSheet;
import payment2.PaymentChannel;
import app.payment2.PaymentIntents;
import app.result.ResultConsumer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class IntentPaymentActivity extends MiVideoChatActivity<ToolbarHolderBinding> {

    public static final int DEFAULT_INT = 0;

    public Bundle extras = new Bundle();

    /**
     * Read from the intent, with 30 used when the extra is missing.
     */
    public int pendingTimeOut;
    public int startType = 0;
    public boolean wasPaused;
    /**
     * Set to false by startSession, so once a verification has started, onResume in this class no
     * longer starts another one.
     */
    public boolean canResume = true;
    public PaymentResultDialog resultDialog = null;
    /**
     * Holds the current verification subscription; it is disposed before a replacement, in onPause
     * when finishing, and in onDestroy.
     */
    public Disposable session = null;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    public final void init() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (getIntent() != null) {
            pendingTimeOut = getIntent().getIntExtra("pendingTimeOut", 30);
            startType = getIntent().getIntExtra("startType", 0);
        }


        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        Bundle bundle = PaymentIntents.getExtraBundle(getIntent());
        final String packageName = bundle.getString("package_name");
        // bindUntilDestroy ends the order request if the activity is destroyed before it
        // completes.
        LifecycleTransformer lifecycle = bindUntilDestroy();
        PaymentResultConsumer errorHandler = new PaymentResultConsumer(this, bundle, packageName);
        ResultConsumer consumer = new ResultConsumer(1, this, bundle);

        // Create payment order
        ApiExecutor.execute(
                ApiProvider.requestPaymentOrder(PaymentIntents.toRequestParams(bundle)),
                lifecycle,
                errorHandler,
                consumer
        );
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 0x0B are handled; anything else is ignored.
        if (0x0B == requestCode) {
            if (extras != null && extras.containsKey("orderId")) {
                // Clearing wasPaused stops the following onResume from starting a second
                // verification with "-2".
                wasPaused = false;
                extras.putString("extra_result_code", String.valueOf(resultCode));
                if (extras == null) {
                    extras = new Bundle();
                }
                // The response is parsed as "&"-separated key=value pairs: "txnId=abc&Status=OK"
                // puts txnId and Status into extras and produces {"txnId":"abc","Status":"OK"}.
                // Pairs without a value are skipped, "a=b=c" keeps "b", and for a repeated key the
                // last value wins.
                if (data != null) {
                    String response = data.getStringExtra("response");
                    if (response != null) {
                        extras.putString("upi_payment_response", response);
                        JsonObject dataJson = new JsonObject();
                        try {
                            String[] args = response.split("&");
                            HashMap<String, String> map = new HashMap<>();
                            for (String arg : args) {
                                try {
                                    String[] items = arg.split("=");
                                    if (items.length > 1) {
                                        map.put(items[0], items[1]);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            for (String key : map.keySet()) {
                                String value = map.get(key);
                                extras.putString(key, value);
                                dataJson.addProperty(key, value);
                            }
                        } catch (Exception ignored) {
                        }
                        // Stored even when parsing fails part way, in which case it holds only the
                        // pairs added before the failure, possibly "{}".
                        extras.putString("extra_result_data", dataJson.toString());
                    }
                }
                // Verification starts even when no data intent came back.
                startSession();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        wasPaused = true;
        if (isFinishing()) {
            // Disposing when finishing stops the verification earlier than waiting for onDestroy
            // would.
            UIHelper.dispose(session);
        }
    }

    @Override
    public void onDestroy() {
        UIHelper.dispose(session);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both flags are needed: returning from a pause triggers verification only if no session
        // has started yet.
        if (wasPaused && canResume) {
            if (extras == null || !extras.containsKey("orderId")) {
                finish();
            } else {
                wasPaused = false;
                extras.putString("extra_result_code", "-2");
                startSession();
            }
        }
    }

    public final void startSession() {
        canResume = false;
        // The previous session is disposed first, so at most one verification runs at a time.
        UIHelper.dispose(session);
        session = PaymentChannel.verifyPayment(extras, new ResultDispatcher(this, 6), new ActionRouter(this, 7));
    }

    public final void showCreateOrderFailed() {
        final Bundle bundle = new Bundle();
        CreateOrderFailedDialog dialog = new CreateOrderFailedDialog();
        dialog.setArguments(bundle);
        // Dismissing this dialog through its button closes the activity.
        dialog.clickListener = v -> finish();
        dialog.show(getSupportFragmentManager(), "CreateOrderFailedDialog");
    }

    public final void handleResult(final String result, final String msg, VCProto.OrderDetail orderDetail) {
        extras.putString("extra_result", result);
        extras.putString("extra_msg", msg);
        PaymentBroadcastHelper.sendResultBroadcast(extras);
        if (binding != null) {
            binding.toolbar.getRoot().setVisibility(View.GONE);
        }
        // A returned order detail shows a PaymentResultDialog; the first call creates it, and
        // later calls only update its result and redraw it, so it is never shown twice.
        if (orderDetail != null) {
            if (resultDialog == null) {
                PaymentResultDialog newDialog = new PaymentResultDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("order_detail", orderDetail);
                bundle.putString("result", result);
                newDialog.setArguments(bundle);
                resultDialog = newDialog;
                newDialog.callback = new IntentPaymentCallback(this);
                newDialog.show(getSupportFragmentManager(), "PaymentOrderDialog");
            } else {
                resultDialog.result = result;
                resultDialog.updateUi();
            }
            if (extras != null) {
                EventReporter.reportUpiPaymentSuccessfulDialogShow(extras);
            }
        } else if (TextUtils.equals("success", result)) {
            PaymentSuccessSheet paymentSuccessSheet = new PaymentSuccessSheet();
            paymentSuccessSheet.setArguments(new Bundle());
            paymentSuccessSheet.show(getSupportFragmentManager(), "PaymentSuccess");
            if (extras != null) {
                EventReporter.reportUpiPaymentSuccessfulDialogShow(extras);
            }
        } else if (UIHelper.isValidActivity(this)) {
            ChoosePaymentDialog choosePaymentDialog = new ChoosePaymentDialog(this, new ScreenClickHandlers(this, 3));
            // Cancelling the choose-payment dialog finishes the activity.
            FinishOnCancelListener cancelListener = new FinishOnCancelListener(this);
            Dialog dialog = choosePaymentDialog.dialog;
            if (dialog != null) {
                dialog.setOnCancelListener(cancelListener);
            }
            // Errors from showing the dialog are swallowed, and the pending event below is still
            // reported.
            try {
                if (dialog != null && !dialog.isShowing()) {
                    dialog.setCancelable(true);
                    dialog.show();
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                }
            } catch (Exception ignored) {
            }
            if (extras != null) {
                // The pending event carries every extra, including the parsed response fields.
                EventParams params = EventReporter.createParams();
                params.putAll(EventReporter.fromBundle(extras));
                EventReporter.reportEvent("event_upi_payment_pending_dialog_show", params);
            }
        }
    }

}

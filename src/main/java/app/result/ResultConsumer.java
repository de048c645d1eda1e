/*
 * Combines three unrelated RxJava callbacks in one class, picking the behaviour from kind and
 * reading its two untyped fields through casts whose types depend on that choice. As a Consumer,
 * accept handles a payment verification result, a failed order creation or a failed log upload. As
 * a SingleOnSubscribe, subscribe downloads the string source through Glide and emits the local
 * file. Callers must pair each use with matching objects in first and second, since a mismatch
 * shows up only as a ClassCastException when the callback runs.
 */
package app.result;

import android.os.Bundle;
import android.text.TextUtils;

import app.payment.PaymentPendingDialog;

import account.AppSession;

import analytics.EventReporter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.intent.IntentPaymentActivity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;


import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ResultConsumer implements SingleOnSubscribe, io.reactivex.functions.Consumer {

    // selects which callback this instance performs in accept()
    public final int kind;

    /**
     * Context object: the payment dialog for kind 2, the payment activity for kind 1 and the
     * activity for subscribe; the default branch ignores it.
     */
    public final Object first;

    /**
     * The "from" label for kind 2, the order bundle for kind 1, the preference key for the default
     * branch and the load string for subscribe.
     */
    public final Object second;

    public ResultConsumer(final int kind, final Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            default: {
                // failed log upload: forget the pending upload record
                final String s = (String)this.second;
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                // Mode 0 opens a private preferences file, and commit writes synchronously before
                // returning.
                App.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove(s).commit();
                return;
            }
            case 2: {
                String s = "failed";
                final PaymentPendingDialog dialog = (PaymentPendingDialog)this.first;
                final String from = (String)this.second;
                final VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse)o;
                if (paymentVerifyResponse != null) {
                    // Success needs both status 1 and payStatus TXN_SUCCESS; status 1 with
                    // payStatus PENDING still reports failed with reason exception.
                    if (paymentVerifyResponse.status == 1 && TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                        // The session's account info is replaced only on a verified success.
                        AppSession.getInstance().setAccountInfo(paymentVerifyResponse.accountInfo);
                        s = "success";
                        dialog.onPaymentResult("success", "success");
                    }
                    else {
                        dialog.onPaymentResult("failed", "exception");
                    }
                }
                else {
                    dialog.onPaymentResult("failed", "exception");
                }
                // The source label is added to the dialog's order arguments before reporting, so
                // the event carries it.
                dialog.orderArgs.putString("from", from);
                EventReporter.reportOtherPaymentPurchaseVerify(s, null, dialog.orderArgs, null);
                return;
            }
            case 1: {
                final IntentPaymentActivity activity = (IntentPaymentActivity)this.first;
                final Bundle bundle = (Bundle)this.second;
                final Throwable e = (Throwable)o;
                // The label goes into the activity's extras, while the failure event is reported
                // with the separate bundle held in second.
                activity.extras.putString("from", "upiPurchase");
                EventReporter.reportPaymentCreateOrderResult("failed", "create order failed", bundle, e.toString());
                activity.showCreateOrderFailed();
                return;
            }
        }
    }


    @Override
    public void subscribe(final SingleEmitter matchRequester) {
        final RxAppCompatActivity rxAppCompatActivity = (RxAppCompatActivity)this.first;
        final String s = (String)this.second;
        final RequestManager requestManager = Glide.with(rxAppCompatActivity);
        // downloadOnly makes Glide fetch the resource to its cache and hand back a File instead of
        // a decoded image.
        final RequestBuilder downloadBuilder = requestManager.downloadOnly();
        final Priority priority = Priority.IMMEDIATE;
        final RequestBuilder requestBuilder = downloadBuilder.apply(new RequestOptions().priority(priority)).load(s);
        // blocking download of the file into a future target
        final FutureTarget target = requestBuilder.submit();
        try {
            // get blocks the subscribing thread until Glide finishes or fails.
            final File file = (File)target.get();
            Objects.toString(file);
            // A null result or a file that no longer exists becomes an IllegalStateException
            // naming the source, not a success.
            if (file != null && file.exists()) {
                ((SingleEmitter)matchRequester).onSuccess(file);
            }
            else {
                ((SingleEmitter)matchRequester).onError(new IllegalStateException("failed to load: " + s));
            }
        }
        catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            // Catching InterruptedException clears the interrupt flag, so it is set again for code
            // further up; tryOnError then reports the error without throwing if the Single is
            // already disposed.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ((SingleEmitter)matchRequester).tryOnError(e);
        }
    }
}

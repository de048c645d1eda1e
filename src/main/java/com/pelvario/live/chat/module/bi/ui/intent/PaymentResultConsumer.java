/*
 * Rx consumer with two modes, chosen by the constructor. Kind 0 takes an order response for the
 * payment activity: on status 1 it stores the order id and launches the payment intent, and
 * otherwise it reports the failure. Kind 1 runs after a log upload and clears the upload's
 * preference entries and its local file. The fields owner, key and extra mean different things per
 * kind, so each constructor must fill them exactly as the matching branch of accept casts them.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.content.Intent;
import android.os.Bundle;

import app.chat.util.LogCollectionConsumer;
import app.chat.util.WebRtcFileLogger;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.util.Objects;

import analytics.EventReporter;
import app.payment2.PaymentIntents;
import io.reactivex.functions.Consumer;

public final class PaymentResultConsumer implements Consumer {

	// 0 handles an order response for the payment activity, 1 a finished log upload.
	public final int kind;
	public final Object owner;
	public final String key;
	public final Object extra;

	public PaymentResultConsumer(IntentPaymentActivity activity, Bundle savedExtras, String channelName) {
		kind = 0;
		owner = activity;
		extra = savedExtras;
		key = channelName;
	}

	public PaymentResultConsumer(LogCollectionConsumer uploader, String key, File file) {
		kind = 1;
		owner = uploader;
		this.key = key;
		extra = file;
	}

	@Override
	public final void accept(Object o) {
		switch (kind) {
			case 0: {
				IntentPaymentActivity activity = (IntentPaymentActivity) owner;
				Bundle savedExtras = (Bundle) extra;
				String channelName = key;
				VCProto.PaymentOrderResponse response = (VCProto.PaymentOrderResponse) o;
				// The activity's extras are replaced before the status check, so both branches
				// below write into this rebuilt bundle.
				activity.extras = PaymentIntents.withOrderExtras(savedExtras, response, channelName);
				if (response != null && response.status == 1) {
					savedExtras.putString("orderId", response.orderId);
					EventReporter.reportPaymentCreateOrderResult("success", null, savedExtras, null);
					Intent intent = PaymentIntents.createIntent(activity.extras, response, channelName);
					try {
						// A startType of 1 uses a plain launch, and any other value launches for a
						// result with request code 11. The launch type is recorded before the
						// launch is reported.
						if (activity.startType == 1) {
							activity.extras.putString("launch_type", "startActivity");
						} else {
							activity.extras.putString("launch_type", "startActivityForResult");
						}
						EventReporter.reportPaymentIntentLaunch(activity.extras);

						if (activity.startType == 1) {
							activity.startActivity(intent);
						} else {
							activity.startActivityForResult(intent, 11);
						}
					} catch (Exception e) {
						e.printStackTrace();
						activity.extras.putString("from", "startPay");
						EventReporter.reportPaymentCreateOrderResult("failed", "Launch UPI APP Error", activity.extras, e.getMessage());
						activity.handleResult("failed", "exception", null);
					}
				} else {
					activity.extras.putString("from", "upiPurchase");
					EventReporter.reportPaymentCreateOrderResult("failed", "error response", savedExtras, null);
					activity.showCreateOrderFailed();
				}
				return;
			}
			default: {
				File file = (File) extra;
				VCProto.WebrtcLogCollectionResponse response = (VCProto.WebrtcLogCollectionResponse) o;
				Objects.toString(response);
				// The upload's key is removed from the logger preferences. Then the file is
				// deleted and the key is removed from the uploading preferences with a synchronous
				// commit.
				WebRtcFileLogger.preferences().edit().remove(key).apply();
				file.delete();
				App.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove(key).commit();
				return;
			}
		}
	}
}

/*
 * Carries payment results through the app as local broadcasts on a single action.
 * sendResultBroadcast wraps a bundle under "extra_bundle", register subscribes a receiver to that
 * action and isSuccess checks the wrapped "extra_result" for "success". handlePayInfo turns a
 * pay-info chat message into an analytics event, and for one pay type also into a success
 * broadcast. Every member is static, so the object from getInstance serves only as a handle.
 */
package com.pelvario.live.chat.module.bi.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.bi.model.PaymentInfo;

import events.EventParams;

import analytics.EventReporter;

import account.AppSession;

import app.chat2.PayInfoMessage;

import app.task.MessageItem;

public final class PaymentBroadcastHelper {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile PaymentBroadcastHelper instance;

    public static PaymentBroadcastHelper getInstance() {
        if (instance == null) {
            synchronized (PaymentBroadcastHelper.class) {
                if (instance == null) {
                    instance = new PaymentBroadcastHelper();
                }
            }
        }
        return instance;
    }

    public static void sendResultBroadcast(Bundle bundle) {
        Intent intent = new Intent(PAYMENT_RESULT);
        intent.putExtra("extra_bundle", bundle);
        // LocalBroadcastManager delivers only inside this app's process, using the application
        // instance.
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent);
    }

    public static final String PAYMENT_RESULT = "com.pelvario.live.chat.action_gpay_recharge_result";

    public static void register(BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(PAYMENT_RESULT);
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(receiver, filter);
    }

    /**
     * A null receiver is ignored, and any exception from the manager is printed and swallowed.
     */
    public static void unregister(BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }
        try {
            LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The intent must not be null; a missing bundle or any other result string counts as not
     * success.
     */
    public static boolean isSuccess(Intent intent) {
        Bundle bundle = intent.getBundleExtra("extra_bundle");
        return bundle != null && TextUtils.equals(bundle.getString("extra_result"),
            "success");
    }

    /**
     * The item must be a PayInfoMessage, or the cast throws; an empty payType stops before
     * anything is sent.
     */
    public static void handlePayInfo(MessageItem item) {
        PayInfoMessage msg = (PayInfoMessage) item;
        if (TextUtils.isEmpty(msg.payType)) {
            return;
        }
        // The success broadcast sent here has no "extra_price_micros", so BillingTrackHelper's
        // receiver does not report it as a purchase.
        if ("Fortumo".equalsIgnoreCase(msg.payType)) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_result", "success");
            bundle.putString("extra_msg", "success");
            bundle.putString("root", "receive_pay_message");
            getInstance().sendResultBroadcast(bundle);
        }
        // The account refresh and the analytics event run for every non-empty pay type.
        AppSession.getInstance().fetchAccountService(null);
        PaymentInfo info = new PaymentInfo(msg.payInfoJson);
        EventParams params = new EventParams();
        params.put("pay_type", msg.payType);
        params.put("pay_info", msg.payInfoJson);
        params.put("fortumo_product_id", info.sku);
        params.put("payment_code", info.payment_code);
        params.put("service_id", info.service_id);
        params.put("user_id", info.user_id);
        params.put("billing_type", info.billing_type);
        params.put("price", info.price);
        // If gems is not a whole number, for example "12a" or null, "coins" is left out and the
        // event is still sent.
        try {
            params.put("coins", Integer.parseInt(info.gems));
        } catch (Exception ignored) {
        }
        params.put("country", info.country);
        params.put("operator", info.operator);
        params.put("msg_id", info.message_id);
        EventReporter.reportEvent("event_report_receive_pay_confirm_message", params);
    }
}

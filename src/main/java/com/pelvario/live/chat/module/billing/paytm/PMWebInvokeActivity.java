/*
 * Starts a PayTM payment either by launching the activity of an installed payment app or, when
 * that cannot happen, by loading a web payment page with a posted form body. startPayment picks
 * the path from args. A missing package or class name, or an ActivityNotFoundException from the
 * launch, sends it to invokeWebPayment. Otherwise invokeNativeSdk compares version_name with a
 * fixed version to choose which activity and extras to send. Results arrive through onPayResult
 * from the page or through onActivityResult with request code 16, and both report to
 * OrderResultManager under extra_order_id and finish; payMode records which path ran.
 */
package com.pelvario.live.chat.module.billing.paytm;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.module.billing.BaseWebPTActivity;

import java.util.Objects;

import com.pelvario.live.chat.module.pay.OrderResultManager;
import com.pelvario.live.chat.module.analytics.EventTracker;

/**
 * PayTM Payment invoke the paytm sdk activity or open web payment
 */
public class PMWebInvokeActivity extends BaseWebPTActivity {
    /**
     * Launch arguments, assigned only through setArgs, and read by every payment method, so they
     * must be set before startPayment runs. They hold the order bundle under extra_bundle plus
     * url, package_name, class_name, class_name_2, version_name, nativeSdkForMerchantAmount and
     * extra_order_id.
     */
    public Bundle args;
    /**
     * Form body built by invokeWebPayment and handed out by getPostData; it stays null on the app
     * path.
     */
    public byte[] postData;

    /**
     * Set when the page path runs, so a later onActivityResult with request code 16 neither
     * reports nor finishes.
     */
    public boolean webInvoked;
    /**
     * Holds Invoke or Invoke_Web, or stays null when the newer-app branch runs, since that branch
     * never sets it; results carry it as pay_mode.
     */
    public String payMode;

    public static void start(Context context, Bundle args) {
        Intent intent = new Intent(context, PMWebInvokeActivity.class);
        intent.putExtra("extra_bundle", args);
        context.startActivity(intent);
    }

    @Override
    public void startPayment() {
        // Hidden for the app path; invokeWebPayment shows it again for the page.
        binding.toolbar.statusBar.setVisibility(View.GONE);
        // order pay bundle
        Bundle bundle = args.getBundle("extra_bundle");
        String url = args.getString("url");
        try {
            String packageName = args.getString("package_name");
            String className = args.getString("class_name");
            // Without a target component the app path is impossible, so the page is tried; with no
            // order bundle or no url nothing starts and the activity stays open.
            if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(className)) {
                if (bundle != null && !TextUtils.isEmpty(url)) {
                    invokeWebPayment(bundle);
                }
                return;
            }
            if (bundle != null) {
                invokeNativeSdk(bundle);
            }
        } catch (ActivityNotFoundException exception) {
            if (bundle != null && !TextUtils.isEmpty(url)) {
                invokeWebPayment(bundle);
            }
        }
    }

    /**
     * Compares version_name with nsp one dot-separated part at a time and reads the parts as
     * numbers only where they first differ, giving -1, 0 or 1 in result.
     */
    public final void invokeNativeSdk(final Bundle bundle) {
        String packageName;
        String className;
        String nsp = "8.6.0";
        String appVersion = args.getString("version_name");
        int result;
        if (TextUtils.isEmpty(appVersion) || TextUtils.isEmpty(nsp)) {
            result = 1;
        } else {
            String[] vals1 = appVersion.split("\\.");
            String[] vals2 = nsp.split("\\.");
            int i = 0;
            // Parts are compared as text up to the first mismatch, so 8.5.2 against 8.6.0 stops at
            // i = 1.
            while (i < vals1.length && i < vals2.length && vals1[i].equalsIgnoreCase(vals2[i])) {
                i++;
            }
            // compare first non-equal ordinal number
            if (i < vals1.length && i < vals2.length) {
                // In that example 5 against 6 gives a negative diff, so result is -1 and the
                // older-app branch runs.
                int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
                result = Integer.signum(diff);
            } else {
                // the strings are equal or one string is a substring of the other
                // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
                result = Integer.signum(vals1.length - vals2.length);
            }
        }

        // Versions below nsp get class_name, with the order bundle sent under bill.
        if (result < 0) {
            packageName = args.getString("package_name");
            className = args.getString("class_name");
            payMode = "Invoke";
            // less than
            Intent startIntent = new Intent();
            startIntent.setComponent(new ComponentName(Objects.requireNonNull(packageName),
                    Objects.requireNonNull(className)));
            startIntent.putExtra("paymentmode", 2);
            // Parsed into the bill bundle as a double here, while the newer-app branch passes the
            // same value on as its original string under price.
            String point = args.getString("nativeSdkForMerchantAmount");
            if (!TextUtils.isEmpty(point)) {
                bundle.putDouble("nativeSdkForMerchantAmount", Double.parseDouble(Objects.requireNonNull(point)));
            }
            startIntent.putExtra("bill", bundle);
            startActivityForResult(startIntent, 16);
            return;
        }

        // greater than or equal
        packageName = args.getString("package_name");
        className = args.getString("class_name_2");
        Intent startIntent = new Intent();
        startIntent.setComponent(new ComponentName(Objects.requireNonNull(packageName),
                Objects.requireNonNull(className)));
        startIntent.putExtra("paymentmode", 2);
        startIntent.putExtra("enable_paytm_invoke", true);
        startIntent.putExtra("paytm_invoke", true);
        startIntent.putExtra("price", args.getString("nativeSdkForMerchantAmount"));
        startIntent.putExtra("nativeSdkEnabled", true);
        startIntent.putExtra("orderid", bundle.getString("orderid"));
        startIntent.putExtra("txnToken", bundle.getString("txnToken"));
        startIntent.putExtra("mid", bundle.getString("mid"));
        // Same request code 16 as the other branch, so onActivityResult treats both alike.
        startActivityForResult(startIntent, 16);
    }

    /**
     * Sets webInvoked first so any pending app result is ignored, then builds the form body and
     * shows the toolbar, whose back button opens the cancel dialog.
     */
    public final void invokeWebPayment(Bundle bundle) {
        webInvoked = true;
        payMode = "Invoke_Web";
        // Values are joined as they are, so a missing key becomes the text null, e.g. MID=null.
        postData = ("MID=" + bundle.getString("mid") + "&txnToken=" + bundle.getString("txnToken") + "&ORDER_ID=" + bundle.getString("orderid")).getBytes();
        String url = args.getString("url");
        binding.toolbar.statusBar.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText("PayTM Payments");
        binding.toolbar.rightButton.setVisibility(View.INVISIBLE);
        binding.toolbar.backButton.setOnClickListener(v-> showCancelDialog());
        loadUrl(url);
    }

    @Override
    public void onPayResult(Bundle resultData) {
        String message = "onPayTMResult " + resultData;
        // Copying args over the incoming data means that a key present in both ends up with the
        // args value.
        resultData.putAll(args);
        resultData.putString("pay_mode", payMode);
        OrderResultManager.getInstance().notifyOrderResult(args.getString("extra_order_id"), resultData);
        finish();
    }

    @Override
    public synchronized void showCancelDialog() {
        super.showCancelDialog();
        EventTracker.getInstance().logEvent("event_paytm_payments_back_tips_show");
    }

    @Override
    public void onCancelClick() {
        EventTracker.getInstance().logEvent("event_paytm_payments_back_tips_click_cancel");
    }

    @Override
    public void onKeepClick() {
        EventTracker.getInstance().logEvent("event_paytm_payments_back_tips_click_keep");
    }

    @Override
    public boolean hasWebFragment() {
        // True only while a fragment tagged WebPPFragment is attached to this activity's fragment
        // manager.
        return getSupportFragmentManager().findFragmentByTag("WebPPFragment") != null;
    }

    @Override
    public void setArgs(Bundle args) {
        this.args = args;
    }

    @Override
    public byte[] getPostData() {
        return postData;
    }

    @Override
    public boolean handlesBackPress() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the code used by invokeNativeSdk counts, and only while the page path has not taken
        // over; resultCode and data are not read, so every return from the app is reported the
        // same way.
        if (requestCode == 16 && !webInvoked) {
            if (!TextUtils.isEmpty(args.getString("extra_order_id"))) {
                args.putString("pay_mode", payMode);
                OrderResultManager.getInstance().notifyOrderResult(args.getString("extra_order_id"), args);
            }
            // Closes even when no order id was given, in which case nothing is reported.
            finish();
        }
    }
}

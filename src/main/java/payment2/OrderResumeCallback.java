/*
 * Watches every resumed activity and, on the first one whose simple class name matches the stored
 * holder, starts server verification if the order bundle has an orderId, then unregisters itself.
 */
package payment2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import app.callbacks.CallbackDispatcher;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.EventDispatcher;

import lifecycle.ActivityLifecycleAdapter;

/**
 * Verifies the browser order once the launching activity is resumed again.
 */
public final class OrderResumeCallback extends ActivityLifecycleAdapter {

    public final BrowserPaymentChannel.ResultHolder holder;

    public OrderResumeCallback(BrowserPaymentChannel.ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        BrowserPaymentChannel.ResultHolder holder = this.holder;
        // Resumes of other activities are ignored and keep the callback registered.
        if (TextUtils.equals(holder.activityName, activity.getClass().getSimpleName())) {
            Bundle bundle = holder.bundle;
            if (bundle != null && bundle.containsKey("orderId")) {
                PaymentChannel.verifyPayment(bundle, new EventDispatcher(holder, 3), new CallbackDispatcher(holder, 5));
            }
            OrderResumeCallback resumeCallback = holder.resumeCallback;
            if (resumeCallback != null) {
                // Removal happens whether or not verification ran, so each registration triggers
                // at most one check.
                App.instance.unregisterActivityLifecycleCallbacks(resumeCallback);
            }
        }
    }
}

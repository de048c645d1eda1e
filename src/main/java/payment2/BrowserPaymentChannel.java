/*
 * Runs a payment through an external browser. pay shows a non-cancelable loading dialog, requests
 * a payment order from the server and hands the response to a PaymentCallback or TransportCallback
 * that both receive this channel. With an order in hand, tryChooseApp either opens
 * BrowserPaymentActivity for a configured direct app or shows UpiPayFragment so the user can pick
 * one, while openCustomTab shows the order's target URL in a Custom Tab. The Custom Tab path
 * registers a ResultHolder and OrderResumeCallback with the application so the order is verified
 * when the launching activity resumes. pay and reset dispose the pending order request and
 * unregister the stored resume callback.
 */
package payment2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import analytics.EventReporter;

import browsertabs.ColorParamsBuilder;
import browsertabs.CustomTabIntent;

import app.callback.FallbackListener;
import app.callback.PaymentCallback;
import app.callback.TransportCallback;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.ui.intent.BrowserPaymentActivity;
import com.pelvario.live.chat.module.bi.ui.intent.UpiPayFragment;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;
import com.pelvario.live.chat.utility.customtabs.CustomTabsLauncher;

import events.EventParams;

import executor.ApiExecutor;

import payment.PaymentTarget;

import app.payment2.PaymentIntents;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public final class BrowserPaymentChannel extends PaymentChannel {

    /**
     * Set by openCustomTab; pay and reset read it to unregister its resume callback from the
     * application.
     */
    public ResultHolder resultHolder;
    /**
     * Handle of the in-flight payment order request, disposed before a new one starts and on
     * reset.
     */
    public Disposable orderSession;

    public BrowserPaymentChannel(Context context, PaymentTarget manager) {
        super(context, manager);
    }

    @Override
    public final String channelType() {
        // Also read by the superclass constructor to seed the channel_type extra, so it must not
        // depend on subclass fields, which are not yet set at that point.
        return "BROWSER";
    }

    @Override
    public final void pay(Context context, SkuItem skuItem, FallbackListener fallbackListener) {
        // A null SKU or one with an empty product id goes straight to fail without touching the
        // dialog or the network.
        if (isValidSku(skuItem)) {
            // Dispose the previous order request and drop the previous resume callback so a
            // repeated pay doesn't leave a stale response or lifecycle listener behind.
            if (orderSession != null) {
                orderSession.dispose();
            }
            if (resultHolder != null && resultHolder.resumeCallback != null) {
                App.instance.unregisterActivityLifecycleCallbacks(resultHolder.resumeCallback);
            }
            // The dialog is created lazily and kept until dismissLoading clears the field.
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog2(this.context);
            }
            LoadingDialog2 loading = this.loadingDialog;
            Dialog dialog = loading.dialog;
            if (dialog != null) {
                // Any exception from showing is swallowed so the order request below is still
                // sent.
                try {
                    if (!dialog.isShowing()) {
                        dialog.setCancelable(false);
                        dialog.show();
                        loading.applyWindowParams();
                    }
                } catch (Exception ignored) {
                }
            }
            // No app has been chosen yet, so package_name stays null in this bundle.
            Bundle bundle = buildExtras(skuItem, null);
            PaymentCallback successCallback = new PaymentCallback(this, bundle, skuItem);
            TransportCallback errorCallback = new TransportCallback(1, this, skuItem, bundle);
            // Both callbacks get the same bundle and SKU; the returned Disposable is kept so a
            // later pay or reset can cancel this request.
            orderSession = ApiExecutor.execute(
                    ApiProvider.requestPaymentOrder(PaymentIntents.toRequestParams(bundle)),
                    null,
                    successCallback,
                    errorCallback
            );
        } else {
            fail(skuItem, "invalid skuItem");
        }
    }

    @Override
    public final void cancel() {
        // ignored
    }

    @Override
    public final void reset() {
        super.reset();
        if (orderSession != null) {
            orderSession.dispose();
        }
        if (resultHolder != null && resultHolder.resumeCallback != null) {
            App.instance.unregisterActivityLifecycleCallbacks(resultHolder.resumeCallback);
        }
    }

    @Override
    public final PaymentChannel clone() {
        BrowserPaymentChannel newInstance = new BrowserPaymentChannel(context, target);
        newInstance.setChannel(paymentChannel);
        newInstance.extras.putAll(extras);
        newInstance.fragmentManager = fragmentManager;
        return newInstance;
    }

    /**
     * Returns true when a screen was opened. Example: installed [A, B] with directApps [B] opens
     * BrowserPaymentActivity for B right away; with no direct match the chooser fragment is shown
     * instead, and false is returned only when no FragmentManager can be found.
     */
    public final boolean tryChooseApp(ArrayList installedApps, SkuItem skuItem, VCProto.PaymentOrderResponse paymentUrl) {
        String chooseApp;
        if (!TextUtils.isEmpty(chooseApp = findDirectApp(installedApps))) {
            openBrowserActivity(chooseApp, skuItem, paymentUrl, true);
            return true;
        }
        // Falls back to the hosting activity's support FragmentManager when none was set; reset
        // clears the field again.
        if (fragmentManager == null && this.context instanceof MiVideoChatActivity) {
            fragmentManager = ((MiVideoChatActivity) this.context).getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            // The list is copied before it goes to the fragment, and the chooser-page event
            // carries the channel extras plus the SKU.
            UpiPayFragment.newInstance(new ArrayList<>(installedApps), this, skuItem, paymentChannel.icon, paymentUrl)
                    .show(fragmentManager, UpiPayFragment.class.getSimpleName());
            String productId = skuItem.getProductId();
            EventParams params = EventReporter.createParams();
            params.putAll(EventReporter.fromBundle(extras));
            params.put("sku", productId);
            EventReporter.reportEvent("event_payment_choose_app_page_show", params);
            return true;
        } else {
            return false;
        }
    }

    public final void openBrowserActivity(String application, SkuItem skuItem, VCProto.PaymentOrderResponse paymentUrl, boolean reportPurchaseStart) {
        // The chosen package goes into package_name, and the flag decides whether the launch
        // report also counts as a purchase start; tryChooseApp passes true.
        Bundle bundle = this.buildExtras(skuItem, application);
        EventReporter.reportPaymentBrowserLaunch(bundle, skuItem.getProductId(), "browser", reportPurchaseStart);
        Intent intent = new Intent(this.context, BrowserPaymentActivity.class);
        intent.putExtra("extra_data", bundle);
        // BrowserPaymentActivity receives both the per-purchase extras and the raw order response.
        intent.putExtra("extra_create_order_resp", paymentUrl);
        this.context.startActivity(intent);
    }

    public final void openCustomTab(SkuItem skuItem, VCProto.PaymentOrderResponse paymentUrl, FlowCallbackAdapter flowCallbackAdapter) {
        // The context must be an Activity here; the cast below throws otherwise.
        Bundle bundle = PaymentIntents.withOrderExtras(buildExtras(skuItem, null), paymentUrl, null);
        Activity activity = (Activity) this.context;
        // The holder remembers the launching activity's simple class name and shares this bundle,
        // so the resume check and reportResult see the same order extras.
        this.resultHolder = new ResultHolder(activity, bundle);
        this.resultHolder.resumeCallback = new OrderResumeCallback(this.resultHolder);
        App.instance.registerActivityLifecycleCallbacks(this.resultHolder.resumeCallback);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        ColorParamsBuilder builder = new ColorParamsBuilder();
        // -1 is the ARGB int for opaque white.
        builder.toolbarColor = -1;
        intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON",
                BitmapFactory.decodeResource(App.instance.getResources(), R.drawable.ic_bar_back));
        // Custom Tabs providers look for the session extra; its presence, even with a null binder,
        // marks the intent as a Custom Tab request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionExtras = new Bundle();
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionExtras);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = builder.toolbarColor;
        Bundle colorExtras = new Bundle();
        if (toolbarColor != null) {
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorExtras);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The target URL comes from the order response; ChromeTabCallback receives this channel,
        // the shared bundle and the caller's adapter.
        CustomTabsLauncher.launch(activity,
                new CustomTabIntent(intent),
                Uri.parse(paymentUrl.targetURL),
                new ChromeTabCallback(BrowserPaymentChannel.this, bundle, skuItem, paymentUrl, flowCallbackAdapter),
                bundle,
                skuItem.getProductId());
    }

    public interface PaymentMarker {
    }

    /**
     * Links one Custom Tab launch to its result: the activity name to wait for, the order bundle
     * and the callback registered for it.
     */
    public static final class ResultHolder {
        public final String activityName;
        public final Bundle bundle;
        public OrderResumeCallback resumeCallback;

        public ResultHolder(Activity activity, Bundle bundle) {
            // Only the simple name is stored, so any activity class with the same simple name
            // matches on resume.
            this.activityName = activity.getClass().getSimpleName();
            this.bundle = bundle;
        }

        /**
         * Writes into the shared bundle itself rather than a copy, then broadcasts it; the result
         * keys stay in the bundle afterward.
         */
        public final void reportResult(String result, String message) {
            Bundle bundle = this.bundle;
            bundle.putString("extra_result", result);
            bundle.putString("extra_msg", message);
            PaymentBroadcastHelper.sendResultBroadcast(bundle);
        }
    }
}

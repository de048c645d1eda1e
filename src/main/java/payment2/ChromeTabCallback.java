/*
 * When the custom tab helper reports a connection, this callback either opens the order's target
 * URL in the one installed browser or drops the browser route. Dropping it first unregisters any
 * pending resume callback held by the channel. The marker's channel then tries its own app list
 * and chooser, or, when there is no marker or no usable app, a no-app toast is shown and the miss
 * is reported. Failures to start the browser or the chooser are passed to the PaymentManager
 * behind the channel's target through onPaymentUnavailable.
 */
package payment2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import analytics.EventReporter;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.utility.customtabs.CustomTabHelper;
import com.pelvario.live.chat.utility.customtabs.CustomTabHelper.CustomTabListener;
import payment.PaymentManager;

import java.util.ArrayList;

/**
 * chromeTab 回调处理
 */
public final class ChromeTabCallback implements CustomTabListener {

    public final BrowserPaymentChannel channel;
    public final Bundle extras;
    public final SkuItem item;
    public final VCProto.PaymentOrderResponse response;
    public final BrowserPaymentChannel.PaymentMarker marker;

    public ChromeTabCallback(BrowserPaymentChannel channel, Bundle extras, SkuItem item, VCProto.PaymentOrderResponse response, FlowCallbackAdapter marker) {
        this.channel = channel;
        this.extras = extras;
        this.item = item;
        this.response = response;
        // The field is typed as the PaymentMarker interface, but the constructor accepts only a
        // FlowCallbackAdapter, and the cast in onChromeTabConnected relies on that.
        this.marker = marker;
    }

    @Override
    public final void onChromeTabConnected(Activity context) {
        ArrayList<String> packages = CustomTabHelper.browserPackages(context);
        // Only the case of exactly one browser is handled here; zero or several browsers fall
        // through to the app-based paths below.
        if (packages.size() == 1) {
            // 记录浏览器包名
            String packageName = packages.get(0);
            extras.putString("package_name", packageName);
            // The chosen package is written into extras before reporting, so the launch event
            // carries it.
            EventReporter.reportPaymentBrowserLaunch(extras, item.getProductId(), "ChromeTab callback", true);

            // 只有一个浏览器，直接用该浏览器打开支付链接
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.targetURL));
            intent.setPackage(packages.get(0));
            try {
                // The intent is started from the channel's stored context rather than the Activity
                // passed in, and any exception is turned into an unavailable-payment report
                // instead of propagating.
                channel.context.startActivity(intent);
            } catch (Exception e) {
                // 浏览器拉起失败
                ((PaymentManager) channel.target).onPaymentUnavailable("can not startActivity", e.toString());
            }
            return;
        }

        // 1，取消lifecycle回调
        BrowserPaymentChannel.ResultHolder holder = channel.resultHolder;
        // Unregisters the channel's resume lifecycle callback, so it is no longer invoked for this
        // flow once the browser route is abandoned.
        if (holder != null && holder.resumeCallback != null) {
            App.instance.unregisterActivityLifecycleCallbacks(holder.resumeCallback);
        }

        // 2，有marker时使用其channel处理
        if (marker != null) {
            FlowCallbackAdapter adapter = (FlowCallbackAdapter) marker;
            ArrayList<String> directApps = adapter.channel.resolveAppOrder(adapter.channel.context);
            if (directApps != null && !directApps.isEmpty()) {
                // 启动app选择
                boolean success = adapter.channel.tryChooseApp(directApps, item, response);
                // A false result from tryChooseApp is reported to the marker channel's
                // PaymentManager as a missing fragment manager.
                if (!success) {
                    ((PaymentManager) adapter.channel.target).onPaymentUnavailable("fragment manager null", null);
                }
            } else {
                // 未安装可用app，toast提示
                String msg = adapter.channel.getNoAppDescription();
                // An empty or null description skips the toast, but the not-installed event below
                // is still reported.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
                }
                EventReporter.reportPaymentNotInstalledApp(adapter.channel.extras, item.getProductId());
            }
            return;
        }

        // 未指定marker，toast提示
        String msg = channel.getNoAppDescription();
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
        }
        // Reports with the outer channel's extras, whereas the marker branch reports with the
        // marker channel's extras.
        EventReporter.reportPaymentNotInstalledApp(channel.extras, item.getProductId());
    }
}

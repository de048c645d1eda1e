/*
 * Exposes JavaScript-callable methods to a WebView on the payment history page: reading the
 * session token, closing the page and opening a help chat for an order. The host must be a
 * PaymentHistoryActivity, since the calls cast it to that type. After destroy clears host,
 * getToken returns an empty string and the other calls skip their work.
 */
package app.webbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import account.AppSession;

import app.garrimex.GarriMexLauncher;

import analytics.EventReporter;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.paymenthistory.PaymentHistoryActivity;

import events.EventParams;

import java.util.Iterator;

import net.garrimex.config.ApiConfig;
import net.garrimex.init.GarriMexSupport;

import org.json.JSONObject;

import bridge.LifecycleBridge;

public final class PaymentJsBridge implements LifecycleBridge {

    public PagerHost host;

    public PaymentJsBridge(PagerHost host) {
        this.host = host;
    }

    @Override
    public void destroy() {
        host = null;
    }

    @JavascriptInterface
    public String getToken() {
        return null == host ? "" : ((PaymentHistoryActivity) host).token;
    }

    @JavascriptInterface
    public void closePager() {
        if (null != host) {
            PaymentHistoryActivity activity = (PaymentHistoryActivity) host;
            // JavascriptInterface methods run off the main thread, so closing is posted to the UI
            // thread.
            activity.runOnUiThread(activity::close);
        }
    }

    @JavascriptInterface
    public void jumpToHelp(String orderId, String extras) {
        EventParams params = new EventParams<>();

        try {
            // Every non-empty key of the extras JSON goes into params; bad JSON is ignored,
            // leaving params empty or partly filled.
            JSONObject json = new JSONObject(extras);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!TextUtils.isEmpty(key)) {
                    Object value = json.get(key);
                    params.put(key, value);
                }
            }
        } catch (Exception exception) {
        }

        if (null != host) {
            String uid = AppSession.getMyJid();
            if (!TextUtils.isEmpty(uid)) {
                // Keeps only the part before '@'; for example "42@host" becomes "42", and with
                // order "A7" the final uid is "42_order_A7".
                int p = uid.indexOf("@");
                if (p >= 0 && p < uid.length()) {
                    uid = uid.substring(0, p);
                }
            }
            uid = uid + "_order_" + orderId;
            GarriMexLauncher.cancelNotification();
            // Any failure in the help-chat setup or event report is only printed, so the
            // JavaScript caller gets no signal.
            try {
                String welcomeMessage = App.instance
                    .getString(R.string.recharge_auto_recevie_message);
                GarriMexLauncher.updateUserInfo(params, uid, welcomeMessage);
                ApiConfig.Builder builder = new ApiConfig.Builder();
                builder
                    .setEntranceId(GarriMexLauncher.ENTRANCE_ID)
                    .setWelcomeMessage(welcomeMessage);

                GarriMexSupport.show(builder.build());
                EventParams eventParams = EventReporter.createParams();
                eventParams.put("uid", uid);
                eventParams.put("source", "payment_history");
                EventReporter.reportEvent("event_pay_help_click", eventParams);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}

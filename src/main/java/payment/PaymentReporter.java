/*
 * Sends one Google Play payment outcome to the server. reportPayment packs the SKU, event id, pay
 * mode, order id, result code and result message into request parameters, fixes the channel name
 * to GOOGLEPAY, and hands the update request to ApiExecutor together with two handler objects.
 * Holder keeps a single shared instance.
 */
package payment;

import executor.ApiExecutor;

import com.facebook.u6e5u6e3_2;
import com.facebook.CursorStreamCallbacks;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;

public final class PaymentReporter {
    public String sessionId;

    public static void reportPayment(int resultCode, String sku, String eventId, String pay_mode, String orderId, String resultMessage) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("sku", sku);
        requestParams.put("channelName", "GOOGLEPAY");
        requestParams.put("eventId", eventId);
        requestParams.put("pay_mode", pay_mode);
        requestParams.put("orderId", orderId);
        // The integer code goes out as its decimal string, so 0 becomes "0".
        requestParams.put("result_code", String.valueOf(resultCode));
        requestParams.put("result_message", resultMessage);
        ApiExecutor.execute(ApiProvider.updatePaymentReport(requestParams),
                new u6e5u6e3_2(7),
                new CursorStreamCallbacks(9));
    }

    public static final class Holder {
        public static final PaymentReporter INSTANCE = new PaymentReporter();

    }
}

/*
 * Sends an in-app purchase verification request to the server, packing SKU, purchase token,
 * product type, level and session id into request parameters. The outcome reaches the result
 * callback through a success listener and an error consumer.
 */
package app.billing;

import executor.ApiExecutor;

import android.text.TextUtils;

import app.callback.FallbackListener;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.disposables.Disposable;

public final class IabVerifyRequester {

    /**
     * 内购 订单验证请求
     */
    public static Disposable verifyIabPurchase(String sku, String purchaseToken, String productType, String productLevel, String sid,
                                            ResultCallback resultCallback) {
        // A missing SKU or token short-circuits: the callback gets null at once, no request is
        // made, and the caller receives null instead of a Disposable.
        if (TextUtils.isEmpty(sku) || TextUtils.isEmpty(purchaseToken)) {
            resultCallback.onResult(null);
            return null;
        }

        return ApiExecutor.execute(
            ApiProvider.requestIabVerify(RequestParams.create()
                .put("sku", sku)
                .put("purchaseToken", purchaseToken)
                .put("type", productType)
                .put("source_type",productLevel)
                .put("sid",sid)),
            new FallbackListener(resultCallback, 6),
            new ErrorConsumer(resultCallback));
    }
}

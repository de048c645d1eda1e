/*
 * Helpers for launching payment orders: converting a Bundle into request parameters, copying order
 * fields into extras, building the intent that opens an order in a chosen package, and reading the
 * nested extras bundle.
 */
package app.payment2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class PaymentIntents {

    /**
     * Every key is copied with its raw value; a null bundle gives empty params.
     */
    public static RequestParams toRequestParams(Bundle bundle) {
        RequestParams requestParams = new RequestParams();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                requestParams.put(key, bundle.get(key));
            }
        }
        return requestParams;
    }

    /**
     * Changes go to a copy, so the caller's bundle keeps its keys; each field is added only when
     * its source is non-empty or non-null.
     */
    public static Bundle withOrderExtras(Bundle extras, VCProto.PaymentOrderResponse orderResponse, String packageName) {
        Bundle copy = new Bundle(extras);
        if (!TextUtils.isEmpty(packageName)) {
            copy.putString("package_name", packageName);
        }
        if (orderResponse != null) {
            copy.putString("orderId", orderResponse.orderId);
            copy.putString("EXTRA_URL", orderResponse.targetURL);
        }
        return copy;
    }

    /**
     * Tries intentString first and falls back to an ACTION_VIEW intent for targetURL when the
     * string is empty, fails to parse, or no activity resolves. The extra's "url_type" records
     * which one was used and is overwritten with "targetURL" on fallback. oresp must not be null.
     */
    public static Intent createIntent(final Bundle extra, VCProto.PaymentOrderResponse oresp, final String packageName) {
        // 创建Intent.
        Intent intent = null;
        if (!TextUtils.isEmpty(oresp.intentString)) {
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                    ? Intent.URI_INTENT_SCHEME | Intent.URI_ANDROID_APP_SCHEME
                    : Intent.URI_INTENT_SCHEME;
            try {
                intent = Intent.parseUri(oresp.intentString, flags);
                intent.setPackage(packageName);
                if (extra != null) {
                    extra.putString("url_type", "intentString");
                }
                if (intent.resolveActivity(App.instance.getPackageManager()) == null) {
                    intent = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (intent == null) {
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(oresp.targetURL));
                if (extra != null) {
                    extra.putString("url_type", "targetURL");
                }
            } catch (Exception ignored) {
            }
        }
        if(intent != null){
            intent.setPackage(packageName);
        }
        return intent;
    }

    /**
     * Never returns null: a missing intent or extra yields an empty Bundle.
     */
    public static Bundle getExtraBundle(Intent intent) {
        Bundle b = intent != null ? intent.getBundleExtra("extra_data") : null;
        return b != null ? b : new Bundle();
    }


}

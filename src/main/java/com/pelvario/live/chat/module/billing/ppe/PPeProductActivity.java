/*
 * Shows the PhonePe purchase options for the coin store and starts a purchase when one is tapped.
 * createAdapter reads the cached payment-channels response from PaymentChannelManager and groups
 * its PhonePe entries by placement. It keeps only the COINS_STORE group and hands it to a
 * TypedItemAdapter, whose binder forwards taps to itemClickListener. The listener turns the tapped
 * entry into a SkuItem, logs the click and passes it to PayHelper with a PurchaseCallback.
 * createPurchaseBundle packs an order response into extras under the keys that
 * PhonePPActivity.start requires and readArgs reads.
 */
package com.pelvario.live.chat.module.billing.ppe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.module.billing.upi.BaseProductActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat.video.client.module.billing.channel.manager.PaymentChannelManager;
import app.chat.video.client.module.billing.phonepe.PayInfoItemBinder;
import app.chat.video.client.module.billing.phonepe.PurchaseCallback;
import app.chat.video.client.module.payment.PayPlacement;
import app.chat.video.client.module.stat.Analytics;
import app.chat.video.client.ui.list.ItemClickListener;
import app.chat.video.client.ui.list.recycler.adapter.TypedItemAdapter;
import app.pay.common.util.PayHelper;

public class PPeProductActivity extends BaseProductActivity {

    /**
     * Tap handler passed to every row binder, so each row starts its purchase through this one
     * path.
     */
    public ItemClickListener<VCProto.PhonePePayInfo> itemClickListener = data -> {
        // loading is the flag BaseProductActivity sets in showLoading and clears in hideLoading;
        // while it is true, taps are dropped so a second order is not started.
        if (loading) {
            return;
        }
        if (data != null) {
            showProgress();
            SkuItem skuItem = SkuItem.parsePhonePePayInfo(data);
            Analytics.trackEventWithParam("event_phonepe_item_click_purchase", "sku", skuItem.getProductId());
            PayHelper.startPurchase(this, skuItem, new PurchaseCallback(this, skuItem));
        }
    };

    /**
     * Combines the screen's source, the server order response and the chosen SKU into one Bundle.
     * It sets EXTRA_URL, the key PhonePPActivity.start throws without.
     */
    public static Bundle createPurchaseBundle(PPeProductActivity activity, VCProto.PhonePeOrderResponse response, SkuItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("source", activity.source);
        bundle.putString("EXTRA_URL", response.targetURL);
        bundle.putString("sku", item.getProductId());
        bundle.putString("extra_order_id", response.orderId);
        bundle.putString("extra_payment_method", response.method);
        bundle.putString("extra_call_back", response.callbackURL);
        // The amount is stored as the raw response string here, not parsed into a number.
        bundle.putString("extra_price_micros", response.txnAmount);
        bundle.putFloat("extra_log_discount", item.getLogPurchasediscount());
        return bundle;
    }

    /**
     * source and root become intent extras that BaseProductActivity.initData reads back.
     */
    public static void start(Context context, String source, String root, Bundle bundle) {
        Intent starter = new Intent(context, PPeProductActivity.class);
        starter.putExtra("source", source);
        starter.putExtra("root", root);
        starter.putExtra("purchase_info", bundle);
        context.startActivity(starter);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The binder is registered on an empty adapter before any items are set, so every
        // PhonePePayInfo row added later has a binder.
        TypedItemAdapter adapter = new TypedItemAdapter(new ArrayList<>());
        adapter.register(VCProto.PhonePePayInfo.class, new PayInfoItemBinder(itemClickListener));

        List<VCProto.PhonePePayInfo> datas = new ArrayList<>();
        VCProto.NewPaymentChannelsResponse channelsResponse = PaymentChannelManager.getInstance().channelsResponse;

        // A null response or one with no PhonePe entries skips grouping and leaves the adapter
        // with an empty list.
        if (channelsResponse != null && channelsResponse.phonePePayInfo != null && channelsResponse.phonePePayInfo.length > 0) {
            // group the pay infos by their placement
            Map<Integer, List<VCProto.PhonePePayInfo>> infoList = new HashMap<>();
            // Example: entries a(placement 1), b(2), c(1) give {1:[a,c], 2:[b]}; order within each
            // group follows the response array.
            for (VCProto.PhonePePayInfo dto : channelsResponse.phonePePayInfo) {
                List<VCProto.PhonePePayInfo> cache = infoList.get(dto.placement);
                if (cache == null) {
                    cache = new ArrayList<>();
                    cache.add(dto);
                    infoList.put(dto.placement, cache);
                } else {
                    cache.add(dto);
                }
            }

            // Only the coin-store group is shown; entries with any other placement are dropped.
            List<VCProto.PhonePePayInfo> coinsStoreInfos = infoList.get(PayPlacement.COINS_STORE.value);
            if (coinsStoreInfos != null) {
                datas.addAll(coinsStoreInfos);
            }

        }

        adapter.setItems(datas);
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        // Logged after super.initData, so the page is fully set up and its adapter installed when
        // the event fires.
        Analytics.trackEvent("event_phonepe_products_page_show");
    }
}

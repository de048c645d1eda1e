/*
 * Shows the coin-store UPI products from the cached payment channel response as a list, and opens
 * a UPI selection dialog when one is tapped. start puts the page names and a purchase bundle into
 * the launch intent. getPurchaseInfo reads that bundle back so the click handler can pass its
 * "source_type" and "sid" on to the dialog. createAdapter builds the list once from
 * PaymentChannelManager's state and wires every row to the shared click listener. The listener
 * checks the UPI config, and that some app can open its URI, before it shows the dialog.
 */
package com.pelvario.live.chat.module.billing.upi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.common.core.module.billing.binder.UPIItemViewBinder;
import app.base.common.core.module.billing.channel.data.PaymentChannelManager;
import app.base.common.core.module.billing.upi.SelectUPIFragment;
import app.base.common.core.module.constant.PaymentPlacement;
import app.base.common.core.module.track.EventTracker;
import app.base.common.core.ui.list.OnItemClickListener;
import app.base.common.core.ui.list.adapter.typed.TypedItemAdapter;

public class UPIProductActivity
        extends BaseProductActivity
{

    /**
     * The "purchase_info" bundle is what getPurchaseInfo later reads back from this intent.
     */
    public static void start(Context context, String pageName, String activityRootPageName, Bundle purchaseInfo)
    {
        Intent intent = new Intent(context, UPIProductActivity.class);
        intent.putExtra("source", pageName);
        intent.putExtra("root", activityRootPageName);
        intent.putExtra("purchase_info", purchaseInfo);
        context.startActivity(intent);
    }

    /**
     * The listener is created without a type argument, so the item arrives as Object and must be
     * cast to PayTMUPIInfo.
     */
    public OnItemClickListener<VCProto.PayTMUPIInfo> itemClickListener = new OnItemClickListener()
    {
        @Override
        public void onItemClick(Object _UPIItem)
        {
            VCProto.PayTMUPIInfo upiItem = (VCProto.PayTMUPIInfo) _UPIItem;
            // Clicks are ignored while isProcessing is set or once the activity is no longer
            // valid, so repeated taps cannot stack dialogs.
            if (!isProcessing && UIHelper.isValidActivity(UPIProductActivity.this))
            {
                VCProto.UPIConfig upiConfig = PaymentChannelManager
                        .getInstance().getUpiConfig();
                // A missing config or an empty upiURI gets the same "UPI app not installed" toast
                // as an unresolvable URI.
                if (upiConfig != null && !TextUtils.isEmpty(upiConfig.upiURI))
                {
                    String itemName = upiItem.sku;

                    Map<String, Object> params = EventTracker.createParams();
                    params.put("sku", itemName);
                    EventTracker.logEvent("event_upi_item_click_purchase", params);

                    Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                    privacyIntent.setData(Uri.parse(upiConfig.upiURI));
                    // resolveActivity returns null when no installed app can handle the UPI URI,
                    // and in that case only a toast is shown.
                    if (privacyIntent.resolveActivity(getPackageManager()) != null)
                    {
                        // The item is converted to a SkuItem for the dialog, together with the
                        // page name and the purchase bundle's source type and sid.
                        SkuItem skuItem = SkuItem.parsePayTMUPIInfo(upiItem);
                        SelectUPIFragment selectUPIFragment = SelectUPIFragment
                                .newInstance(false, UPIProductActivity.this.pageName, skuItem, 0,
                                        UPIProductActivity.this.getPurchaseInfo().getString("source_type"), UPIProductActivity.this.getPurchaseInfo().getString("sid"));
                        selectUPIFragment.show(UPIProductActivity.this.getSupportFragmentManager(), "SelectUPIFragment");
                    }
                    else
                    {
                        Toast.makeText(UPIProductActivity.this, R.string.upi_app_not_installed, Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(UPIProductActivity.this, R.string.upi_app_not_installed, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * An empty bundle is returned only when the activity has no intent at all.
     */
    public Bundle getPurchaseInfo()
    {
        return getIntent() != null ? getIntent().getBundleExtra("purchase_info") : new Bundle();
    }

    @Override
    public RecyclerView.Adapter createAdapter()
    {
        // Only PayTMUPIInfo items are registered, and each row gets the same itemClickListener.
        TypedItemAdapter adapter = new TypedItemAdapter(new ArrayList<>());
        adapter.register(VCProto.PayTMUPIInfo.class, new UPIItemViewBinder(itemClickListener));

        List<Object> list = new ArrayList<>();
        VCProto.NewPaymentChannelsResponse response = PaymentChannelManager.getInstance().paymentChannels;
        // If the response is null or has no UPI items, the list stays empty and the page shows no
        // rows.
        if (response != null && response.payTMUPIInfo != null && response.payTMUPIInfo.length > 0)
        {
            // Group the UPI items by placement; only the coin store ones are shown
            Map<Integer, List<VCProto.PayTMUPIInfo>> paymentsMap = new HashMap<>();
            // Items are grouped by placement in response order. For example, placements
            // [COINS_STORE, other, COINS_STORE] give a coin-store list of the first and third
            // items.
            for (VCProto.PayTMUPIInfo payment : response.payTMUPIInfo)
            {
                List<VCProto.PayTMUPIInfo> paymentList = paymentsMap.get(payment.placement);
                if (paymentList == null)
                {
                    paymentList = new ArrayList<>();
                    paymentList.add(payment);
                    paymentsMap.put(payment.placement, paymentList);
                }
                else
                {
                    paymentList.add(payment);
                }
            }
            // Items with any placement other than COINS_STORE are dropped here.
            List<VCProto.PayTMUPIInfo> coinsStoreList = paymentsMap.get(PaymentPlacement.COINS_STORE.value);
            if (coinsStoreList != null)
            {
                list.addAll(coinsStoreList);
            }
        }


        adapter.setItems(list);
        return adapter;
    }

    @Override
    public void onPageShow()
    {
        super.onPageShow();
        EventTracker.logSimpleEvent("event_upi_products_page_show");
    }

}

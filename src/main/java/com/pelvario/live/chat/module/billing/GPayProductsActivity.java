/*
 * Shows the product list for one payment channel and starts a purchase when an item is tapped.
 * start() packs the source, the payment name and a purchase bundle into the intent. initView reads
 * these values, registers for account updates and payment broadcasts, and fills the list from the
 * cached channel response, filtered to the coin-store placement. A tap logs an analytics event and
 * passes the SKU to GPayPayment together with the stored purchase bundle. Account changes replay
 * the loading animation, a matching broadcast closes the screen, and onDestroy unregisters both
 * listeners and cancels the animator.
 */
package com.pelvario.live.chat.module.billing;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.app.main.chat.databinding.ActivityPaytmProductsBinding;
import core.app.main.chat.ui.common.ItemClickListener;
import core.app.main.chat.ui.common.adapter.multitype.MultiTypeAdapter;
import core.app.main.chat.animation.ViewAnimations;
import core.app.main.chat.payment.account.AccountInfoNotifier;
import core.app.main.chat.payment.account.AccountInfoListener;
import core.app.main.chat.payment.account.CoinManager;
import core.app.main.chat.payment.billing.GPayCallback;
import core.app.main.chat.payment.billing.GPayInfoItemBinder;
import core.app.main.chat.payment.billing.channel.gpay.PaymentChannelCache;
import core.app.main.chat.payment.billing.channel.gpay.order.GPayPayment;
import core.app.main.chat.payment.stats.Analytics;
import core.app.main.chat.payment.common.ReceiverManager;
import core.app.main.chat.payment.common.ProductPlacement;

import support.collection.EventParams;

public class GPayProductsActivity extends MiVideoChatActivity<ActivityPaytmProductsBinding>
        implements View.OnClickListener, AccountInfoListener {
    /**
     * Puts in the intent the three extras that initView and the item click handler read back.
     */
    public static void start(Context context, String source, String paymentName, Bundle purchaseInfo) {
        Intent intent = new Intent(context, GPayProductsActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("payment_name", paymentName);
        intent.putExtra("purchase_info", purchaseInfo);
        context.startActivity(intent);
    }


    public Animator loadingAnimator;
    public String source;
    public String paymentName;
    /**
     * Makes onResume log the page-show event once per activity instance, not on each return to the
     * foreground.
     */
    public boolean pageShown;
    public ItemClickListener<VCProto.GPInfo> itemClickListener = new ItemClickListener<VCProto.GPInfo>() {
        @Override
        public void onItemClick(VCProto.GPInfo object) {
            String sku = object.sku;
            Map<String, Object> map = Analytics.createParams();
            EventParams eventParams = (EventParams) map;
            eventParams.put("sku", sku);
            eventParams.put("payment_name", paymentName);
            Analytics.logEvent("event_gpay_item_click_purchase", map);
            GPayPayment gPayment = new GPayPayment(GPayProductsActivity.this, null, paymentName);
            gPayment.source = source;
            // Falls back to an empty bundle only when there is no intent; if start() was given no
            // bundle, getBundleExtra can still return null.
            gPayment.purchaseInfo = getIntent() != null ? getIntent().getBundleExtra("purchase_info") : new Bundle();
            // The channel entry is converted to a SkuItem, and the result is reported through a
            // GPayCallback built on this listener.
            gPayment.pay(SkuItem.parseGPayInfo(object), new GPayCallback(this));
        }
    };

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            // The screen finishes on a valid payment broadcast whose extra bundle type is anything
            // other than google.
            if (ReceiverManager.getInstance().isValidIntent(intent)
                    && !TextUtils.equals(bundle.getString("type"), "google")
                    && (!TextUtils.equals(source, "buy_coins") || !TextUtils.equals(source, "vip_subscribe"))
            ) {
                finish();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytm_products;
    }

    @Override
    public void initView() {
        UIHelper.fixStatusBar(binding.toolbar.statusBar);
        source = getIntent().getStringExtra("source");
        paymentName = getIntent().getStringExtra("payment_name");
        binding.toolbar.title.setText(R.string.purchase);
        binding.toolbar.backButton.setOnClickListener(this);
        binding.toolbar.rightView.setVisibility(View.INVISIBLE);
        binding.toolbar.title.setTextColor(getResources().getColor(R.color.black_alpha_80));
        binding.toolbar.statusBar.setBackgroundColor(getResources().getColor(R.color.white));
        // Starts idle: only the progress duration is bound, and no animator runs until an account
        // change arrives.
        showProgress(false);
        // Both registrations are matched by unregister calls in onDestroy.
        AccountInfoNotifier.getInstance().register(this);
        ReceiverManager.getInstance().register(receiver);
        RecyclerView rv = binding.productList;
        MultiTypeAdapter adapter = new MultiTypeAdapter(new ArrayList<>());
        adapter.register(VCProto.GPInfo.class, new GPayInfoItemBinder(itemClickListener));
        List<Object> data = new ArrayList<>();
        // Products come only from the cached channel response, so with no cache, or a payment name
        // that matches no case, the list stays empty.
        VCProto.NewPaymentChannelsResponse cache = PaymentChannelCache.getInstance().response;
        if (cache != null) {
            // Each payment channel has its own product list in the cached response
            switch (paymentName) {
                case "gpay":
                    data.addAll(getCoinStoreItems(cache.gpayInfos));
                    break;
                case "havale":
                    data.addAll(getCoinStoreItems(cache.gpayHavales));
                    break;
                case "krediKarti":
                    data.addAll(getCoinStoreItems(cache.gpayKredis));
                    break;
                case "mobilOdeme":
                    data.addAll(getCoinStoreItems(cache.gpayMobilOdemes));
                    break;
            }
        }

        adapter.setItems(data);
        rv.setAdapter(adapter);
    }

    /**
     * When show is true, any running animator is cancelled before a new one is created, so two
     * never run on loadingView at once; if createAnimator returns null, nothing starts. When show
     * is false, only the binding's progress duration is updated from CoinManager.
     */
    public final void showProgress(boolean show) {
        if (show) {
            if (loadingAnimator != null) {
                loadingAnimator.cancel();
            }
            loadingAnimator = ViewAnimations.createAnimator(binding.loadingView, CoinManager.getInstance().getDuration());
            if (loadingAnimator != null) {
                loadingAnimator.start();
            }
        } else {
            binding.setProgressDuration(CoinManager.getInstance().getDuration());
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo info) {
        // Each account-info change restarts the loading animation.
        showProgress(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Groups the entries by placement and returns only the coin-store group, in its original
     * order, or null if no entry has that placement. Example: placements [coins, other, coins]
     * give a list holding the first and third entries.
     */
    public final List<VCProto.GPInfo> getCoinStoreItems(VCProto.GPInfo[] items) {
        Map<Integer, List<VCProto.GPInfo>> data = new HashMap<>();

        for (VCProto.GPInfo item : items) {
            List<VCProto.GPInfo> l = data.get(item.placement);
            if (l == null) {
                l = new ArrayList<>();
                l.add(item);
                data.put(item.placement, l);
            } else {
                l.add(item);
            }
        }
        return data.get(ProductPlacement.COINS_STORE.value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountInfoNotifier.getInstance().unregister(this);
        // Cancels the animation so it does not keep running against the destroyed views.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        ReceiverManager.getInstance().unregister(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!pageShown) {
            pageShown = true;
            Map<String, Object> eventParams = Analytics.createParams();
            ((EventParams) eventParams).put("payment_name", paymentName);
            Analytics.logEvent("event_gpay_products_page_show", eventParams);
        }
    }

}

/*
 * Lists the Paytm coin products from the cached payment-channels response and lets the user buy
 * one. It closes itself when a payment-result broadcast arrives whose extras type is not "google".
 * initView reads the intent extras, registers for account changes and payment results, builds the
 * list, and then hands this activity and its listener to the PaytmPurchaseManager singleton.
 * onDestroy undoes each of those steps. The coin balance is set without animation at start and
 * animated on each later account change.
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
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.video.chat.core.databinding.ActivityPaytmProductsBinding;
import app.video.chat.core.ui.list.ItemClickListener;
import app.video.chat.core.ui.list.adapter.typed.ProductAdapter;
import app.video.chat.core.module.account.AccountInfoNotifier;
import app.video.chat.core.module.account.AccountInfoListener;
import app.video.chat.core.module.account.CoinManager;
import app.video.chat.core.module.pay.PaytmProductItemDelegate;
import app.video.chat.core.module.pay.PaytmPurchaseManager;
import app.video.chat.core.module.pay.channel.data.PaymentChannelsStore;
import app.video.chat.core.module.track.EventTracker;
import app.video.chat.core.module.payment.PaymentResultHelper;
import app.video.chat.core.module.payment.PlacementType;
import app.video.chat.core.util.CoinAnimationFactory;

public class PayTMProductsActivity extends MiVideoChatActivity<ActivityPaytmProductsBinding> implements
        View.OnClickListener,
        AccountInfoListener, PaytmPurchaseManager.PurchaseListener {

    /**
     * Set by showLoading and cleared by hideLoading; while true, product clicks are ignored, so a
     * second purchase cannot start over a running one.
     */
    public boolean isLoading = false;
    /**
     * Filled from the "source" extra in initView and also copied into PaytmPurchaseManager there.
     */
    public String source;
    /**
     * Holds the running coin-count animation so that the next refresh or onDestroy can cancel it
     * before it is replaced or the view goes away.
     */
    public Animator coinsAnimator;

    /**
     * The extra keys "source", "root" and "purchase_info" must match the keys initView reads back;
     * purchaseInfo travels to the purchase manager unchanged.
     */
    public static void start(Context context, String source, String root, Bundle purchaseInfo) {
        Intent intent = new Intent(context, PayTMProductsActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("root", root);
        intent.putExtra("purchase_info", purchaseInfo);
        context.startActivity(intent);
    }

    /**
     * Each click logs the item's sku and then asks the purchase manager to start a purchase with
     * that item's sku, price, description and discount fields.
     */
    public ItemClickListener<VCProto.PTMPyInfo> itemClickListener = new ItemClickListener<VCProto.PTMPyInfo>() {
        @Override
        public void onItemClick(VCProto.PTMPyInfo paytmPyInfo) {
            if (isLoading) return;

            String sku = paytmPyInfo.sku;
            Map<String, Object> params = EventTracker.newParams();
            params.put("sku", sku);
            EventTracker.track("event_paytm_item_click_purchase", params);

            PaytmPurchaseManager
                    .getInstance()
                    .startPurchase(paytmPyInfo.sku, paytmPyInfo.price, paytmPyInfo.description, paytmPyInfo.logPurchasediscount);
        }
    };

    /**
     * Registered with PaymentResultHelper in initView and unregistered in onDestroy, so it only
     * receives results while this page exists.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getBundleExtra("extra_bundle");
            // Results whose extras "type" is "google" leave the page open; other payment results
            // reach the finish branch below.
            if (PaymentResultHelper.getInstance().isPaymentResult(intent) &&
                    !TextUtils.equals(extras.getString("type"), "google")) {
                boolean isRollbackToSource = TextUtils.equals(source, "buy_coins") && TextUtils.equals(source, "vip_subscribe");
                if (!isRollbackToSource) {
                    finish();
                }
            }
        }
    };

    /**
     * Every account-info change animates the shown balance to the current coin count.
     */
    @Override
    public void onChange(VCProto.AccountInfo currentInfo) {
        refreshCoins(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytm_products;
    }

    @Override
    public void onDestroy() {
        // Unregistering here balances the register calls made in initView, so the notifiers no
        // longer call back into a destroyed activity.
        super.onDestroy();
        AccountInfoNotifier.getInstance().unregister(this);

        if (coinsAnimator != null) {
            coinsAnimator.cancel();
        }

        // Clearing the manager's activity and listener mirrors the assignments at the end of
        // initView, so the singleton no longer points at this activity.
        PaytmPurchaseManager purchaseManager = PaytmPurchaseManager.getInstance();
        if (purchaseManager.activity != null) {
            purchaseManager.activity = null;
        }
        if (purchaseManager.purchaseListener != null) {
            purchaseManager.purchaseListener = null;
        }
        PaymentResultHelper.getInstance().unregister(purchaseReceiver);
    }

    @Override
    public void hideLoading() {
        isLoading = false;
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        isLoading = true;
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * With animation, any running animator is cancelled before a new one is built for the current
     * coin count; the factory may return null, so start is guarded. Without animation, the count
     * is written straight to the binding.
     */
    public final void refreshCoins(boolean useAnimation) {
        if (useAnimation) {
            if (coinsAnimator != null) coinsAnimator.cancel();
            coinsAnimator = CoinAnimationFactory.create(binding.coinsView, CoinManager.getInstance().getCoins());
            if (coinsAnimator != null) coinsAnimator.start();
        } else {
            binding.setCoins(CoinManager.getInstance().getCoins());
        }
    }

    @Override
    public void initView() {
        source = getIntent().getStringExtra("source");

        binding.header.title.setText(R.string.purchase);
        binding.header.backButton.setOnClickListener(this);
        binding.header.divider.setVisibility(View.INVISIBLE);
        binding.header.title.setTextColor(getResources().getColor(R.color.black_alpha_80));
        binding.header.container.setBackgroundColor(getResources().getColor(R.color.white));

        UIHelper.fixStatusBar(binding.header.container);

        // The first balance is shown without animation, before any account change can arrive.
        refreshCoins(false);
        AccountInfoNotifier.getInstance().register(this);
        PaymentResultHelper.getInstance().register(purchaseReceiver);

        RecyclerView recyclerView = binding.productList;
        ProductAdapter adapter = new ProductAdapter(new ArrayList<>());
        adapter.register(VCProto.PTMPyInfo.class, new PaytmProductItemDelegate(itemClickListener));
        ArrayList<VCProto.PTMPyInfo> paytmProductList = new ArrayList<>();
        // If no channels response is cached yet, the list is shown empty.
        VCProto.NewPaymentChannelsResponse paymentChannelsResponse = PaymentChannelsStore.getInstance().channelsResponse;
        if (paymentChannelsResponse != null) {
            VCProto.PTMPyInfo[] paytmPayInfo = paymentChannelsResponse.paytmPayInfo;
            if (paytmPayInfo != null && paytmPayInfo.length > 0) {
                // Groups the products by placement, keeping response order within each group. Only
                // the coins-store group is then used; for example, with placements [A,
                // COINS_STORE, COINS_STORE], the list gets the last two items.
                HashMap<Integer, List<VCProto.PTMPyInfo>> hashMap = new HashMap<>();
                for (VCProto.PTMPyInfo ptmPyInfo : paytmPayInfo) {
                    List<VCProto.PTMPyInfo> ptmPyInfos = hashMap.get(ptmPyInfo.placement);
                    if (ptmPyInfos == null) {
                        ptmPyInfos = new ArrayList<>();
                        ptmPyInfos.add(ptmPyInfo);
                        hashMap.put(ptmPyInfo.placement, ptmPyInfos);
                    } else {
                        ptmPyInfos.add(ptmPyInfo);
                    }
                }

                // If no item has the coins-store placement, the list stays empty.
                List<VCProto.PTMPyInfo> coinsStoreList = hashMap.get(PlacementType.COINS_STORE.value);
                if (coinsStoreList != null) {
                    paytmProductList.addAll(coinsStoreList);
                }
            }
        }
        adapter.setData(paytmProductList);
        recyclerView.setAdapter(adapter);

        String root = getIntent().getStringExtra("root");

        PaytmPurchaseManager purchaseManager = PaytmPurchaseManager.getInstance();
        purchaseManager.source = source;
        purchaseManager.root = root;
        purchaseManager.activity = this;
        // Uses an empty Bundle when there is no intent, so the manager's purchaseInfo is not left
        // unset.
        purchaseManager.purchaseInfo = getIntent() != null ? getIntent().getBundleExtra("purchase_info") : new Bundle();
        purchaseManager.purchaseListener = this;

        // Logged once for each time the page is set up, after the list and the manager are ready.
        EventTracker.track("event_paytm_products_page_show");
    }
}

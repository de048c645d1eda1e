/*
 * Turns loaded SKU lists into the coin-store rows published through skuItems, and reports purchase
 * outcomes through state, where 1 means success and 2 failure. As the purchase callback,
 * onSkusLoaded puts an optional first-recharge offer first, followed by the coin-store SKUs in
 * their given order. A verified purchase, or a success broadcast on rewardReceiver, sets state to
 * 1 and requests a reward through a RewardCallback. That callback later drops the head row once
 * first-recharge eligibility is gone.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.Purchase;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.module.bi.util.RewardRequester;

import billing.BillingType;
import payment.PaymentManager;
import payment.PurchaseCallback;
import sku.SkuPlacement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CoinStoreViewModel extends ViewModel implements PurchaseCallback {

    public final MutableLiveData<List<CoinStoreItem>> skuItems = new MutableLiveData<>();
    public final MutableLiveData<Integer> state = new MutableLiveData<>();

    public PaymentManager paymentManager;
    public FragmentManager fragmentManager;

    @Override
    public void onSkusLoaded(Map<Integer, List<SkuItem>> items) {
        List<SkuItem> list = items.get(SkuPlacement.COINS_STORE.getKey());
        List<CoinStoreItem> result = new ArrayList<>();
        // Only the first SKU of the first-recharge placement is used, and only while the user is
        // still eligible; it is tagged with its own placement rather than the coin-store one.
        if (RewardRequester.getInstance().firstRechargeEligible) {
            SkuPlacement placement = SkuPlacement.FIRST_RECHARGE;
            List<SkuItem> firstPuyCoins = items.get(placement.getKey());
            if (firstPuyCoins != null && !firstPuyCoins.isEmpty()) {
                firstPuyCoins.get(0).setSkuPlacement(placement);
                CoinStoreItem firstCharge = new CoinStoreItem(firstPuyCoins.get(0));
                // first-recharge card layout
                firstCharge.viewType = 2;
                // kind 0 is the marker RewardCallback checks before removing the head row.
                firstCharge.kind = 0;
                result.add(firstCharge);
            }
        }

        if (list == null || list.isEmpty()) {
            return;
        }

        for (SkuItem item : list) {
            item.setSkuPlacement(SkuPlacement.COINS_STORE);
            result.add(new CoinStoreItem(item));
        }
        skuItems.setValue(result);
    }

    @Override
    public void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean userCancelled, BillingType type,
                                   Purchase billingResult) {
        // A cancelled purchase leaves state untouched, so observers see neither success nor
        // failure.
        if (userCancelled) {
            return;
        }
        boolean succeed = false;
        // Success needs a status of 1 and a non-null purchase; any other case, including a null
        // response, yields state 2.
        if (response != null && response.status == 1 && billingResult != null) {
            RewardRequester.getInstance().requestReward(new RewardCallback(this));
            succeed = true;
        }
        state.setValue(succeed ? 1 : 2);
    }

    public final BroadcastReceiver rewardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents that are not a success are ignored, so only the success path changes state.
            if (PaymentBroadcastHelper.isSuccess(intent)) {
                state.setValue(1);
                RewardRequester.getInstance().requestReward(new RewardCallback(CoinStoreViewModel.this));
            }
        }
    };
}

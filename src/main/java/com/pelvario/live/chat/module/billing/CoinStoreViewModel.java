/*
 * Holds the coin store's observable state and reacts to billing events. onSkusLoaded turns the
 * loaded SKUs into the coinItems list, and onItemSelected opens the purchase dialog for a chosen
 * SKU. Both onVerified and the broadcast receiver set resultState and ask BillingManager to
 * consume purchases. activityRef, paymentSource, paymentName, source and config are public fields
 * set from outside, and onItemSelected reads them without null checks.
 */
package com.pelvario.live.chat.module.billing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.utility.UIHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.app.main.chat.payment.billing.BillingManager;
import core.app.main.chat.payment.billing.model.CoinItem;
import core.app.main.chat.payment.billing.ConsumeCallback;
import core.app.main.chat.payment.ui.dialog.purchase.PurchaseDialog;
import core.app.main.chat.payment.common.PaymentConfig;
import core.app.main.chat.payment.common.BillingListener;
import core.app.main.chat.payment.common.ReceiverManager;
import core.app.main.chat.payment.common.ProductPlacement;
import core.app.main.chat.payment.common.result.data.PurchaseRecord;
import core.app.main.chat.payment.common.result.data.Result;
import core.net.api.util.ResponseUtils;
import core.store.billing.client.PurchaseData;

import support.model.BaseViewModel;
import support.model.ObservableData;
import support.payment.source.PaymentSource;

public class CoinStoreViewModel extends BaseViewModel implements BillingListener {

    /**
     * Replaced as a whole by onSkusLoaded rather than edited in place.
     */
    public ObservableData<List<CoinItem>> coinItems = new ObservableData<>();
    /**
     * Set to 1 after a confirmed purchase (verification or broadcast) and to 2 after a failed
     * verification.
     */
    public ObservableData<Integer> resultState = new ObservableData<>();
    public PaymentSource paymentSource;
    public PaymentConfig config;
    /**
     * The referent may be cleared, so get() can return null; onItemSelected then skips the dialog,
     * because instanceof is false for null.
     */
    public SoftReference<Activity> activityRef;
    public String paymentName;
    public String source;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents failing this check are ignored; any other intent is handled like a
            // successful verification.
            if (!ReceiverManager.getInstance().isValidIntent(intent)) {
                return;
            }
            resultState.setValue(1);
            BillingManager.getInstance().consumePurchases(new ConsumeCallback(CoinStoreViewModel.this));
        }
    };

    @Override
    public void onItemSelected(SkuItem item) {

        Activity activity = activityRef.get();
        if (activity instanceof FragmentActivity &&
                UIHelper.isValidActivity(activity)) {
            PurchaseDialog.show(activity,
                    paymentSource, item, paymentName, source, config.callback);
        }
    }



    @Override
    public void onVerified(VCProto.IABVerifyResponse response,
                           boolean isRestore, PurchaseRecord result,
                           PurchaseData sku) {
        // Restored purchases change neither resultState nor consumption.
        if (isRestore) {
            return;
        }

        // Success needs both a successful response and purchase data, so a success response with a
        // null sku still sets state 2.
        if (ResponseUtils.isSuccess(response) && sku != null) {
            resultState.setValue(1);
            BillingManager.getInstance().consumePurchases(new ConsumeCallback(this));
        } else {
            resultState.setValue(2);
        }
    }

    @Override
    public void onMapLoaded(Result<Map<String, PurchaseData>> result) {

    }

    @Override
    public void onStringLoaded(Result<String> result) {

    }

    @Override
    public void onSkusLoaded(Map<Integer, List<SkuItem>> items) {
        List<SkuItem> coinItems = items.get(ProductPlacement.COINS_STORE.value);
        List<CoinItem> data = new ArrayList<>();
        // Only the first first-recharge SKU is used, placed at the head of the list with view type
        // 2 and span size 0.
        if (BillingManager.getInstance().firstRechargeAvailable) {
            List<SkuItem> firstChargeItems = items.get(ProductPlacement.FIRST_RECHARGE.value);
            if (firstChargeItems != null && !firstChargeItems.isEmpty()) {
                CoinItem firstChargeItem = new CoinItem(firstChargeItems.get(0), true);
                firstChargeItem.viewType = 2;
                firstChargeItem.spanSize = 0;
                data.add(firstChargeItem);
            }
        }
        // With no coin-store SKUs the method returns before publishing, so coinItems keeps its old
        // value and the first-recharge item built above is dropped.
        if (coinItems == null || coinItems.isEmpty()) {
            return;
        }
        for (SkuItem item : coinItems) {
            data.add(new CoinItem(item, true));
        }
        this.coinItems.setValue(data);

    }

    @Override
    public void onEnabledChanged(boolean enable) {

    }

    @Override
    public void onCallbackResult(Result result) {

    }

    @Override
    public void onFlagChanged(boolean vip) {

    }


}

/*
 * Runs a coin store screen that shows a balance header above a two-column grid of coin packages.
 * initView sets up the grid and a BillingPresenter, asks it for SKUs, and registers this activity
 * in ListenerRegistry; onDestroy releases the presenter and unregisters. onSkusLoaded fills the
 * adapter from the coins-store list. Tapping a package goes through onBuyItem to the multi-pay
 * dialog, while payItem starts a purchase directly. onVerifyResult refreshes the grid and reports
 * the purchase outcome.
 */
package com.pelvario.live.chat.module.billing.coin;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.purchase.model.PurchaseInfo;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.base.adapter.BaseListAdapter;
import com.pelvario.live.chat.base.adapter.TypedViewHolder;
import com.pelvario.live.chat.common.verify.util.VerifyResultHelper;
import com.pelvario.live.chat.databinding.ActivityBuyCoinsBinding;
import app.databinding.LoginDialogBinding;
import com.pelvario.live.chat.feature.account.AccountInfoNotifier;
import com.pelvario.live.chat.feature.billing.BillingPresenter;
import com.pelvario.live.chat.feature.billing.BillingView;
import com.pelvario.live.chat.feature.billing.StoreType;
import com.pelvario.live.chat.feature.billing.iab.model.IabResult;
import com.pelvario.live.chat.feature.billing.iab.model.SkuType;
import com.pelvario.live.chat.feature.event.ListenerRegistry;
import com.pelvario.live.chat.feature.multipay.sku.listener.OnSkuBuyListener;
import com.pelvario.live.chat.feature.pay.multi.dialog.MultiPayDialogHelper;
import com.pelvario.live.chat.feature.stat.BillingStat;
import com.pelvario.live.chat.feature.tip.TipCloseClickListener;
import com.pelvario.live.chat.feature.tip.TipConfirmClickListener;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.module.billing.coin.item.BuyCoinsView;
import com.pelvario.live.chat.module.billing.coin.item.CoinNumberView;
import com.pelvario.live.chat.pref.AppPreferences;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.List;
import java.util.Map;

import network.request.event.loading.LoadingEvent;

public class MiBuyCoinActivity extends MiVideoChatActivity<ActivityBuyCoinsBinding>
        implements BillingView, OnSkuBuyListener, ListenerRegistry.Listener {

    /**
     * Created only in initView, so onDestroy, onBuyItem and payItem check for null before using
     * it.
     */
    public BillingPresenter presenter;
    public CoinAdapter coinAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_coins;
    }

    @Override
    public void initView() {
        UIHelper.fixStatusBar(binding.toolbar);
        coinAdapter = new CoinAdapter();
        // Two spans per row; with CoinSpanSizeLookup, five entries lay out as the header row
        // followed by two rows of two packages.
        GridLayoutManager gdManager = new GridLayoutManager(this, 2);
        gdManager.setSpanSizeLookup(new CoinSpanSizeLookup());
        binding.toolbar.setTargetName(getResources().getString(R.string.buy_coins));
        binding.recyclerView.setAdapter(coinAdapter);
        binding.recyclerView.setLayoutManager(gdManager);
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        presenter = new BillingPresenter(this, this);
        // The source is set both on the field and in extras, and onBuyItem passes those extras on
        // to the pay dialog.
        presenter.source = "buy_coins";
        presenter.extras.putString("source", "buy_coins");
        presenter.setRoot(root);
        presenter.setFragmentManager(getSupportFragmentManager());
        // onSkusLoaded is the BillingView callback that fills the grid from the SKUs loaded here.
        presenter.querySkus();
        BillingStat.logPageShow(getIntent().getStringExtra("source"), root);
        ListenerRegistry registry = ListenerRegistry.getInstance();
        // The listener list accepts duplicates, so this check keeps a second initView call from
        // registering the activity twice.
        if (!registry.listeners.contains(this)) {
            registry.listeners.add(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        BillingStat.logEvent("event_billing_page_close");
        // Pairs with the registration in initView, so the registry drops this activity once it is
        // destroyed.
        ListenerRegistry.getInstance().listeners.remove(this);
    }

    @Override
    public void onSkusLoaded(Map<Integer, List<SkuItem>> skuItems) {
        // Only the coins-store list is used. If the map has no entry for it, the adapter keeps
        // whatever it showed before.
        List<SkuItem> itemList = skuItems.get(StoreType.COINS_STORE.value);
        if (itemList != null) {
            // empty item at position 0 backs the coin balance header
            itemList.add(0, new SkuItem());
            // The list from the map now holds the placeholder too. Clearing before addAll replaces
            // the adapter's contents rather than appending to them.
            coinAdapter.dataList.clear();
            coinAdapter.dataList.addAll(itemList);
            coinAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBuyItem(SkuItem skuItem) {
        if (presenter != null) {
            MultiPayDialogHelper.showPayDialog(this, getSupportFragmentManager(), skuItem, "buy_coins", root, presenter.extras);
        }
    }

    @Override
    public void onVerifyResult(VCProto.IABVerifyResponse response, boolean hasCancel,
                               SkuType skuType,
                               PurchaseInfo item) {
        // Success needs a verified response, an INAPP SKU and a non-null purchase. On any other
        // result the failure toast appears only when the user did not cancel, so a cancelled
        // purchase shows nothing.
        if (VerifyResultHelper.isVerifySuccess(response)
                && skuType == SkuType.INAPP
                && item != null) {
            // Rebinds every cell, including the header, after a verified purchase.
            coinAdapter.notifyDataSetChanged();
            if (!hasCancel) {
                if (AccountInfoNotifier.getInstance().getAccountInfo() != null
                        && AccountInfoNotifier.getInstance().getAccountInfo().role == 3) {
                    // The flag is written before the dialog is shown, so the dialog appears at
                    // most once while the preference is kept, and only for an account whose role
                    // is 3.
                    if (!AppPreferences.getInstance().getBoolean("is_show_first_rush_dialog")) {
                        AppPreferences.getInstance().putBoolean("is_show_first_rush_dialog", true);
                        LoginDialogBinding dialogTipBinding = (LoginDialogBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(MiBuyCoinActivity.this),
                                R.layout.dialog_tip_create_account,
                                null,
                                false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setView(dialogTipBinding.getRoot());
                        Dialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // The dialog cannot be dismissed by back or outside taps, only through the
                        // close and confirm listeners.
                        dialog.setCancelable(false);
                        dialogTipBinding.btnClose.setOnClickListener(new TipCloseClickListener(dialog));
                        dialogTipBinding.btnConfirm.setOnClickListener(new TipConfirmClickListener(this, dialog));
                        dialog.show();
                    }
                }
                // The success toast shows whether or not the tip dialog appeared.
                UIHelper.showToast(getString(R.string.purchase_success));
            }
        } else if (!hasCancel) {
            UIHelper.showToast(getString(R.string.purchase_failed));
        }
    }

    @Override
    public void onStringResult(IabResult<String> result) {
        // do nothing
    }

    @Override
    public void onAccountsLoaded(IabResult<Map<String, PurchaseInfo>> results) {
        // do nothing
    }

    @Override
    public void onAccountLoading(boolean isLoading) {
        // do nothing
    }

    @Override
    public void onDataResult(IabResult dataResult) {
        // do nothing
    }

    @Override
    public void onPayLoading(boolean isLoading) {
        // do nothing
    }

    @Override
    public boolean shouldShowLoading(LoadingEvent requestEventInfo) {
        // Asks for loading to be shown for every loading event.
        return true;
    }

    public class CoinSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // The placeholder at position 0 takes the full width; every package takes one column.
            if (position == 0) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    public class CoinAdapter extends BaseListAdapter {
        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TypedViewHolder target = (TypedViewHolder) holder;
            View view = target.itemView;
            // Picks the binding by the view's class. Packages get their item and position, while
            // the header is bound with null because its placeholder item carries no data.
            if (view instanceof BuyCoinsView) {
                ((BuyCoinsView) target.typedView).bindDataByPosition(dataList.get(position), position);
            } else if (view instanceof CoinNumberView) {
                ((CoinNumberView) target.typedView).bindData(null);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Uses the same position-0 rule as CoinSpanSizeLookup, which relies on onSkusLoaded
            // inserting the placeholder at index 0.
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new TypedViewHolder<>(new CoinNumberView(parent.getContext()));
            } else {
                // Each package cell receives this activity, which implements OnSkuBuyListener and
                // provides payItem.
                return new TypedViewHolder<>(new BuyCoinsView(parent.getContext(), MiBuyCoinActivity.this));
            }
        }
    }

    /**
     * Skips the channel dialog and buys through the presenter. It does nothing before initView has
     * run.
     */
    public void payItem(SkuItem item) {
        if (presenter != null) {
            presenter.purchase(this, item);
        }
    }
}

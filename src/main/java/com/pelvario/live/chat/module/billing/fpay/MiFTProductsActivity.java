/*
 * Lists the products for one country from cached payment channel data and starts an order when one
 * is tapped. `start` puts the extras into the intent, and `initViews` reads them, styles the
 * header, fills the list and registers for account changes. A tap on a product goes through
 * `itemClickListener`, which sends a create-order request and logs a tracking event. The request
 * handle in `pendingOrder` and the coin animation in `animator` are shared state, and `onDestroy`
 * cancels both and unregisters the account listener. Coin changes reported through `onChange`
 * replay the header coin animation.
 */
package com.pelvario.live.chat.module.billing.fpay;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import shared.app.core.main.databinding.ItemViewFtProductBinding;
import shared.app.core.main.databinding.ActivityFortumoProductsBinding;
import shared.app.core.main.ui.list.OnItemClickListener;
import shared.app.core.main.ui.list.binder.base.ItemBinder;
import shared.app.core.main.ui.list.binder.base.BindingHolder;
import shared.app.core.main.ui.list.binder.adapter.ViewTypeAdapter;
import shared.app.core.main.module.account.AccountChangeRegistry;
import shared.app.core.main.module.account.AccountChangeListener;
import shared.app.core.main.module.account.AccountService;
import shared.app.core.main.module.analytics.EventTracker;
import shared.app.core.main.module.common.CommonUtils;
import shared.app.core.main.module.payment.channel.store.PaymentChannelStore;
import shared.app.core.main.module.payment.order.CreateOrderFailure;
import shared.app.core.main.module.payment.order.CreateOrderSuccess;
import shared.app.core.main.utility.CoinAnimators;

import vendor.support.permission.PermissionHelper;
import vendor.support.task.TaskHandle;

import permissions.request.callback.PermissionResultListener;

public class MiFTProductsActivity
        extends MiVideoChatActivity<ActivityFortumoProductsBinding>
        implements View.OnClickListener, AccountChangeListener,
        PermissionResultListener {

    public String source;
    public String countryCode;
    public TaskHandle pendingOrder;
    public Animator animator;
    public String root;

    /**
     * Packs every argument as an intent extra under a fixed key, and `initViews` and
     * `getPurchaseInfo` read those keys back. The `page` argument is stored under "root".
     */
    public static void start(Context context, String source,
                             String countryCode, String page, Bundle purchaseInfo) {
        Intent intent = new Intent(context, MiFTProductsActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("country_code", countryCode);
        intent.putExtra("root", page);
        intent.putExtra("purchase_info", purchaseInfo);
        context.startActivity(intent);
    }

    /**
     * Handles a product tap by sending a create-order request for it and logging a tracking event
     * for the same product.
     */
    public OnItemClickListener<VCProto.FTProduct> itemClickListener
            = new OnItemClickListener<VCProto.FTProduct>() {
        @Override
        public void onItemClick(VCProto.FTProduct itemData) {
            // Disposes any earlier order request that is still running, so only the latest tap's
            // success or failure handler can run.
            if (pendingOrder != null && !pendingOrder.isDisposed()) {
                pendingOrder.dispose();
            }
            binding.progressBar.setVisibility(View.VISIBLE);

            // The order request carries the product's sku, its sku type and its currency.
            RequestParams requestParams = new RequestParams();
            requestParams.put("product_id", itemData.iabSku.sku);
            requestParams.put("type", itemData.iabSku.type);
            requestParams.put("currency", itemData.currency);

            // The handle is kept so a later tap or `onDestroy` can dispose this request.
            pendingOrder = CommonUtils.subscribe(ApiProvider.requestFPayWebCreateOrder(requestParams),
                    new CreateOrderSuccess(MiFTProductsActivity.this, itemData),
                    new CreateOrderFailure(MiFTProductsActivity.this, itemData));

            String message = "onItemClick use purchase " + itemData;

            Map<String, Object> params = EventTracker.newParams();
            VCProto.IabSku iabSku = itemData.iabSku;
            // When `iabSku` is null, the event records an empty product id and a count of 0.
            params.put("fortumo_product_id", iabSku == null ? "" : iabSku.sku);
            params.put("source", source);
            params.put("countrycode", countryCode);
            params.put("price", itemData.price);
            params.put("count", iabSku != null ? iabSku.counts : 0);
            EventTracker.logEvent("event_fortumo_item_click_purchase", params);
        }
    };

    public Bundle getPurchaseInfo() {
        // Returns the "purchase_info" bundle from the launching intent, or a new empty Bundle when
        // there is no intent.
        return getIntent() != null ? getIntent().getBundleExtra("purchase_info") : new Bundle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fortumo_products;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // `source` comes from the whole extras bundle through the helper, and a null intent passes
        // null instead of extras.
        source = CommonUtils.getStringFromBundle(intent == null ? null : intent.getExtras());
        countryCode = CommonUtils.getStringExtra(getIntent(), "country_code");
        // `root` holds the `page` value that `start` stored under the "root" extra.
        root = getIntent().getStringExtra("root");

        binding.header.titleText.setText(R.string.purchase);
        binding.header.backButton.setOnClickListener(this);
        binding.header.actionView.setVisibility(View.INVISIBLE);
        // Restyles the shared header to dark text and a dark back icon on a white background.
        binding.header.titleText.setTextColor(getResources().getColor(R.color.black_alpha_80));
        binding.header.backButton.setImageResource(R.drawable.ic_back_black);
        binding.header.headerBackground.setBackgroundColor(getResources().getColor(R.color.white));


        RecyclerView recyclerView = binding.recyclerView;
        // The adapter starts empty and has a single binder, registered for `FTProduct` items.
        ViewTypeAdapter adapter = new ViewTypeAdapter(new ArrayList());
        adapter.register(VCProto.FTProduct.class, new ProductItemBinder(itemClickListener));

        List<VCProto.FTProduct> productList = new ArrayList<>();
        VCProto.NewPaymentChannelsResponse paymentChannels =
                PaymentChannelStore.getInstance().paymentChannels;
        // If payment channels are not loaded yet, the list stays empty and the page event below
        // reports 0 items.
        if (paymentChannels != null) {
            VCProto.FTCountry[] ftCountries = paymentChannels.fTCountries;
            // Every country entry whose code equals `countryCode` adds its products, in array
            // order. If two entries match, both sets are listed. `TextUtils.equals` also treats
            // two null codes as equal.
            for (VCProto.FTCountry fTCountry : ftCountries) {
                if (TextUtils.equals(fTCountry.countryCode, countryCode)) {
                    productList.addAll(Arrays.asList(fTCountry.fTProducts));
                }
            }
        }
        adapter.setItems(productList);
        recyclerView.setAdapter(adapter);

        // Passing false writes the current coin count straight into the binding, without an
        // animation.
        animateCoins(false);
        // Registers for account changes so `onChange` can animate the coins. `onDestroy` removes
        // this registration.
        AccountChangeRegistry.getInstance().addListener(this);

        // The logged count is the number of products matched for the country above.
        EventTracker.logPageEvent("event_fortumo_products_page_show", source,
                countryCode, binding.recyclerView.getAdapter().getItemCount());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Shows the permission dialog only when the helper's `hasPermissions` check on the denied
        // list returns true.
        if (PermissionHelper.hasPermissions(this, list)) {
            CommonUtils.showPermissionDialog(this, list, "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result to `PermissionHelper`, with this activity as its result listener.
        PermissionHelper.forwardResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onClick(View view) {
        // Finishes only for a view whose id is `iv_back`, and clicks from any other view are
        // ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters first so the registry cannot call `onChange`, which touches the binding,
        // after destruction.
        AccountChangeRegistry.getInstance().removeListener(this);
        if (animator != null) {
            animator.cancel();
        }
        // Disposes an unfinished order request so its success or failure handler does not run
        // against the destroyed activity.
        if (pendingOrder != null && !pendingOrder.isDisposed()) {
            pendingOrder.dispose();
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo change) {
        animateCoins(true);
    }

    /**
     * With true, cancels any running animation and builds a new one on the header background for
     * the current coin count. A null result from `CoinAnimators.create` means nothing is started.
     * With false, it only sets the coin value on the binding.
     */
    public final void animateCoins(boolean animate) {
        if (animate) {
            if (animator != null) {
                animator.cancel();
            }
            animator = CoinAnimators.create(binding.headerBackground,
                    AccountService.getInstance().getCoins());
            if (animator != null) {
                animator.start();
            }
        } else {
            binding.updateCoins(AccountService.getInstance().getCoins());
        }
    }

    /**
     * Binds each `FTProduct` into the item layout and sets itself as that layout's item binder, so
     * the layout can reach `itemClickListener`.
     */
    public class ProductItemBinder
            extends ItemBinder {
        public OnItemClickListener<VCProto.FTProduct> itemClickListener;

        public ProductItemBinder(OnItemClickListener<VCProto.FTProduct> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        // Binding variable id of the product in item_view_ft_product
        @Override
        public int getVariableId() {
            return 56;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_view_ft_product;
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, Object data) {
            BindingHolder bindingHolder = (BindingHolder) holder;
            VCProto.FTProduct product = (VCProto.FTProduct) data;
            ViewDataBinding itemBinding = bindingHolder.binding;
            // Uses the same variable id that `getVariableId` returns. `executePendingBindings`
            // applies the values at once instead of on the next frame, so a recycled row never
            // shows the previous product.
            itemBinding.setVariable(56, product);
            itemBinding.executePendingBindings();
            ((ItemViewFtProductBinding) bindingHolder.binding).setItemBinder(this);
        }

        /**
         * Overload for callers that already have a `BindingHolder`, and it runs the same steps
         * without the cast.
         */
        @Override
        public void bind(BindingHolder holder, Object data) {
            VCProto.FTProduct product = (VCProto.FTProduct) data;
            ViewDataBinding itemBinding = holder.binding;
            itemBinding.setVariable(56, product);
            itemBinding.executePendingBindings();
            ((ItemViewFtProductBinding) holder.binding).setItemBinder(this);
        }

    }
}

/*
 * Lists the CODA products from the cached payment channels, creates an order on the server when
 * one is tapped, and opens MiCoDaWebPayActivity with the returned link. initViews reads source,
 * country and root from the intent, fills the list through ProductAdapter and shows the balance.
 * It also registers for payment results and account changes, and onDestroy removes both
 * registrations. While an order request is pending the progress view is visible and further taps
 * are ignored; onOrderCreated or onOrderFailed hides it and logs the outcome.
 */
package com.pelvario.live.chat.module.billing;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

import com.app.main.core.databinding.ActivityFortumoProductsBinding;
import com.app.main.core.databinding.ProductItemBinding;
import com.app.main.core.util.ViewUtils;
import com.app.main.core.ui.list.ItemClickListener;
import com.app.main.core.ui.list.adapter.binding.BaseBindingAdapter;
import com.app.main.core.ui.list.adapter.binding.BindingViewHolder;
import com.app.main.core.ui.list.adapter.multitype.MultiTypeAdapter;
import com.app.main.core.module.account.AccountInfoNotifier;
import com.app.main.core.module.account.AccountInfoListener;
import com.app.main.core.module.account.CoinManager;
import com.app.main.core.module.payment.channel.cache.PaymentChannelsCache;
import com.app.main.core.module.analytics.AnalyticsTracker;
import com.app.main.core.module.helper.IntentHelper;
import com.app.main.core.module.event.PaymentResultBus;

public class MiCodaPayProductsActivity extends MiVideoChatActivity<ActivityFortumoProductsBinding> implements View.OnClickListener,
        AccountInfoListener {
    /**
     * Kept so that a new animation or onDestroy can cancel the one that is running.
     */
    public Animator balanceAnimator;
    public String source;
    public String countryCode;
    /**
     * Taken from the "root" extra set by start() and forwarded to the web payment bundle.
     */
    public String root;
    public ItemClickListener<VCProto.CodaPInfo> productClickListener = new ItemClickListener<VCProto.CodaPInfo>() {
        @Override
        public void onItemClick(final VCProto.CodaPInfo item) {
            // The visible progress view acts as an in-flight flag: taps made while an order
            // request is pending are dropped.
            if (binding.progressView.getVisibility() == View.VISIBLE) {
                return;
            }
            ViewUtils.setVisibility(binding.progressView, true, View.GONE);

            // Sends the SKU type, price, currency and product id; a response goes to
            // onOrderCreated and an error to onOrderFailed, and both hide the progress view.
            IntentHelper.execute(
                    ApiProvider.requestCodaPayOrder(RequestParams.create()
                            .put("type", item.iabSku.type)
                            .put("price", item.price)
                            .put("currency", item.currency)
                            .put("product_id", item.iabSku.sku)
                    ),
                    response -> onOrderCreated(item, response),
                    throwable -> onOrderFailed(item, throwable));
            // The click is logged right away, whatever the order request returns.
            AnalyticsTracker.logProductClick(item, source, countryCode);
        }
    };

    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            // Only intents that the bus recognizes as payment results are handled.
            if (PaymentResultBus.getInstance().isResultFor(intent)) {
                String type = bundle.getString("type");
                // A result whose type is "google" never closes this page.
                if (!TextUtils.equals(type, "google")
                        && (!TextUtils.equals(source,"buy_coins") || !TextUtils.equals(source,"vip_subscribe"))) {
                    finish();
                }
            }
        }
    };

    /**
     * The source_type bundle is stored as "purchase_info". It is later merged into the web payment
     * bundle and read for "source_type" when results are logged.
     */
    public static void start(Context context, String source, String root, Bundle source_type) {
        Intent intent = new Intent(context, MiCodaPayProductsActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("root", root);
        intent.putExtra("purchase_info", source_type);
        context.startActivity(intent);
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // Any account change animates the balance toward the new value from CoinManager.
        refreshBalance(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountInfoNotifier.getInstance().removeListener(this);
        if (balanceAnimator != null)
            balanceAnimator.cancel();

        PaymentResultBus.getInstance().unregister(resultReceiver);
    }

    public Bundle getPurchaseInfo() {
        // Without an intent an empty Bundle is returned; otherwise the "purchase_info" extra as
        // passed to start() is returned.
        return getIntent() != null ? getIntent().getBundleExtra("purchase_info") : new Bundle();
    }

    public void onOrderCreated(VCProto.CodaPInfo product, VCProto.CPayCreateOrderResponse response) throws Exception {
        ViewUtils.setVisibility(binding.progressView, false, View.GONE);
        // Only status 1 opens the web payment page; any other response just hides progress and is
        // logged.
        if (response != null && response.status == 1) {
            MiCoDaWebPayActivity.start(this, buildWebPayBundle(response, product));
        }

        AnalyticsTracker.logPaymentResult(response, source, product.iabSku.sku, "", getPurchaseInfo().getString("source_type"));
    }

    /**
     * Builds the extras for MiCoDaWebPayActivity; "EXTRA_URL" holds the order link that its
     * start() requires.
     */
    public final Bundle buildWebPayBundle(VCProto.CPayCreateOrderResponse response, VCProto.CodaPInfo product) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", response.link);
        bundle.putString("sku", product.iabSku.sku);
        bundle.putString("extra_order_id", response.orderId);
        bundle.putString("source", source);
        bundle.putString("extra_currency", product.currency);
        try {
            // The price string is parsed as a double, so "4.99" is stored as 4.99; an unparsable
            // price leaves the key out.
            double price = Double.parseDouble(product.price);
            bundle.putDouble("extra_price_micros", price);
        } catch (NumberFormatException e) {
        }

        float discount = product.iabSku.logPurchasediscount;
        // A discount of zero or below becomes 1.0, so 0 is stored as 1.0 while 0.8 is kept.
        bundle.putFloat("extra_log_discount", discount > 0.0f ? discount : 1.0f);

        bundle.putString("extra_payment" , "CODA");
        bundle.putString("root", root);

        // putAll runs last, so any purchase_info key with the same name, such as "source" or
        // "root", replaces the value set above.
        if (getPurchaseInfo() != null) {
            bundle.putAll(getPurchaseInfo());
        }

        return bundle;
    }

    @Override
    public void initViews() {
        source = IntentHelper.extractSource(getIntent() == null ? null : getIntent().getExtras());
        countryCode = IntentHelper.extractCountryCode(getIntent(), "country_code");
        root = getIntent().getStringExtra("root");

        binding.toolbar.titleText.setText(R.string.purchase);
        binding.toolbar.backButton.setOnClickListener(this);
        binding.toolbar.rightButton.setVisibility(View.INVISIBLE);
        binding.toolbar.titleText.setTextColor(getResources().getColor(R.color.black_alpha_80));
        binding.toolbar.backButton.setImageResource(R.drawable.ic_back_black);
        binding.toolbar.toolbarRoot.setBackgroundColor(getResources().getColor(R.color.white));

        RecyclerView recyclerView = binding.recyclerView;
        MultiTypeAdapter adapter = new MultiTypeAdapter(new ArrayList<>());
        adapter.register(VCProto.CodaPInfo.class, new ProductAdapter(productClickListener));

        List<VCProto.CodaPInfo> skus = new ArrayList<>();
        // Products come only from the payment-channel cache. The list stays empty when the cache
        // has no response or no CODA entries.
        VCProto.NewPaymentChannelsResponse channelsResponse = PaymentChannelsCache.getInstance().channelsResponse;
        if (channelsResponse != null) {
            VCProto.CodaPInfo[] codaPayInfos = channelsResponse.codaPayInfos;
            if (codaPayInfos != null && codaPayInfos.length > 0) {
                skus.addAll(Arrays.asList(codaPayInfos));
            }
        }
        adapter.setItems(skus);
        recyclerView.setAdapter(adapter);

        refreshBalance(false);

        // This registration and the listener below are both undone in onDestroy.
        PaymentResultBus.getInstance().register(resultReceiver);

        AccountInfoNotifier.getInstance().addListener(this);

        // Logs the number of products shown, read from the adapter that was just filled.
        AnalyticsTracker.logPageShow("event_coda_products_page_show", source, countryCode, binding.recyclerView.getAdapter().getItemCount());
    }

    public void onOrderFailed(VCProto.CodaPInfo product, Throwable throwable) throws Exception {
        ViewUtils.setVisibility(binding.progressView, false, View.GONE);

        AnalyticsTracker.logPaymentResult(null, source,
                product.iabSku.sku, throwable.getMessage(), getPurchaseInfo().getString("source_type"));
    }

    public final void refreshBalance(boolean useAnimation) {
        // The animated path cancels any running animation before creating a new one. The plain
        // path writes the balance straight into the binding, which initViews uses for the first
        // display.
        if (useAnimation) {
            if (balanceAnimator != null)
                balanceAnimator.cancel();

            balanceAnimator = ViewUtils.createBalanceAnimator(binding.balanceView,
                    CoinManager.getInstance().getGemsBalance());
            if (balanceAnimator != null)
                balanceAnimator.start();

        } else {
            binding.setBalance(CoinManager.getInstance().getGemsBalance());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fortumo_products;
    }

    /**
     * Binds each CodaPInfo to the product item layout and keeps the activity's click listener; the
     * item binding gets this adapter as its presenter.
     */
    public class ProductAdapter extends BaseBindingAdapter<VCProto.CodaPInfo, ProductItemBinding> {
        public ItemClickListener<VCProto.CodaPInfo> clickListener;

        public ProductAdapter(ItemClickListener<VCProto.CodaPInfo> clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public int getVariableId() {
            // data binding variable id of the item
            return 56;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_view_coda_pay_product;
        }

        @Override
        public void bindItem(BindingViewHolder<ProductItemBinding> holder, VCProto.CodaPInfo item) {
            // Sets the item through the generic variable id and flushes the bindings, then also
            // sets the presenter and item through the typed setters.
            ViewDataBinding binding = holder.binding;
            binding.setVariable(getVariableId(), item);
            binding.executePendingBindings();
            holder.binding.setPresenter(this);
            holder.binding.setItem(item);
        }
    }
}

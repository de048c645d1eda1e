/*
 * Fragment that shows the installed apps able to pay for a SKU in a three-column grid, plus an
 * optional banner for a backup channel. newInstance puts the app list, icon URL and order response
 * into the arguments, but stores the channel and SKU as plain fields. Those fields are lost when
 * the fragment is recreated, and shouldDismiss then reports the fragment as incomplete.
 * shouldDismiss loads fields that setupPurchase reads, so it has to run first. setupPurchase
 * builds the grid through UpiViewModel and UpiItemAdapter, and a tap reaches onItemClick, which
 * updates the selection and hands the chosen package to the channel.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.util.FlagValue;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.ListPageBinding2;
import analytics.EventReporter;
import events.EventParams;
import payment2.PaymentChannel;
import payment2.BrowserPaymentChannel;
import payment2.IntentChannel;
import com.bumptech.glide.request.target.CustomTarget;
import app.handlers.ClickHandler;
import com.bumptech.glide.request.transition.Transition;
import multitype.BaseListAdapter;

public class UpiPayFragment extends BaseInvokeFragment implements OnItemClickListener {

    /**
     * Index of the app that starts selected. Both the view model call and the selectedItem lookup
     * use it, so they agree on which item that is.
     */
    public static final int DEFAULT_POSITION = 0;
    public ListPageBinding2 binding;
    public BaseListAdapter adapter;
    public ArrayList appList;
    public AppItem selectedItem;
    public VCProto.PaymentOrderResponse orderResponse;

    public static UpiPayFragment newInstance(ArrayList<String> appList,
            PaymentChannel paymentChannel, SkuItem skuItem, String iconUrl, VCProto.PaymentOrderResponse aResponse) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("appList", appList);
        bundle.putString("extra_icon_url", iconUrl);
        bundle.putParcelable("extra_create_order_resp", aResponse);
        // Reward coins are stored only when the channel carries reward info; otherwise the key is
        // absent.
        if (paymentChannel != null && paymentChannel.rewardInfo != null) {
            bundle.putInt("RewardCoins", paymentChannel.rewardInfo.rewardCoins);
        }
        UpiPayFragment fragment = new UpiPayFragment();
        fragment.setArguments(bundle);
        fragment.paymentChannel = paymentChannel;
        fragment.skuItem = skuItem;
        return fragment;
    }

    /** Returns true when the arguments are incomplete. */
    @Override
    public final boolean shouldDismiss() {
        // Besides checking, this loads appList and orderResponse from the arguments; setupPurchase
        // and onItemClick read them later.
        Bundle args = getArguments();
        if (args != null) {
            appList = args.getStringArrayList("appList");
            orderResponse = args.getParcelable("extra_create_order_resp");
        }
        if (args == null || skuItem == null || paymentChannel == null || appList == null || appList.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setupPurchase() {
        // The layout is inflated into the parent's container, super.binding.more, and attached
        // there. This field is a separate binding from the parent's.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.upi_pay_fragment,
                super.binding.more, true);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new BaseListAdapter();
        adapter.register(AppItem.class, new UpiItemAdapter(this));
        binding.recyclerView.setAdapter(adapter);

        String iconUrl = null;
        if (getArguments() != null) {
            iconUrl = getArguments().getString("extra_icon_url");
        }
        UpiViewModel upiViewModel = new ViewModelProvider(this).get(UpiViewModel.class);
        // The item at DEFAULT_POSITION comes back marked as selected. An empty result leaves the
        // adapter items unset and selectedItem null.
        List<Object> data = upiViewModel.getPackageInfo(getContext(), appList, DEFAULT_POSITION);
        if (!data.isEmpty()) {
            selectedItem = (AppItem) data.get(DEFAULT_POSITION);
            adapter.items = data;
        }

        String sku = skuItem != null ? skuItem.getProductId() : "";
        // Without a channel, the flag is false with the value unKnown, so the banner stays hidden.
        // With no SKU item, checkFlag gets an empty SKU.
        FlagValue<String> upiChannel = paymentChannel != null ? paymentChannel.checkFlag(sku) : new FlagValue<String>("unKnown", false);

        String desc = null;
        String backupInfo = null;
        String backUpIconUrl = null;
        if (upiChannel.flag) {
            // The first backup channel supplies the icon, description and report info.
            try {
                if (paymentChannel != null && paymentChannel.paymentChannel != null) {
                    // If backUpChannels is empty, this throws. The catch then leaves desc,
                    // backupInfo and the icon URL null, and the banner is still shown.
                    VCProto.PaymentChannel pc = paymentChannel.paymentChannel.backUpChannels[0];
                    backUpIconUrl = pc.icon2;
                    desc = pc.description;
                    // For example, channel name card with type 2 gives backupInfo card_2.
                    backupInfo = pc.channelName + "_" + pc.channelType;
                }
            } catch (Exception ignored) {
            }
        }
        Bundle extras = paymentChannel == null ? null : paymentChannel.extras;
        // A copy is reported, so the sku key is not added to the channel's own extras.
        Bundle extras2 = new Bundle(extras);
        extras2.putString("sku", skuItem.getProductId());
        // The show event is reported whether or not the banner appears, and it carries the flag
        // and its value.
        EventReporter.reportSparePaymentShowResult(upiChannel.flag, upiChannel.value, extras2, backupInfo, false);
        if (!upiChannel.flag) {
            binding.layout.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.textView.setText(desc);
            binding.layout.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
            // The placeholder is set first, so the banner shows an image while Glide loads the
            // backup icon.
            binding.imageView.setImageResource(R.drawable.ic_payment_placeholder);
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(binding.imageView).load(backUpIconUrl);
            requestBuilder.into(new CustomTarget<Drawable>() {
                @Override
                public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    // The image can arrive after the binding has changed, so the binding is
                    // checked before use.
                    if (binding != null) {
                        binding.imageView.setImageDrawable(drawable);
                    }
                }

                @Override
                public final void onLoadCleared(Drawable placeholder) {}
            });
            binding.imageView.setOnClickListener(new ClickHandler(this, 2));
        }
        EventReporter.reportBasicEvent("event_upi_payment_page_show");
    }

    @Override
    public final void onItemClick(Object item) {
        selectedItem = (AppItem) item;
        // Selection is exclusive. Every item is re-marked by comparing package names, so only
        // items with the tapped package stay selected, and then the whole grid is redrawn.
        for (int i = 0; i < adapter.items.size(); i++) {
            AppItem aItem = (AppItem) adapter.items.get(i);
            aItem.selected = TextUtils.equals(selectedItem.packageName, aItem.packageName);
        }
        Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
        // Reporting and launching happen only while the host activity is valid; the selection
        // change above happens regardless.
        if (UIHelper.isValidActivity(getActivity())) {
            Bundle extras = new Bundle(paymentChannel.extras);
            extras.putString("package_name", selectedItem.packageName);
            String sku = skuItem.getProductId();

            EventParams params = EventReporter.createParams();
            params.putAll(EventReporter.fromBundle(extras));
            params.put("sku", sku);
            EventReporter.reportEvent("event_payment_choose_app_click", params);

            // The channel subtype decides the launch. Browser channels also receive the saved
            // order response, and intent channels get only the package and SKU. Any other type
            // launches nothing.
            if (paymentChannel instanceof BrowserPaymentChannel) {
                ((BrowserPaymentChannel) paymentChannel).openBrowserActivity(selectedItem.packageName, skuItem, orderResponse, false);
            } else if (paymentChannel instanceof IntentChannel) {
                ((IntentChannel) paymentChannel).launchIntent(selectedItem.packageName, skuItem, false);
            }
        }
    }
}

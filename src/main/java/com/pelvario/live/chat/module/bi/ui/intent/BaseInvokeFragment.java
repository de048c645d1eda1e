/*
 * Shows a full-screen payment confirmation dialog and hands the purchase itself to subclasses
 * through setupPurchase. The caller sets skuItem before the dialog is shown. onViewCreated then
 * fills in the title, icon, reward badge and price, and registers a receiver so that a payment
 * result broadcast closes the dialog; onDestroy unregisters it. Subclasses use shouldDismiss to
 * close the dialog early, and it is checked in both onActivityCreated and onViewCreated. The
 * support view is registered on the EventBus from onStart to onStop.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.ScreenClickHandlers;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.utility.EventBus;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.SupportBinding;
import app.videocall.BaseDialogFragment;
import payment2.PaymentChannel;
import sku.SkuPlacement;

import java.util.Locale;

public abstract class BaseInvokeFragment extends BaseDialogFragment implements BackPressDialog.BackPressListener {
    public static final int FLAG_NONE = 0;

    public SupportBinding binding;
    /**
     * Must be set before the view is created, because onViewCreated reads it for the price in
     * every case and for the coin count when this is not a subscription.
     */
    public SkuItem skuItem;
    public boolean isSubscribe;

    public PaymentChannel paymentChannel;

    /**
     * Any broadcast delivered through PaymentBroadcastHelper closes the dialog, but only while the
     * host activity is still valid; dismissAllowingStateLoss avoids the exception a plain dismiss
     * throws after state has been saved.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UIHelper.isValidActivity(getActivity())) {
                dismissAllowingStateLoss();
            }
        }
    };

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When shouldDismiss is true, onViewCreated also returns before binding any data or
        // registering the receiver.
        if (shouldDismiss()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A BackPressDialog is used so that back presses reach this fragment through
        // BackPressListener instead of simply closing the dialog.
        BackPressDialog dialog = new BackPressDialog(requireContext());
        dialog.listener = this;
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setupDialogWindow();
        // Not cancelable, so outside taps and back presses do not cancel the dialog through the
        // normal path.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.pment_invoke_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of onViewCreated.
        PaymentBroadcastHelper.unregister(receiver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.DialogWindowSlideInAnimation);
            // Fills the whole screen, and FLAG_SECURE is cleared so the window content is not
            // marked as secure.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Registered here and unregistered in onStop, so the support view only receives events
        // while the dialog is started.
        EventBus.getInstance().register(binding.showSupport);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (binding != null) {
            EventBus.getInstance().unregister(binding.showSupport);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shouldDismiss()) {
            return;
        }

        UIHelper.fixStatusBar(binding.root);

        // A null skuItem counts as not a subscription.
        isSubscribe = skuItem != null && skuItem.getSkuPlacement() == SkuPlacement.SUBSCRIBE;
        if (isSubscribe) {
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // The number and unit depend on the SKU: 24 months gives 24/12 = 2 with vip_year; 0
            // months and 14 days gives 14/7 = 2 with week; 3 months gives 3 with vip_months; 1
            // month gives 1 with month. " VIP" is appended afterwards.
            String text = String.format(
                    Locale.US,
                    "%d %s",
                    skuItem.getMonths() >= 12 ? skuItem.getMonths() / 12 : (skuItem.getDays() > 0 ? skuItem.getDays() / 7 : skuItem.getMonths()),
                    skuItem.getMonths() >= 12 ? getResources().getString(R.string.vip_year) : (skuItem.getDays() > 0 ? getResources().getString(R.string.week) : (skuItem.getMonths() > 1 ? getResources().getString(R.string.vip_months) : getResources().getString(R.string.month)))
            );
            text += " VIP";
            binding.title.setText(text);
            binding.arrow.setImageResource(R.drawable.ic_vip_logo);
        } else {
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            binding.arrow.setImageResource(R.drawable.billing_coin);
            binding.title.setText(String.valueOf(skuItem.getCounts()));

            // show  reward amount
            int count = getArguments().getInt("RewardCoins");
            // Bundle.getInt returns 0 when "RewardCoins" is absent, which hides the badge; the
            // arguments bundle itself must not be null.
            showRewardCoins(count);
        }
        String price = binding.description.getResources().getString(R.string.price_placeholder, skuItem.getPrice());
        binding.description.setText(price);
        setupPurchase();
        binding.icon.setOnClickListener(new ScreenClickHandlers(this, 2));
        PaymentBroadcastHelper.register(receiver);
    }

    public abstract boolean shouldDismiss();

    public abstract void setupPurchase();

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment existed = manager.findFragmentByTag(tag);
        // Skips showing when a fragment with the same tag is already visible; if one exists but is
        // not visible, another instance is still shown.
        if (existed == null || !existed.isVisible()) {
            super.show(manager, tag);
        }
    }

    /**
     * show  reward amount
     *
     * @param rewardCount count
     */
    public final void showRewardCoins(int rewardCount) {
        // Zero or a negative count hides the badge; 5 shows "+5".
        if (rewardCount > 0) {
            binding.showSupportText.setText(String.format(Locale.US, "+%d", rewardCount));
            binding.showSupportText.setVisibility(View.VISIBLE);
        } else {
            binding.showSupportText.setVisibility(View.GONE);
        }
    }
}

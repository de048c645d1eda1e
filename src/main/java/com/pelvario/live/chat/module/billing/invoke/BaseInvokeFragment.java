/*
 * Base class for full-screen payment dialog fragments that show one sku's title, price and
 * optional reward coins. Subclasses supply `shouldDismiss`, checked both after activity creation
 * and at view creation, and `setupContent`, which fills in the rest once the header is set.
 * `onCreateView` inflates the binding, and `onViewCreated` then reads the fragment arguments and
 * `skuItem`, so `skuItem` must be set before the view is created. A local broadcast receiver,
 * registered at the end of `onViewCreated` and unregistered in `onDestroy`, closes the dialog from
 * elsewhere.
 */
package com.pelvario.live.chat.module.billing.invoke;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.Locale;

import shared.app.core.main.databinding.PaymentInvokeBinding;
import shared.app.core.main.module.broadcast.LocalBroadcaster;
import shared.app.core.main.module.payment.invoke.InvokeDialog;
import shared.app.core.main.module.common.dialog.BaseDialogFragment;

import support.fragment.manager.FragmentStack;
import support.binding.BindingInflater;

public abstract class BaseInvokeFragment extends BaseDialogFragment implements InvokeDialog.Listener {
    public boolean isVip;
    public SkuItem skuItem;
    public String sid;
    public String source;
    public String sourceType;
    public PaymentInvokeBinding binding;

    /**
     * Any broadcast delivered to this receiver closes the dialog, but only while the host activity
     * is valid. The state-loss variant lets the dismissal go through even after the state has been
     * saved.
     */
    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UIHelper.isValidActivity(getActivity()))
                dismissAllowingStateLoss();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dismisses right after creation when the subclass says this dialog is no longer needed.
        if (shouldDismiss()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        InvokeDialog dialog = new InvokeDialog(requireContext(), R.style.AppTheme_main);
        // Set as the listener so `InvokeDialog` events reach this fragment.
        dialog.listener = this;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        prepareDialog();
        // Back presses and outside taps do not close the dialog, so it closes through the close
        // button, the broadcast or `shouldDismiss`.
        setCancelable(false);
        binding = BindingInflater.inflate(inflater, R.layout.pment_invoke_layout, container, false);
        return binding.getRoot();
    }

    public abstract boolean shouldDismiss();

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcaster.getInstance().unregisterReceiver(closeReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window can be null before the dialog exists. When it exists, the dialog fills the
        // screen, is centered and uses the slide-in animation.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowSlideInAnimation);
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns early when dismissing, so no arguments are read, no content is set and the close
        // receiver is never registered.
        if (shouldDismiss())
            return;
        UIHelper.fixStatusBar(binding.statusBarView);
        // Requires non-null arguments. Keys used here are "vip", "source", "source_type", "sid"
        // and, for coin packs, "RewardCoins".
        isVip = getArguments().getBoolean("vip");
        source = getArguments().getString("source");
        sourceType = getArguments().getString("source_type");
        sid = getArguments().getString("sid");

        if (isVip) {
            TextView titleView = binding.titleText;
            SkuItem item = skuItem;
            Resources resources = getResources();
            int unitRes;
            int amount;
            // Chooses the title unit by checking years first, then weeks, then months. For
            // example, 24 months gives "2" with `vip_year`, 14 days gives "2" with `week`, 3
            // months uses `vip_months`, and 1 month uses `month`.
            if (item.getMonths() >= 12) {
                unitRes = R.string.vip_year;
                amount = item.getMonths() / 12;
            } else if (item.getDays() > 0) {
                unitRes = R.string.week;
                amount = item.getDays() / 7;
            } else {
                unitRes = item.getMonths() > 1 ? R.string.vip_months : R.string.month;
                amount = item.getMonths();
            }
            // `Locale.US` keeps the number in ASCII digits whatever the device locale is.
            titleView.setText(String.format(Locale.US, "%d %s VIP", amount, resources.getString(unitRes)));
            binding.coinsView.setVisibility(View.GONE);
        } else {
            // For a coin pack, the title is the coin count and the coins view stays visible.
            binding.titleText.setText(String.valueOf(skuItem.getCounts()));
            int rewardCoins = getArguments().getInt("RewardCoins");
            showRewardCoins(rewardCoins);
        }
        binding.priceText.setText(skuItem.getPrice());

        setupContent();

        // Plain `dismiss`, unlike the broadcast path, which allows state loss.
        binding.closeButton.setOnClickListener(view1 -> dismiss());

        LocalBroadcaster.getInstance().registerReceiver(closeReceiver);
    }

    public abstract void setupContent();

    @Override
    public void show(FragmentStack manager, String tag) {
        // Shows the dialog only if no fragment has this tag or that fragment is not visible, which
        // avoids stacking a duplicate over a visible one.
        Fragment dialog = manager.findByTag(tag);
        if (dialog == null || !dialog.isVisible()) {
            super.show(manager, tag);
        }
    }

    public void showRewardCoins(int coinCount) {
        // A count of zero or less hides the reward text, and a positive count shows it as "+N",
        // for example "+50".
        if (coinCount > 0) {
            binding.rewardText.setText(String.format(Locale.US, "+%d", coinCount));
            binding.rewardText.setVisibility(View.VISIBLE);
        } else {
            binding.rewardText.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a non-cancelable recharge dialog that lists at most two SKUs, starts a purchase when one
 * is tapped, and reports the outcome to an optional purchaseCallback. newInstance stores the
 * arguments. onCreateView reads them back, builds the list adapter, creates a PaymentManager with
 * this fragment as its callback, and registers a call-state listener and a payment broadcast
 * receiver. onDismiss destroys the manager and undoes both registrations. SKUs arrive through
 * onSkusLoaded, taps pass a one-second debounce before startPurchase, and success from
 * onPurchaseVerified or from the broadcast receiver closes the dialog.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.module.bi.util.RewardRequester;
import com.pelvario.live.chat.module.home.VideoCallRecorder;
import com.pelvario.live.chat.ui.widgets.LBEToast;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.UIHelper;

import multitype.BaseListAdapter;
import multitype.BinderRegistration;
import multitype.ItemViewBinder;
import analytics.EventReporter;
import billing.BillingType;
import app.config.ChatConstants;
import app.databinding.RecyclerSwitcherBinding;
import events.EventParams;
import payment.PaymentManager;
import payment.PurchaseCallback;
import story.track.ChannelExtras;
import sku.SkuPlacement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveRechargeDialogFragment extends DialogFragment implements PurchaseCallback,
        View.OnClickListener, VideoCallRecorder.CallStateListener {

    public RecyclerSwitcherBinding binding;
    public SkuAdapter adapter;
    public PaymentManager paymentManager;
    public String jid;
    public String source;
    /**
     * Optional listener for close and purchase results; it is cleared in onDismiss, so nothing
     * reaches it after the dialog is gone.
     */
    public com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback purchaseCallback;
    public String root;
    public String storyId;
    public String step;
    // 防抖间隔时间
    public final int clickIntervalMs = 1000;
    /**
     * Starts at 0, so the first tap always passes the debounce check in itemClickListener.
     */
    public long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        // R ids are not constants in this build, so the ids are compared in turn.
        int id = view.getId();
        // The close button reports its own analytics event and tells purchaseCallback about the
        // dismissal before closing; the confirm button only closes.
        if (id == R.id.iv_close) {
                EventParams params = EventReporter.createParams();
                params.put("source", source);
                params.put("target_jid", jid);
                EventReporter.reportEvent("event_live_recharge_dialog_click_close", params);
                if (purchaseCallback != null) {
                    purchaseCallback.onDismiss();
                }
                dismissAllowingStateLoss();
        } else if (id == R.id.confirm) {
                dismissAllowingStateLoss();
        }
    }

    /**
     * Each value is stored under the key that onCreateView reads back, so renaming a key here
     * needs the same change there.
     */
    public static LiveRechargeDialogFragment newInstance(String jid, String source, @Nullable String extraPrices, String root, String storyId, String step, String strTitle, String sourceType, String sid) {
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("EXTRA_JID", jid);
        args.putString("extra_prices", extraPrices);
        args.putString("root", root);
        args.putString("step", step);
        args.putString("story_id", storyId);
        args.putString("EXTRA_TITLE", strTitle);
        args.putString("source_type", sourceType);
        args.putString("sid", sid);

        LiveRechargeDialogFragment fragment = new LiveRechargeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_recharge, container, false);

        // A missing argument bundle gives an empty jid, but a bundle without EXTRA_JID gives null.
        jid = getArguments() == null ? "" : getArguments().getString("EXTRA_JID");
        source = getArguments() == null ? null : getArguments().getString("source");
        // Together with the next line this turns a missing or empty source into no_source: null
        // becomes an empty string, which the next line replaces, so source is never empty
        // afterwards.
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        source = TextUtils.isEmpty(source) ? "no_source" : source;
        String sourceType = getArguments() == null ? "" : getArguments().getString("source_type");
        String sid = getArguments() == null ? "" : getArguments().getString("sid");

        // root, storyId and step stay null when there are no arguments.
        if (getArguments() != null) {
            root = getArguments().getString("root");
            storyId = getArguments().getString("story_id");
            step = getArguments().getString("step");
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The listener handed to the adapter calls paymentManager, which is assigned further down
        // in this method before any tap can be delivered.
        adapter = new SkuAdapter(itemClickListener);
        binding.recyclerView.setAdapter(adapter);

        binding.imageView.setOnClickListener(this);
        // Back presses and outside touches do not close the dialog, so it ends only through the
        // buttons, a verified purchase or the success broadcast.
        setCancelable(false);

        // The first switcher child is also the state that onPurchaseVerified restores after a
        // failed purchase.
        if (binding.switcher.getDisplayedChild() != 0) {
            binding.switcher.setDisplayedChild(0);
        }

        if (getArguments() != null) {
            String strTitle = getArguments().getString("EXTRA_TITLE");
            if (!TextUtils.isEmpty(strTitle)) {
                binding.textView.setText(strTitle);
            }
        }

        // Transparent background
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature is only accepted before the window content is set, so this call has
            // to stay in onCreateView.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //每次打开dialog都播放底部向上弹起的动画
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowSlideInAnimation);
        }

        // Tracking values from the arguments are handed to PaymentManager as ChannelExtras;
        // activityName stays null when the activity is no longer alive.
        ChannelExtras.StoryTrackParams builder = new ChannelExtras.StoryTrackParams();
        builder.source = source;
        builder.targetJid = jid;
        builder.storyId = storyId;
        builder.step = step;
        builder.root = root;
        builder.sourceType = sourceType;
        builder.sid = sid;
        builder.activityName = UIHelper.isActivityAlive(getActivity()) ?
                getActivity().getClass().getSimpleName() : null;
        ChannelExtras extras = new ChannelExtras(builder);
        // Passing this fragment as the callback is what routes onSkusLoaded and onPurchaseVerified
        // back here; the child fragment manager is passed rather than the activity's.
        PaymentManager.PaymentConfig config = new PaymentManager.PaymentConfig();
        config.context = getActivity();
        config.callback = this;
        config.fragmentManager = getChildFragmentManager();
        config.extras = extras;

        paymentManager = new PaymentManager(config);

        // Both registrations are undone in onDismiss.
        VideoCallRecorder.getInstance().addCallStateListener(this);
        PaymentBroadcastHelper.getInstance().register(rechargeReceiver);

        EventParams params = EventReporter.createParams();
        params.put("source", source);
        params.put("target_jid", jid);
        EventReporter.reportEvent("event_live_recharge_dialog_show", params);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // paymentManager is null only if the dialog is dismissed before onCreateView ran.
        if (paymentManager != null) {
            paymentManager.destroy();
        }
        VideoCallRecorder.getInstance().callStateListeners.remove(this);
        PaymentBroadcastHelper.getInstance().unregister(rechargeReceiver);
        // With purchaseCallback cleared, no result is reported to it after dismissal.
        this.purchaseCallback = null;

        // A reward request still goes out on dismissal, with a null callback rather than one tied
        // to this dialog.
        RewardRequester.getInstance().requestReward(null);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If a fragment is already added under the same tag, this call does nothing, so repeated
        // show calls don't stack dialogs.
        try {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null && fragment.isAdded()) {
                return;
            }
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // When super.show throws IllegalStateException, the fragment is added through a plain
            // transaction with container id 0, so it has no view container, unless it is already
            // added.
            if (!isAdded()) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(0, this, tag);
                ft.commit();
            }
        }
    }

    @Override
    public void onSkusLoaded(Map<Integer, List<SkuItem>> items) {
        List<SkuItem> list = items.get(SkuPlacement.COINS_STORE.getKey());
        List<Object> result = new ArrayList<>();

        if (RewardRequester.getInstance().firstRechargeEligible) {
            SkuPlacement placement = SkuPlacement.FIRST_RECHARGE;
            List<SkuItem> firstPuyCoins = items.get(placement.getKey());
            if (firstPuyCoins != null && !firstPuyCoins.isEmpty()) {
                SkuItem first = firstPuyCoins.get(0);
                first.setSkuPlacement(placement);
                result.add(first);
            }
        }
        // The dialog shows at most two offers. With a first-recharge offer in result, maxCount is
        // 1, so one coin-store SKU follows it; without one, two coin-store SKUs are taken, or
        // fewer if the list is shorter.
        int maxCount = 2 - result.size();
        if (list != null && list.size() > 0) {
            int count = Math.min(maxCount, list.size());
            for (int offer = 0; offer < count; offer++) {
                // An exception while tagging or adding stops the loop and keeps the items already
                // added.
                try {
                    list.get(offer).setSkuPlacement(SkuPlacement.COINS_STORE);
                    result.add(list.get(offer));
                } catch (Exception ex) {
                    break;
                }
            }
            adapter.setData(result);
        }
    }

    @Override
    public boolean isCalling() {
        // While the recharge dialog is open the user counts as busy for incoming calls.
        return isAdded();
    }

    public boolean shouldAutoConsume() {
        return true;
    }

    @Override
    public void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean userCancelled, BillingType type, Purchase billingResult) {
        // Subscription purchases are ignored here: no toast, no callback and no dismissal.
        if (type == BillingType.SUBS) {
            return;
        }
        boolean succeed = false;
        // A null response counts as failure.
        if (response != null) {
            succeed = response.status == 1
                    && response.ownerType == 1 /* current user */;
        }
        // Success shows a toast, reports true and closes the dialog.
        if (succeed) {
            LBEToast.makeToast(getActivity(), R.string.purchase_success, Toast.LENGTH_SHORT).show();
            if (purchaseCallback != null) {
                purchaseCallback.onPurchaseResult(true);
            }
            dismissAllowingStateLoss();
        } else {
            // A cancelled purchase or an invalid activity produces no toast and no false result;
            // otherwise the switcher returns to its first child before the failure is reported.
            if (!userCancelled && UIHelper.isValidActivity(getActivity())) {
                if (binding.switcher.getDisplayedChild() != 0) {
                    binding.switcher.setDisplayedChild(0);
                }
                LBEToast.makeToast(getActivity(), R.string.purchase_failed, Toast.LENGTH_SHORT).show();
                if (purchaseCallback != null) {
                    purchaseCallback.onPurchaseResult(false);
                }
            }
        }
    }

    public final OnItemClickListener<SkuItem> itemClickListener = new OnItemClickListener<SkuItem>() {
        @Override
        public void onItemClick(SkuItem item) {
            long currentTime = System.currentTimeMillis();
            // Taps closer than clickIntervalMs to the last accepted tap are dropped: an accepted
            // tap at 5000 ms blocks one at 5600 ms but not one at 6000 ms. Because of Math.abs, a
            // tap also passes when the clock has moved back by a second or more.
            boolean isValid = Math.abs(currentTime - lastClickTime) >= clickIntervalMs;
            if (isValid) {
                // lastClickTime moves only on accepted taps, so a burst of rejected taps does not
                // push the window forward.
                lastClickTime = System.currentTimeMillis();
                paymentManager.startPurchase(item);
            }
        }
    };

    /**
     * All three binders are registered for SkuItem, and RechargeItemClassResolver picks which one
     * renders each item; every binder forwards taps to the same listener.
     */
    public final class SkuAdapter extends BaseListAdapter {

        public SkuAdapter(OnItemClickListener<SkuItem> listener) {
            super(new ArrayList<>());
            BinderRegistration registration = this.registrationFor(SkuItem.class);
            registration.binders = new ItemViewBinder[]{new DialogRechargeAdapter(listener), new FirstRechargeItemBinder(listener),
                    new SuggestRechargeAdapter(listener)};
            registration.setResolver(new RechargeItemClassResolver());
        }

    }

    public final BroadcastReceiver rechargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PaymentBroadcastHelper.isSuccess(intent)) {
                // getFragmentManager returns null once the fragment is detached, and in that case
                // the broadcast is ignored.
                if (getFragmentManager() != null) {
                    if (purchaseCallback != null) {
                        purchaseCallback.onPurchaseResult(true);
                    }
                    dismissAllowingStateLoss();
                }
            }
        }
    };
}

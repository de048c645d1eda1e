/*
 * Shows a non-cancelable dialog that lists coin SKUs and runs a purchase for the one the user
 * picks. onCreateView reads the arguments, builds a BillingPresenter with this fragment as its
 * BillingView, starts loading SKUs and registers a purchase broadcast receiver. The presenter's
 * callbacks fill the adapter and drive the purchase. Results reach resultCallback through
 * onPurchaseVerified or the receiver, which both dismiss on success. The view flipper's child 0
 * holds the content and child 1 holds the loading and error states.
 */
package com.pelvario.live.chat.module.billing.coin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.common.billing.iab.SkuDetails;
import app.common.util.text.StringAppender;
import app.live.chat.core.base.BaseActivity;
import app.live.chat.core.constant.OwnerType;
import app.databinding.LearnMoreDialogBindingImpl;
import app.live.chat.core.helper.ActivityUtils;
import app.live.chat.core.module.analytics.EventTracker;
import app.live.chat.core.module.billing.BillingManager;
import app.live.chat.core.module.billing.BillingPresenter;
import app.live.chat.core.module.billing.BillingService;
import app.live.chat.core.module.billing.BillingView;
import app.live.chat.core.module.billing.StoreType;
import app.live.chat.core.module.billing.iab.model.BillingResult;
import app.live.chat.core.module.billing.iab.model.SkuType;
import app.live.chat.core.module.config.StoreConfigManager;
import app.live.chat.core.module.recharge.RechargeCallback;
import app.live.chat.core.module.recharge.binder.DefaultSkuBinder;
import app.live.chat.core.module.recharge.binder.FeaturedSkuBinder;
import app.live.chat.core.module.recharge.binder.SkuBinderLinker;
import app.live.chat.core.module.util.CommonUtils;
import app.live.chat.core.ui.widget.ItemClickListener;
import app.live.chat.core.ui.widget.multitype.base.ItemViewBinder;
import app.live.chat.core.ui.widget.multitype.base.MultiTypeAdapter;
import app.live.chat.core.ui.widget.multitype.base.OneToManyBuilder;

public class LiveRechargeDialogFragment extends DialogFragment implements BillingView, View.OnClickListener {
    public LearnMoreDialogBindingImpl binding;
    public String source;
    public String targetJid;
    public String root;
    public MultiTypeAdapter adapter;
    public RechargeCallback resultCallback;
    public SkuItem selectedSku;
    public BillingPresenter presenter;
    public String storyId;
    public String step;

    /**
     * Keys written here are the ones onCreateView reads back. "source" and "EXTRA_JID" go in
     * through StringAppender.toBundle and the rest through putString, so null values are stored as
     * they are.
     */
    public static LiveRechargeDialogFragment newInstance(String jid, String source, String prices, String root, String storyId, String step, String title, String sourceType, String sid) {
        LiveRechargeDialogFragment fragment = new LiveRechargeDialogFragment();
        Bundle args = StringAppender.toBundle("source", source, "EXTRA_JID", jid);
        args.putString("extra_prices", prices);
        args.putString("root", root);
        args.putString("step", step);
        args.putString("story_id", storyId);
        args.putString("EXTRA_TITLE", title);
        args.putString("source_type", sourceType);
        args.putString("sid", sid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the tapped SKU in selectedSku before acting, because onSkuReady and the confirm
     * paths purchase selectedSku rather than a passed item. It logs a click event with the service
     * state name before branching.
     */
    public ItemClickListener<SkuItem> itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(Object item) {
            SkuItem sku = (SkuItem) item;
            selectedSku = sku;
            BillingService.ServiceState serviceState = presenter.state.serviceState;
            Map<String, Object> var = EventTracker.newParams();
            var.put("source", source);
            var.put("billing_service_state", serviceState.name());
            var.put("sku", sku.getProductId());
            EventTracker.logEvent("event_live_recharge_dialog_click_purchase", var);
            // Branches on the position of the billing service state
            switch (serviceState.ordinal()) {
                // Ordinal 1 only shows loading and starts no request.
                case 1:
                    showLoading(LiveRechargeDialogFragment.this);
                    break;
                // Ordinal 2 starts the purchase directly.
                case 2:
                    presenter.purchase(getActivity(), sku);
                    break;
                // Ordinal 3 reloads SKUs. The purchase then continues in onSkuReady, because
                // selectedSku is already set.
                case 3:
                    showLoading(LiveRechargeDialogFragment.this);
                    presenter.loadSkus();
                    break;
                default:
                    showError();
            }
        }
    };

    /**
     * Acts only when the display differs from the loading state. If child 1 is showing the error
     * view, the loading view is GONE, so the guard passes and it swaps the error view for loading.
     */
    public static void showLoading(LiveRechargeDialogFragment fragment) {
        if (fragment.binding.viewFlipper.getDisplayedChild() != 1 || fragment.binding.loadingView.getVisibility() != View.VISIBLE) {
            fragment.binding.loadingView.setVisibility(View.VISIBLE);
            fragment.binding.errorState.errorView.setVisibility(View.GONE);
            fragment.binding.viewFlipper.setDisplayedChild(1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns to the content child, then purchases selectedSku with presenter.extras. The
            // host activity must be a BaseActivity because of the cast.
            case R.id.confirm:
                showContent();
                if (presenter != null) {
                    BillingManager.getInstance().purchase(getChildFragmentManager(), selectedSku, source, ((BaseActivity) getActivity()).getRoot(), presenter.extras);
                }
                break;
            case R.id.iv_close:
                Map<String, Object> var = EventTracker.newParams();
                var.put("source", source);
                var.put("target_jid", targetJid);
                EventTracker.logEvent("event_live_recharge_dialog_click_close", var);
                // Cancellation is reported before dismissing. onDismiss then clears
                // resultCallback, so this is the caller's last notice on this path.
                if (resultCallback != null) {
                    resultCallback.onCancel();
                }
                // Dismissing with state loss allowed lets the close button work even after the
                // activity has saved its state.
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_recharge, container, false);
        // Without arguments, the JID, source type and sid fall back to empty strings, while root,
        // storyId and step stay null.
        this.targetJid = this.getArguments() == null ? "" : this.getArguments().getString("EXTRA_JID");
        this.source = CommonUtils.getSource(getArguments());
        String sourceType = this.getArguments() == null ? "" : this.getArguments().getString("source_type");
        String sid = this.getArguments() == null ? "" : this.getArguments().getString("sid");
        if (this.getArguments() != null) {
            this.root = this.getArguments().getString("root");
            this.storyId = this.getArguments().getString("story_id");
            this.step = this.getArguments().getString("step");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RechargeAdapter(itemClickListener);
        binding.recyclerView.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(this);
        // Back presses and outside touches cannot close the dialog. It closes only through the
        // close button, a successful purchase or the receiver.
        setCancelable(false);
        showContent();

        if (this.getArguments() != null) {
            String title = this.getArguments().getString("EXTRA_TITLE");
            if (!TextUtils.isEmpty(title)) {
                binding.titleView.setText(title);
            }
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            // A zero color makes the window background fully transparent, so only the layout's own
            // background shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowSlideInAnimation);
        }
        // Clearing the selection keeps onSkuReady from starting a purchase until the user taps an
        // item.
        selectedSku = null;
        this.presenter = new BillingPresenter(getActivity(), this);
        presenter.attach(getChildFragmentManager());
        presenter.setSource(source);
        presenter.setRoot(root);
        presenter.targetJid = targetJid;
        // The extras bundle travels with every purchase call. Empty sourceType and sid are left
        // out of it, but step and story_id are always put, even when null.
        presenter.extras.putString("targetJid", targetJid);
        if (!TextUtils.isEmpty(sourceType)) {
            presenter.sourceType = sourceType;
            presenter.extras.putString("source_type", sourceType);
        }
        if (!TextUtils.isEmpty(sid)) {
            presenter.sid = sid;
            presenter.extras.putString("sid", sid);
        }
        presenter.storyId = storyId;
        presenter.step = step;
        presenter.extras.putString("step", step);
        presenter.extras.putString("story_id", storyId);
        // The presenter reports back through this fragment's BillingView methods below.
        presenter.loadSkus();
        // This registration is paired with the unregister in onDismiss.
        BillingManager.getInstance().registerReceiver(purchaseReceiver);
        Map<String, Object> var = EventTracker.newParams();
        var.put("source", source);
        var.put("target_jid", targetJid);
        EventTracker.logEvent("event_live_recharge_dialog_show", var);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (presenter != null) {
            presenter.detach();
        }
        BillingManager.getInstance().unregisterReceiver(purchaseReceiver);
        resultCallback = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Fragment prev = manager.findFragmentByTag(tag);
            // Returns without showing when a fragment under the same tag is already added, so
            // repeated calls do not stack dialogs.
            if (prev != null && prev.isAdded()) {
                return;
            }

            super.show(manager, tag);
        } catch (IllegalStateException e) {
            if (!isAdded()) {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            }

        }
    }

    public final void showError() {
        // This shares child 1 with loading: it hides the loading view and shows the error view.
        // The retry button shows loading and reloads the SKUs.
        if (binding.viewFlipper.getDisplayedChild() != 1 || binding.errorState.errorView.getVisibility() != View.VISIBLE) {
            binding.loadingView.setVisibility(View.GONE);
            binding.errorState.retryButton.setOnClickListener(v -> {
                showLoading(LiveRechargeDialogFragment.this);
                if (presenter != null) {
                    presenter.loadSkus();
                }
            });
            binding.errorState.errorView.setVisibility(View.VISIBLE);
            binding.viewFlipper.setDisplayedChild(1);
        }
    }

    @Override
    public void onSkuDetailsLoaded(BillingResult<Map<String, SkuDetails>> result) {
        // Result code 7 counts as success here as well. On success nothing changes, since the list
        // itself arrives through onProductsLoaded. Any other failure returns the flipper to the
        // content child.
        boolean success = result.isSuccess() || result.code == 7;
        if (!success) {
            showContent();
        }
    }

    @Override
    public void onConfirmPurchase(SkuItem sku) {
        if (presenter != null) {
            BillingManager.getInstance().purchase(getChildFragmentManager(), selectedSku, source, ((BaseActivity) getActivity()).getRoot(), presenter.extras);
        }
    }

    @Override
    public void onSkuReady(BillingResult result) {
        // With no selection this callback does nothing. With one, it purchases only if the result
        // succeeded and the activity is still present and not finishing. Otherwise it shows the
        // error state with its retry button.
        if (selectedSku != null) {
            if (result.isSuccess() && getActivity() != null && !ActivityUtils.isGone(getActivity())) {
                presenter.purchase(getActivity(), selectedSku);
            } else {
                showError();
            }
        }
    }

    @Override
    public void onPurchaseVerified(VCProto.IABVerifyResponse resp,
                                   boolean cancelled,
                                   SkuType purchaseType,
                                   SkuDetails skuDetails) {
        // Subscription results are ignored, so neither callback nor dismissal happens for them.
        if (purchaseType == SkuType.SUBS) {
            return;
        }

        // Only a response with status 1 and owner type USER counts as a success. That path toasts,
        // reports true and dismisses.
        boolean isVerifiedByOurServer = resp != null && resp.status == 1 && resp.ownerType == OwnerType.USER;
        if (isVerifiedByOurServer) {
            CommonUtils.makeToast(getActivity(), R.string.purchase_success, Toast.LENGTH_SHORT).show();
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }

            dismissAllowingStateLoss();
            return;
        }

        // An unverified result that the user cancelled, or that arrives after the activity is
        // gone, changes nothing. Otherwise the dialog stays open on its content, toasts a failure
        // and reports false, so the user can pick again.
        if (!cancelled && UIHelper.isValidActivity(getActivity())) {
            showContent();
            CommonUtils.makeToast(getActivity(), R.string.purchase_failed, Toast.LENGTH_SHORT).show();
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
        }
    }

    @Override
    public void onProductsLoaded(Map<Integer, List<SkuItem>> products) {
        // Only the coin store list is used. A missing or empty list leaves the adapter's current
        // items unchanged.
        List<SkuItem> skuItems = products.get(StoreType.COINS_STORE.value);
        if (skuItems != null && skuItems.size() > 0) {
            StoreConfigManager manager = StoreConfigManager.getInstance();
            // Either flag limits the list to the first item
            if (!manager.isStoreEnabled() && !manager.isPromotionActive()) {
                // Example: with 5 SKUs and neither flag set, this shows the first 2. With 1 SKU,
                // Math.min keeps the sublist at 1.
                adapter.setItems(new ArrayList<>(skuItems.subList(0, Math.min(2, skuItems.size()))));
            } else {
                // Both branches copy into a new ArrayList, so the adapter does not hold the
                // presenter's list.
                adapter.setItems(new ArrayList<>(Collections.singleton(skuItems.get(0))));
            }
        }
    }

    /**
     * Text results, loading state changes and balance changes are not shown in this dialog, so
     * these callbacks are left empty.
     */
    @Override
    public void onTextResult(BillingResult<String> result) {

    }

    @Override
    public void onLoadingStateChanged(boolean loading) {

    }

    @Override
    public void onBalanceChanged(boolean fail) {

    }

    public final void showContent() {
        // Child 0 is the SKU list. The check skips a redundant switch when it is already shown.
        if (binding.viewFlipper.getDisplayedChild() != 0) {
            binding.viewFlipper.setDisplayedChild(0);
        }
    }

    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any intent that BillingManager recognises as a billing intent is treated as a
            // successful purchase. It is acted on only while the fragment still has a fragment
            // manager.
            if (BillingManager.getInstance().isBillingIntent(intent) && getFragmentManager() != null) {
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }

                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * Lets SkuItem rows bind through either a default or a featured binder, with SkuBinderLinker
     * choosing one per item. Existing SkuItem registrations are removed first so the one-to-many
     * mapping is the only one in effect.
     */
    public class RechargeAdapter extends MultiTypeAdapter {
        public ItemClickListener clickListener;

        public RechargeAdapter(ItemClickListener clickListener) {
            super(new ArrayList());
            this.clickListener = clickListener;
            checkAndRemoveAllTypesIfNeeded(SkuItem.class);
            OneToManyBuilder builder = new OneToManyBuilder<>(this, SkuItem.class);
            builder.binders = new ItemViewBinder[]{new DefaultSkuBinder(this.clickListener),
                    new FeaturedSkuBinder(this.clickListener)};
            builder.withClassLinker(new SkuBinderLinker(this));
        }
    }
}

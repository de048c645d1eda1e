package com.pelvario.live.chat.module.bi.ui.coinstore;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.module.bi.ui.coinstore.item.CoinLimitView;
import com.pelvario.live.chat.module.bi.ui.coinstore.item.CoinStoreView;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.CoinDialogBinding;
import payment.PaymentManager;
import story.track.ChannelExtras;

/**
 * The coin store sheet: lists the coin products of the store placement (and the first-recharge
 * card while it applies) and buys the one tapped through PaymentManager; the outcome comes back
 * through CoinStoreViewModel.
 */
public class CoinStoreFragment extends DialogFragment {

    public CoinDialogBinding binding;
    public CoinStoreViewModel viewModel;
    public CoinStoreAdapter coinAdapter;
    public PurchaseCallback purchaseCallback;

    public static CoinStoreFragment newInstance(String root, String targetJid, String sourceType, String sid) {
        Bundle args = new Bundle();
        args.putString("root", root);
        args.putString("EXTRA_JID", targetJid);
        args.putString("source_type", sourceType);
        args.putString("sid", sid);
        CoinStoreFragment fragment = new CoinStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void launch(Context context, String root, String targetJid) {
        if (context instanceof FragmentActivity) {
            newInstance(root, targetJid, null, null)
                    .show(((FragmentActivity) context).getSupportFragmentManager(), "CoinStoreFragment");
        }
    }

    public static void open(Context context, String root, String targetJid) {
        launch(context, root, targetJid);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.coin_store_layout, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();

        coinAdapter = new CoinStoreAdapter(item -> viewModel.paymentManager.startPurchase(item.sku));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(coinAdapter);
        binding.imageView.setOnClickListener(v -> dismissAllowingStateLoss());

        ChannelExtras.StoryTrackParams params = new ChannelExtras.StoryTrackParams();
        params.root = args.getString("root");
        params.source = args.getString("root");
        params.targetJid = args.getString("EXTRA_JID");
        params.sourceType = args.getString("source_type", "");
        params.sid = args.getString("sid", "");
        params.activityName = getActivity() == null ? null : getActivity().getClass().getSimpleName();

        viewModel = new ViewModelProvider(this).get(CoinStoreViewModel.class);
        PaymentManager.PaymentConfig config = new PaymentManager.PaymentConfig();
        config.context = getActivity();
        config.callback = viewModel;
        config.fragmentManager = getChildFragmentManager();
        config.extras = new ChannelExtras(params);
        viewModel.paymentManager = new PaymentManager(config);
        viewModel.fragmentManager = getChildFragmentManager();

        viewModel.skuItems.observe(getViewLifecycleOwner(), new DispatchingConsumer(this, 0));
        viewModel.state.observe(getViewLifecycleOwner(), new PurchaseResultConsumer(this, 0));
        // results of the other payment channels (web and browser pages) come back as broadcasts
        PaymentBroadcastHelper.register(viewModel.rewardReceiver);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (viewModel != null) PaymentBroadcastHelper.unregister(viewModel.rewardReceiver);
        if (viewModel != null && viewModel.paymentManager != null) {
            viewModel.paymentManager.destroy();
            viewModel.paymentManager = null;
        }
        if (purchaseCallback != null) {
            purchaseCallback.onDismiss();
        }
    }

    /** Cards of the store: the first-recharge tile (viewType 2) or the plain tile. */
    public static final class CoinStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<CoinStoreItem> items = new ArrayList<>();
        public final OnItemClickListener<CoinStoreItem> listener;

        public CoinStoreAdapter(OnItemClickListener<CoinStoreItem> listener) {
            this.listener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).viewType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = viewType == 2 ? new CoinLimitView(parent.getContext(), listener)
                    : new CoinStoreView(parent.getContext(), listener);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof CoinLimitView) {
                ((CoinLimitView) holder.itemView).bindData(items.get(position));
            } else {
                ((CoinStoreView) holder.itemView).bindData(items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

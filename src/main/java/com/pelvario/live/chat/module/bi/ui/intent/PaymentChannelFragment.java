/*
 * Shows a list of reward rows for a purchase, lets the user select one, and reports a payment-page
 * event. setupPurchase inflates this layout into the base fragment's container and obtains the
 * view model. On the main thread it then calls initChannels, which copies channels into the view
 * model, installs ChannelAdapter and restores the selected reward. ChannelAdapter draws rows from
 * viewModel.getRewards(), and onItemClick rewrites their selected flags. initChannels must run
 * before a row click, because onItemClick needs the adapter to be set.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.DensityUtils;

import analytics.EventReporter;
import executor.ApiExecutor;
import app.payment2.IntentChannelResolver;
import app.databinding.ListButtonBinding;
import events.EventParams;
import payment2.PaymentChannel;
import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

public class PaymentChannelFragment extends BaseInvokeFragment implements OnItemClickListener<RewardInfo> {

    public ListButtonBinding binding;
    public IntentPaymentViewModel viewModel;
    /**
     * Null until the user picks a row or initChannels copies the view model's selection.
     */
    public RewardInfo selectedReward;

    public static final int INITIAL_INDEX = 0;
    /** Dialog style the chooser is shown with. */
    public static final int STYLE = STYLE_NORMAL;
    public List<PaymentChannel> channels;

    @Override
    public final void onItemClick(RewardInfo reward) {
        // Marks a row selected by matching position, not by object identity: picking position 2
        // sets row 2's flag and clears every other row's flag. The list is then redrawn so only
        // that row shows as selected.
        selectedReward = reward;
        showRewardCoins(reward.remaining);
        for (RewardInfo item: viewModel.getRewards()) {
            item.selected = (item.position == reward.position);
        }
        // This throws if no adapter was set, which happens when initChannels ran without a
        // binding.
        Objects.requireNonNull(binding.mList.getAdapter()).notifyDataSetChanged();
        String value = DensityUtils.value;
    }

    public final void initChannels() {
        IntentChannelResolver.reportComponents(App.instance, "checkout");
        if (null != viewModel) {
            viewModel.channels = channels;
        }
        if (null != binding) {
            ChannelAdapter adapter = new ChannelAdapter();
            binding.mList.setAdapter(adapter);
        }
        // The view model's selection is used only when nothing was chosen yet, so a pick made
        // earlier survives a second initChannels call.
        if (null == selectedReward && null != viewModel && null != viewModel.getRewards()) {
            selectedReward = viewModel.selectedReward;
        }
        if (null != selectedReward) {
            showRewardCoins(selectedReward.remaining);
        }

    }

    @Override
    public final void setupPurchase() {
        if (getActivity() instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) getActivity()).hideLoading();
        }
        // The layout is attached into the base class's "more" container, and this binding replaces
        // the field, so list and button lookups go through the new layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.select_p_fragment, super.binding.more, true);
        viewModel = new ViewModelProvider( this).get(IntentPaymentViewModel.class);
        // On the main thread, the adapter and selection are set up directly. Otherwise the work
        // goes to ApiExecutor with consumers bound to this fragment.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initChannels();
        } else {
            ApiExecutor.execute(Observable.just(""),
                    new IntentResultConsumer(this),
                    new ErrorConsumer(this)
            );
        }
        binding.mList.setLayoutManager(new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL, false));

        binding.mButton.setOnClickListener(new IntentClickHandler(this, 0));

        // add bi
        String source = channels == null || channels.isEmpty() ?
                "" : channels.get(0).getSource();
        // Source and root come from the first channel only, and an empty string is used when there
        // are no channels.
        String root = channels == null || channels.isEmpty() ?
                "" : channels.get(0).extras.getString("root");
        String sku = skuItem == null ? "" : skuItem.getProductId();
        List<PaymentChannel> s = PaymentChannelFragment.this.channels;
        EventParams params = androidx.activity.EventParamsHelper.createParams("sku", sku, "source", source);
        params.put("root", root);
        String segmentValue = "";
        // If channels is null, the loop throws, the catch swallows it, and payment_channel is
        // reported as an empty string.
        try {
            JsonArray array = new JsonArray();
            for (PaymentChannel channel : s) {
                // Each entry is the channel's hash code, an underscore, then the proto channel
                // name. For example, 12345 and "card" give "12345_card", and a missing proto gives
                // "12345_".
                String c = channel.hashCode() + "_";
                VCProto.PaymentChannel proto = channel.paymentChannel;
                c +=  (proto != null ? proto.channelName : "");
                array.add(c);
            }
            segmentValue = array.toString();
        } catch (Throwable ignored) {}
        params.put("payment_channel", segmentValue);
        EventReporter.reportEvent("event_main_payment_page_show", params);
    }

    /** Hides the host activity's loading indicator. */
    public final void hideLoading() {
        if (getActivity() instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public final boolean shouldDismiss() {
        // Asks to dismiss when there is nothing to sell: no channel list or no SKU.
        return channels == null || skuItem == null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Row count and contents come from viewModel.getRewards(), so the view model must exist before
     * the list lays out. This fragment and isSubscribe are passed to every row view.
     */
    public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelHolder> {

        @NonNull
        @Override
        public final ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChannelHolder(new InvokeItemView(parent.getContext(),
                    PaymentChannelFragment.this, isSubscribe));
        }

        @Override
        public final void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
            // The reward at the same index is pushed into the row's view on every rebind, so a
            // notifyDataSetChanged refreshes the selection flags.
            holder.itemRow.updateView(viewModel.getRewards().get(position));
        }

        @Override
        public final int getItemCount() {
            return viewModel.getRewards().size();
        }

        public final class ChannelHolder extends RecyclerView.ViewHolder {

            public final InvokeItemView itemRow;
            public ChannelHolder(@NonNull InvokeItemView itemView) {
                super(itemView);
                itemRow = itemView;
            }

        }

    }

}

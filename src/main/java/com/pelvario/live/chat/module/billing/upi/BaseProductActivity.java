package com.pelvario.live.chat.module.billing.upi;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.UIHelper;

import app.chat.video.client.anim.CoinAnimator;
import app.chat.video.client.databinding.ActivityPtProductsBinding;
import app.chat.video.client.module.account.AccountInfoListener;
import app.chat.video.client.module.account.AccountInfoNotifier;
import app.chat.video.client.module.account.CoinManager;
import app.chat.video.client.module.billing.PurchaseFlow;
import app.chat.video.client.module.payment.PaymentResultHub;

public abstract class BaseProductActivity extends MiVideoChatActivity<ActivityPtProductsBinding> implements View.OnClickListener, AccountInfoListener, PurchaseFlow.LoadingCallback {

    public boolean loading;
    public String source;
    public Animator coinAnimator;

    /**
     * Listens through PaymentResultHub, which dispatches payment outcomes from the payment
     * activities.
     */
    public BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            // Results whose bundle type is "google" are ignored here, so those do not close this
            // screen.
            if (PaymentResultHub.getInstance().isPaymentResult(intent) && !TextUtils.equals(bundle.getString("type"), "google")) {
                if (!TextUtils.equals(source, "buy_coins") || !TextUtils.equals(source, "vip_subscribe")) {
                    finish();
                }
            }
        }
    };

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // Any account change animates the balance to the new coin count.
        updateCoinCount(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pt_products;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations made in initData are removed here, so neither notifier calls back
        // into a destroyed activity.
        AccountInfoNotifier.getInstance().removeListener(this);
        if (coinAnimator != null) {
            coinAnimator.cancel();
        }
        PaymentResultHub.getInstance().unregister(paymentReceiver);
    }

    @Override
    public void hideLoading() {
        loading = false;
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loading = true;
        binding.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * The animated path cancels the previous animator before creating a new one, so two animations
     * never drive the coin view at once. CoinAnimator may return null, hence the checks. The
     * non-animated path writes the count straight into the binding.
     */
    public final void updateCoinCount(boolean showAnim) {
        if (showAnim) {
            if (coinAnimator != null) coinAnimator.cancel();
            coinAnimator = CoinAnimator.createAnimator(binding.coinView, CoinManager.getInstance().getCoinCount());
            if (coinAnimator != null) coinAnimator.start();
        } else {
            binding.setCoins(CoinManager.getInstance().getCoinCount());
        }
    }

    @Override
    public void initData() {
        // source is read before the adapter is created, because subclasses such as
        // PPeProductActivity read activity.source when building purchase extras.
        source = getIntent().getStringExtra("source");
        String root = getIntent().getStringExtra("root");
        binding.header.title.setText(R.string.purchase);
        binding.header.backButton.setOnClickListener(this);
        binding.header.rightButton.setVisibility(View.INVISIBLE);
        UIHelper.fixStatusBar(binding.header.statusBarView);
        // Initial balance is shown without animation; later changes arrive through onChange.
        updateCoinCount(false);
        AccountInfoNotifier.getInstance().addListener(this);
        PaymentResultHub.getInstance().register(paymentReceiver);
        // The adapter is installed last, after the listeners and header are ready.
        binding.recyclerView.setAdapter(createAdapter());
    }

    public abstract RecyclerView.Adapter createAdapter();

}

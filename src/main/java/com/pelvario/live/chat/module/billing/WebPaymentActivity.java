/*
 * Hosts a web payment page and, once the user leaves it or asks to refresh, re-reads the account
 * to decide whether the payment went through. onCreate records the starting gems balance and
 * account tier, then loads the page in a WebPaymentFragment. The back button, the toolbar refresh
 * button and the fragment's refresh and retry callbacks all go through scheduleRefresh.
 * scheduleRefresh posts refreshRunnable, which compares balances, reports the outcome through
 * finishWithResult and closes the activity. Callers must open it with start and a bundle holding
 * EXTRA_URL.
 */
package com.pelvario.live.chat.module.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.databinding.BillingBinding;
import app.core.chat.base.util.LogUtil;
import app.core.chat.base.util.ResultCallback;
import app.core.chat.base.module.account.AccountInfoNotifier;
import app.core.chat.base.module.account.CoinManager;
import app.core.chat.base.prefs.PaymentPrefs;
import app.support.system.permission.PermissionHelper;
import org.reactivestreams.Subscription;
import app.core.chat.base.module.analytics.Analytics;
import app.core.chat.base.module.common.PaymentUtils;
import app.core.chat.base.module.event.ResultBus;
import app.core.chat.base.module.payment.PaymentCallback;
import app.core.chat.base.module.payment.WebPaymentFragment;

public class WebPaymentActivity extends AppCompatActivity implements PaymentCallback {

    public String url = null;
    public Set<Subscription> disposables = new HashSet<>();
    public BillingBinding binding = null;
    /**
     * Holds -1 until onCreate reads the current balance; it is the baseline that refreshRunnable
     * compares against.
     */
    public long originGems = -1;
    public int originCrystals = -1;
    /**
     * Set on the first account delivery inside refreshRunnable, so later deliveries report nothing
     * more and do not call finish again.
     */
    public boolean finished = false;
    public Handler handler;
    public Bundle bundle;
    /**
     * Set in onCreate to 2 for premium, 1 for trial and 0 otherwise; refreshRunnable grants
     * premium-based success only when this is not 2.
     */
    public int rechargeType;

    // Re-reads the account and reports whether the gems balance went up, then closes the page.
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            WebPaymentActivity.this.disposables.add(AccountInfoNotifier.getInstance().subscribe(new ResultCallback<VCProto.AccountInfo>() {
                @Override
                public void onResult(VCProto.AccountInfo accountInfo) {
                    if (!finished) {
                        finished = true;
                        try {
                            if (accountInfo != null && accountInfo.userAccount != null) {
                                long gemsBalance = accountInfo.userAccount.gemsBalance;
                                LogUtil.log("Finish: gemsBalance = " + gemsBalance + ", originGems = " + originGems + ", originCrystals = " + originCrystals);

                                // With originGems 100 and a new balance of 150 this counts as
                                // success and stores the payment extra as the last successful
                                // payment.
                                if (gemsBalance > originGems) {
                                    PaymentPrefs.getInstance().put("last_success_payment", bundle.getString("extra_payment"));
                                    finishWithResult(WebPaymentActivity.this, "success", "success");
                                } else if (CoinManager.getInstance().isPremium() && rechargeType != 2) {
                                    finishWithResult(WebPaymentActivity.this, "success", "success");
                                } else {
                                    // Clears the stored last payment so a failed attempt is not
                                    // recorded as a success.
                                    PaymentPrefs.getInstance().put("last_success_payment", "");
                                    finishWithResult(WebPaymentActivity.this, "failed", "coins_not_increased");
                                }
                            } else {
                                finishWithResult(WebPaymentActivity.this, "failed", "invalid_response");
                            }
                        } catch (Exception e) {
                            LogUtil.error(e);
                            // The message becomes, for example, "exception_" followed by the
                            // exception message.
                            finishWithResult(WebPaymentActivity.this, "failed", String.format(Locale.US, "%s_%s", "exception", e.getMessage()));
                        } finally {
                            // Closes the activity on every path once the result has been reported.
                            finish();
                        }
                    }
                }
            }));
        }
    };

    /**
     * Creates a bundle if the activity has none, writes the result and message into it, logs it to
     * analytics and posts the same bundle on ResultBus.
     */
    public static void finishWithResult(WebPaymentActivity activity, String result, String msg) {
        if (activity.bundle == null) {
            activity.bundle = new Bundle();
        }
        activity.bundle.putString("extra_result", result);
        activity.bundle.putString("extra_msg", msg);
        Analytics.logEvent("event_gpay_recharge_result", result, msg, activity.bundle);
        ResultBus.getInstance().post(activity.bundle);
    }

    public static void start(Context context, Bundle bundle) {
        // Rejects the call before any activity starts, because onCreate cannot proceed without a
        // URL.
        if (!bundle.containsKey("EXTRA_URL")) {
            throw new RuntimeException("invalid order url, please set up url through Intents.EXTRA_URL");
        }
        Intent intent = new Intent(context, WebPaymentActivity.class);
        intent.putExtra("extra_bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // On Android N and newer the base context is wrapped with the custom locale, or the
        // default locale when no custom one is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleSetter.getInstance().customLocale;
            if (locale == null) {
                locale = LocaleSetter.getInstance().defaultLocale;
            }
            super.attachBaseContext(LocaleSetter.wrapContext(newBase, locale));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page directly; the scheduled check calls finish after reporting
        // a result.
        scheduleRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        bundle = getExtraBundle();
        // Resolves to null whenever the intent, its bundle or the URL key is missing.
        url = getIntent() != null && getIntent().getBundleExtra("extra_bundle") != null && getIntent().getBundleExtra("extra_bundle").containsKey("EXTRA_URL") ? getIntent().getBundleExtra("extra_bundle").getString("EXTRA_URL") : null;

        String source = PaymentUtils.getSource(getExtraBundle());

        Map<String, Object> params = Analytics.createParams();
        params.put("source", source);
        params.put("url", url);
        Analytics.logEvent("event_show_wep_pay", params);

        // Closing here happens before binding is set, so scheduleRefresh stays a no-op for this
        // instance.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.web_payment_layout);
        UIHelper.fixStatusBar(binding.toolbar.statusBar);

        if (PermissionHelper.isPermissionNeeded(this)) {
            PermissionHelper.requestPermission(this);
        }

        // Captures the balance before payment so a later increase can be detected.
        originGems = CoinManager.getInstance().getGemsBalance();
        if (CoinManager.getInstance().isPremium()) {
            rechargeType = 2;
        } else if (CoinManager.getInstance().isTrial()) {
            rechargeType = 1;
        } else {
            rechargeType = 0;
        }

        binding.toolbar.title.setText(R.string.gpay);
        // Hiding the close button leaves back and refresh as the exits, and both run the balance
        // check.
        binding.toolbar.closeButton.setVisibility(View.INVISIBLE);
        binding.toolbar.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleRefresh();
            }
        });

        WebPaymentFragment webPayFragment = WebPaymentFragment.newInstance(url, true);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, webPayFragment, String.format(Locale.US, "%s_%s", "fragment_tag", WebPaymentActivity.class.getSimpleName()))
                .commit();

        // Each later account update moves the baseline to the current balance.
        AccountInfoNotifier.getInstance().subscribe(accountInfo -> {
            originGems = CoinManager.getInstance().getGemsBalance();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending check so refreshRunnable cannot run after the activity is destroyed.
        handler.removeCallbacks(refreshRunnable);
        PaymentUtils.dispose(disposables);
    }

    @Override
    public void onRefresh(boolean refreshUrl) {
        scheduleRefresh();
    }

    @Override
    public void onRetry() {
        scheduleRefresh();
    }

    /**
     * Returns null when there is no intent or no bundle extra.
     */
    public final Bundle getExtraBundle() {
        return getIntent() != null ? getIntent().getBundleExtra("extra_bundle") : null;
    }

    // Shows the loading view and checks the payment result after a short delay.
    public void scheduleRefresh() {
        // Does nothing until onCreate has built the layout.
        if (handler != null && binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
            // Removing the pending run first collapses repeated triggers within 500 ms into one
            // check.
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 500);
        }
    }

}

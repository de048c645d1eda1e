/*
 * Shows a CODA web payment page for one order and then decides whether the payment worked by
 * comparing the gems balance with a baseline taken when the page opened. start() requires an order
 * URL in the bundle. onCreate reads that URL, records the payment type and the starting balance,
 * and adds a WebPaymentFragment. Back press, the toolbar back button, onPaymentDone and
 * onPaymentClosed all go through scheduleBalanceCheck. That posts checkBalanceTask, which waits
 * for fresh account info, reports a result once through finishWithResult, and closes the activity.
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
import androidx.fragment.app.FragmentManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.reactivex.disposables.Disposable;

import app.databinding.BillingBinding;
import com.app.main.core.util.AccountInfoCallback;
import com.app.main.core.util.ErrorLogger;
import com.app.main.core.module.account.AccountInfoNotifier;
import com.app.main.core.module.account.CoinManager;
import com.app.main.core.module.payment.PaymentCallback;
import com.app.main.core.module.payment.WebPaymentFragment;
import com.app.main.core.module.analytics.AnalyticsTracker;
import com.app.main.core.module.helper.IntentHelper;
import com.app.main.core.module.event.PaymentResultBus;
import com.app.main.core.prefs.PreferenceStore;

import com.statusbar.compat.util.SystemUiHelper;

public class MiCoDaWebPayActivity extends AppCompatActivity implements PaymentCallback {
    public String orderUrl = null;
    public Handler mainHandler;
    public Set<Disposable> subscriptions = new HashSet<>();
    public BillingBinding binding = null;
    /**
     * 2 when the user was already subscribed at onCreate, 1 when CoinManager reports a coins
     * purchase, 0 otherwise; checkBalanceTask only tests whether it equals 2.
     */
    public int paymentType;
    /**
     * Stays -1 until onCreate reads the balance; a later balance strictly above it counts as a
     * successful payment.
     */
    public long gemsAtStart = -1;

    /**
     * Starts as the intent's "extra_bundle", so the reported result carries the order details;
     * finishWithResult then adds the result keys to it.
     */
    public Bundle resultBundle;
    /**
     * Set before any outcome is computed, so only the first account info delivered to the task
     * produces a result, even if the task is posted again or the subscription fires more than
     * once.
     */
    public boolean resultReported = false;

    public Runnable checkBalanceTask = new Runnable() {
        @Override
        public void run() {
            // The subscription goes into subscriptions, so onDestroy disposes it together with the
            // others.
            subscriptions.add(AccountInfoNotifier.getInstance().subscribe(new AccountInfoCallback<VCProto.AccountInfo>() {
                @Override
                public void onAccountInfo(VCProto.AccountInfo accountInfo) {
                    if (resultReported) {
                        return;
                    }
                    resultReported = true;
                    try {
                        // A missing account is reported as failed with "invalid_response" and
                        // produces no balance comparison.
                        if (accountInfo == null || accountInfo.userAccount == null) {
                            finishWithResult(MiCoDaWebPayActivity.this, "failed", "invalid_response");
                            return;
                        }
                        long newGemsBalance = accountInfo.userAccount.gemsBalance;
                        // Stores the fresh info so other listeners of the notifier see the new
                        // balance.
                        AccountInfoNotifier.getInstance().setAccountInfo(accountInfo);
                        // Example: if gemsAtStart is 100 and the new balance is 150, the result is
                        // success and "CODA" is saved as the last successful payment; if the new
                        // balance is 100, the else branch decides.
                        if (newGemsBalance > gemsAtStart) {
                            PreferenceStore.getInstance().putString("last_success_payment", "CODA");
                            finishWithResult(MiCoDaWebPayActivity.this, "success", "success");
                        } else {
                            // paymentType is 2 exactly when the user was subscribed at onCreate.
                            // Being subscribed now while paymentType is not 2 means the
                            // subscription started during this page, which counts as success
                            // without new gems.
                            if (CoinManager.getInstance().isSubscribed() && paymentType != 2) {
                                finishWithResult(MiCoDaWebPayActivity.this, "success", "success");
                            } else {
                                PreferenceStore.getInstance().putString("last_success_payment", "");
                                finishWithResult(MiCoDaWebPayActivity.this, "failed", "coins_not_increased");
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                        // The message is "exception_" followed by the exception message, for
                        // example "exception_null" when the message is null.
                        finishWithResult(MiCoDaWebPayActivity.this, "failed", String.format(Locale.US, "%s_%s","exception", e.getMessage()));
                    } finally {
                        // The finally block also runs after the early return above, so the page
                        // closes on every path once a result is reported.
                        finish();
                    }
                }
            }));
        }
    };

    /**
     * Writes "extra_result" and "extra_msg" into the activity's resultBundle, creating the bundle
     * if the intent had none. It then logs the values and broadcasts the bundle on
     * PaymentResultBus; it does not close the activity itself.
     */
    public static void finishWithResult(MiCoDaWebPayActivity activity, String result, String msg) {
        if (activity.resultBundle == null) {
            activity.resultBundle = new Bundle();
        }

        activity.resultBundle.putString("extra_result", result);
        activity.resultBundle.putString("extra_msg", msg);

        AnalyticsTracker.logRechargeResult("event_coda_recharge_result", result, msg, activity.resultBundle);

        PaymentResultBus.getInstance().sendResult(activity.resultBundle);
    }

    public static void start(Context context, Bundle bundle) {
        // Callers must put "EXTRA_URL" in the bundle, otherwise a RuntimeException is thrown
        // before any activity starts.
        if (!bundle.containsKey("EXTRA_URL")) {
            throw new RuntimeException("invalid order url, please set up url through Intents.EXTRA_URL");
        }
        Intent intent = new Intent(context, MiCoDaWebPayActivity.class);
        intent.putExtra("extra_bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // On API 24 and above the context is wrapped with the expected locale, falling back to the
        // default locale when none is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleSetter.getInstance().expectedLocale;
            super.attachBaseContext(LocaleSetter.wrapContext(newBase,
                    locale == null ? LocaleSetter.getInstance().defaultLocale : locale));
        } else
            super.attachBaseContext(newBase);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the page directly; the balance check closes
        // it after reporting.
        scheduleBalanceCheck();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        resultBundle = getPurchaseBundle();
        Intent intent = getIntent();
        orderUrl = null;
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            if (bundle != null && bundle.containsKey("EXTRA_URL")) {
                orderUrl = bundle.getString("EXTRA_URL");
            }
        }
        // The page-show event is logged before the URL check, so it is sent even when the page
        // closes at once.
        String source = IntentHelper.extractSource(getPurchaseBundle());
        String url = orderUrl;
        Map<String, Object> params = AnalyticsTracker.newParams();
        params.put("source", source);
        params.put("url", url);
        AnalyticsTracker.logEvent("event_show_coda_wep_pay", params);

        // With no URL the activity closes before binding is set, which also makes
        // scheduleBalanceCheck do nothing.
        if (TextUtils.isEmpty(orderUrl)) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.web_payment_layout);

        UIHelper.fixStatusBar(binding.toolbar.toolbarRoot);

        if (SystemUiHelper.isTranslucentNeeded(this)) {
            SystemUiHelper.applyTranslucent(this);
        }

        if (CoinManager.getInstance().isSubscribed()) {
            paymentType = 2;
        } else if (CoinManager.getInstance().isCoinsPurchase()) {
            paymentType = 1;
        } else {
            paymentType = 0;
        }
        gemsAtStart = CoinManager.getInstance().getGemsBalance();

        binding.toolbar.titleText.setText(R.string.coda_pay);
        binding.toolbar.rightButton.setVisibility(View.INVISIBLE);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleBalanceCheck();
            }
        });

        WebPaymentFragment fragment = WebPaymentFragment.newInstance(orderUrl, true);

        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .add(R.id.fragment_container, fragment, String.format(Locale.US, "fragment_tag_%s", MiCoDaWebPayActivity.class.getSimpleName()))
                .commit();

        // Each account info delivered here re-reads the balance from CoinManager as the baseline.
        AccountInfoNotifier.getInstance().subscribe(accountInfo -> gemsAtStart = CoinManager.getInstance().getGemsBalance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending check so it cannot run and report after the activity is gone.
        mainHandler.removeCallbacks(checkBalanceTask);
        IntentHelper.disposeAll(subscriptions);
    }

    @Override
    public void onPaymentDone(boolean b) {
        scheduleBalanceCheck();
    }

    @Override
    public void onPaymentClosed() {
        scheduleBalanceCheck();

    }

    public final Bundle getPurchaseBundle() {
        return getIntent() != null ? getIntent().getBundleExtra("extra_bundle") : null;
    }

    public void scheduleBalanceCheck() {
        // Before onCreate has built the layout, or when it ended early, nothing is scheduled.
        if (mainHandler == null || binding == null) {
            return;
        }
        binding.progressView.setVisibility(View.VISIBLE);
        // Check the balance shortly after leaving the payment page
        mainHandler.removeCallbacks(checkBalanceTask);
        // Because the earlier pending run is removed first, several triggers within 500 ms lead to
        // a single check.
        mainHandler.postDelayed(checkBalanceTask, 500L);
    }
}

/*
 * Runs a web payment page and decides its outcome by watching the gem balance, not by trusting the
 * page. onCreate records the balance and VIP/subscriber state, then shows the intent's URL in a
 * WebFragment. Back presses, the toolbar back button and the close and cancel callbacks all go
 * through scheduleCheck. After a 500 ms delay, checkRunnable subscribes for fresh account info and
 * compares it with the recorded state. reportResult then stores the outcome in the extras bundle,
 * logs it and broadcasts it before the activity finishes.
 */
package com.pelvario.live.chat.module.billing;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.LocaleSetter;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.text.builder.util.StringAppender;
import app.ui.compat.fix.ActivityFix;
import app.video.chat.core.common.Callback;
import app.video.chat.core.common.Logger;
import app.databinding.BillingBinding;
import app.video.chat.core.module.account.AccountInfoNotifier;
import app.video.chat.core.module.account.CoinManager;
import app.video.chat.core.module.analytics.AnalyticsHelper;
import app.video.chat.core.module.broadcast.PaymentBroadcaster;
import app.video.chat.core.module.util.LifecycleUtils;
import app.video.chat.core.module.web.WebFragment;
import app.video.chat.core.module.web.WebPaymentCallback;
import app.video.chat.core.prefs.Preferences;

public abstract class BaseWebPResultActivity extends AppCompatActivity implements WebPaymentCallback {
    public Handler handler;
    /**
     * Subscriptions opened by checkRunnable; onDestroy disposes them together.
     */
    public Set<u6e6u61a.u6e6u654.u6e6u613.u6e6u654> pendingSubscriptions = new HashSet<>();
    /**
     * Account tier captured in onCreate: 2 for VIP, 1 for subscriber, 0 otherwise; checkRunnable
     * uses it to tell whether VIP status is new.
     */
    public int paymentType;
    public Bundle extras;
    public String url = null;
    public BillingBinding binding = null;
    /**
     * Gem balance baseline; -1 until onCreate reads it, and overwritten again by the account
     * subscription opened there.
     */
    public long originGems = -1;
    /**
     * Set by the first account update that checkRunnable receives, so repeated updates or repeated
     * checks report and finish only once.
     */
    public boolean finished = false;
    // Compares the refreshed gem balance with the one seen before the payment page.
    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            pendingSubscriptions.add(AccountInfoNotifier.getInstance().subscribe(new Callback() {
                        @Override
                        public void onResult(Object result) {
                            VCProto.AccountInfo response = (VCProto.AccountInfo) result;
                            if (finished) {
                                return;
                            }
                            finished = true;
                            try {
                                // Every branch below, including these early returns and the catch,
                                // still reaches the finally block, so the activity finishes
                                // whatever the outcome.
                                if (response == null || response.userAccount == null) {
                                    reportResult(BaseWebPResultActivity.this, "failed", "invalid_response");
                                    return;
                                }
                                long gemsBalance = response.userAccount.gemsBalance;
                                Logger.log("Finish: gemsBalance = " + gemsBalance
                                        + ", originGems = " + originGems);
                                // Example: a baseline of 100 and a refreshed balance of 150 gems
                                // counts as success and remembers the payment name from extras.
                                if (gemsBalance > originGems) {
                                    Preferences.getInstance().putString("last_success_payment", extras.getString("extra_payment"));
                                    reportResult(BaseWebPResultActivity.this, "success", "success");
                                    return;
                                } else if (CoinManager.getInstance().isVip() && paymentType != 2) {
                                    Preferences.getInstance().putString("last_success_payment", extras.getString("extra_payment"));
                                    reportResult(BaseWebPResultActivity.this, "success", "success");
                                } else {
                                    // With no gem increase and no new VIP, the stored last
                                    // successful payment is cleared before the failure is
                                    // reported.
                                    Preferences.getInstance().putString("last_success_payment", "");
                                    reportResult(BaseWebPResultActivity.this, "failed", "coins_not_increased");
                                }
                            } catch (Exception exception) {
                                Logger.logException(exception);
                                // The reason carries the exception message, as exception_ followed
                                // by the message.
                                reportResult(BaseWebPResultActivity.this, "failed",
                                        String.format(Locale.US, "%s_%s", "exception", exception.getMessage()));
                            } finally {
                                finish();
                            }
                        }
                    }
            ));
        }
    };

    /**
     * Writes the result and reason into the activity's extras, creating the bundle if it is
     * missing, logs one analytics event built from that bundle, then broadcasts the whole bundle
     * so receivers get the result, the reason and the purchase details together.
     */
    public static void reportResult(BaseWebPResultActivity activity, String result, String failedReason) {
        if (activity.extras == null) {
            activity.extras = new Bundle();
        }
        activity.extras.putString("extra_result", result);
        activity.extras.putString("extra_msg", failedReason);
        Bundle bundle = activity.extras;

        Map<String, Object> params = AnalyticsHelper.newParams();
        String productId = bundle.getString("sku");
        params.put("fortumo_product_id", productId);
        params.put("source", AnalyticsHelper.getString(bundle, "source"));
        params.put("url", AnalyticsHelper.getString(bundle, "EXTRA_URL"));
        params.put("payment_name", AnalyticsHelper.getString(bundle, "extra_payment"));
        params.put("name", bundle.getString("EXTRA_TITLE"));
        params.put("countrycode", bundle.getString("country_code"));
        params.put("count", bundle.getInt("count"));
        params.put("result", result);
        params.put("msg", failedReason);
        params.put("service_id", bundle.getString("service_id"));
        params.put("type", bundle.getString("type"));
        AnalyticsHelper.logEvent("event_fortumo_report_sdk_result", params);
        PaymentBroadcaster.getInstance().sendResult(activity.extras);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // From API 24 the base context is wrapped with the app-selected locale, falling back to
        // the default locale when none is set; older versions use the context unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleSetter setter = LocaleSetter.getInstance();
            Locale locale = setter.locale == null ? LocaleSetter.getInstance().defaultLocale : setter.locale;
            Context context = LocaleSetter.wrap(newBase, locale);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super: it triggers a balance check, and the activity finishes from
        // checkRunnable once the result is reported.
        scheduleCheck();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent or bundle leaves both extras and url null.
        extras = (getIntent() == null) ? null : getIntent().getBundleExtra("extra_bundle");
        url = (extras == null) ? null : extras.getString("EXTRA_URL");
        StringAppender.builder("onCreate mExtras [ ").append(extras).append(" ] mUrl [ ").append(url).append(" ]").toString();

        BaseWebPResultActivity activity = this;
        // Single-pass loop, so the break can skip the page-show event when there are no extras.
        do {
            Bundle bundle = activity.extras;
            if (bundle == null) {
                break;
            }
            String source = bundle.getString("source");
            String sku = activity.extras.getString("sku");
            String countryCode = activity.extras.getString("country_code");
            int count = activity.extras.getInt("count");

            Map<String, Object> params = AnalyticsHelper.newParams();
            params.put("source", source);
            params.put("fortumo_product_id", sku);
            params.put("countrycode", countryCode);
            params.put("count", count);
            AnalyticsHelper.logEvent("event_fortumo_web_pay_page_show", params);
        } while (false);

        // Without a URL there is nothing to load; returning here leaves binding and handler null,
        // and scheduleCheck then does nothing.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        if (ActivityFix.isNeeded(this)) {
            ActivityFix.apply(this);
        }
        handler = new Handler(Looper.getMainLooper());
        binding = (BillingBinding) DataBindingUtil.setContentView(this, R.layout.web_payment_layout);
        // Baseline taken before the page can change the balance; checkRunnable counts any later
        // increase as success.
        originGems = CoinManager.getInstance().getGems();
        paymentType = CoinManager.getInstance().isVip() ? 2 : CoinManager.getInstance().isSubscriber() ? 1 : 0;
        binding.toolbar.titleText.setText(R.string.purchase);
        binding.toolbar.actionView.setVisibility(View.INVISIBLE);
        binding.toolbar.backButton.setOnClickListener(v -> scheduleCheck());
        WebFragment mWebFragment = WebFragment.newInstance(url, true);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_container, mWebFragment,
                String.format(Locale.US, "fragment_tag_%s",
                        WebPaymentActivity.class.getSimpleName()));
        transaction.commit();
        // Replaces the baseline with the current balance whenever this subscription delivers an
        // account update.
        AccountInfoNotifier.getInstance().subscribe(new Callback() {
            @Override
            public void onResult(Object object) {
                originGems = CoinManager.getInstance().getGems();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null when onCreate returned early for a missing URL.
        if (handler != null) {
            handler.removeCallbacks(checkRunnable);
        }
        LifecycleUtils.disposeAll(pendingSubscriptions);
    }

    @Override
    public void onClose(boolean result) {
        scheduleCheck();
    }

    @Override
    public void onCancel() {
        scheduleCheck();
    }

    // Shows the loading view and checks the balance again after a short delay.
    public void scheduleCheck() {
        // binding is null when onCreate finished early, which makes this a no-op; removing the
        // pending runnable first means several triggers within 500 ms produce one check.
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
            handler.removeCallbacks(checkRunnable);
            handler.postDelayed(checkRunnable, 500);
        }
    }
}

/*
 * Base for payment channels: it holds the context, target and a shared extras bundle that the
 * constructor seeds with channelType and setChannel overwrites with the server channel's type and
 * name. Subclasses implement pay and use buildExtras to copy extras into a per-purchase bundle,
 * isValidSku and fail for rejected SKUs, and the loading dialog helpers around their requests.
 * resolveAppOrder and findDirectApp pick apps from the channel's intentConfig, and the static
 * verifyPayment sends an order bundle for server verification.
 */
package payment2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.callback.FallbackListener;

import executor.ApiExecutor;

import app.payment2.IntentChannelResolver;
import app.payment2.PaymentIntents;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import payment.PaymentManager;
import payment.PaymentTarget;

import app.chat.util.ChatUtils;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.ui.intent.RewardInfo;
import com.pelvario.live.chat.module.bi.util.FlagValue;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PaymentChannel {
    public final Context context;
    public final PaymentTarget target;
    /**
     * Channel-wide values; buildExtras copies it so per-purchase keys never land here.
     */
    public final Bundle extras;
    /**
     * Created lazily by subclasses; dismissLoading sets it back to null.
     */
    public LoadingDialog2 loadingDialog;
    public FragmentManager fragmentManager;
    public RewardInfo rewardInfo;
    public VCProto.PaymentChannel paymentChannel;
    public String launchSource = null;
    public String fallbackReason;

    public PaymentChannel(Context context, PaymentTarget manager) {
        this.extras = new Bundle();
        this.context = context;
        this.target = manager;
        // Calls the subclass's channelType during construction, before subclass fields are set.
        this.extras.putString("channel_type", channelType());
    }

    public abstract void pay(Context context, SkuItem skuItem, FallbackListener fallbackListener);

    public abstract String channelType();

    public abstract void cancel();

    public FlagValue<String> checkFlag(String defaultValue) {
        // Returns a fixed unknown, false value whatever default is passed; subclasses can
        // override.
        return new FlagValue<>("unknown", false);
    }

    public void onStart() {
        // ignored
    }

    public void reset() {
        // Dropping the FragmentManager makes tryChooseApp look it up again from the context.
        this.fragmentManager = null;
        dismissLoading();
    }

    @Override
    public PaymentChannel clone() {
        // Channels that can be copied override this; the base refuses.
        throw new UnsupportedOperationException();
    }

    public void onSkuResolved(SkuItem skuItem) {
        // do nothing
    }

    public void dismissLoading() {
        LoadingDialog2 holder = this.loadingDialog;
        if (holder != null) {
            AlertDialog dialog = holder.dialog;
            if (dialog != null) {
                // Any exception from the dialog is swallowed, and the field is cleared anyway so
                // the next pay builds a fresh dialog.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        this.loadingDialog = null;
    }

    public final void fail(SkuItem skuItem, String error) {
        ((PaymentManager) target).onPaymentUnavailable(error, null);
    }

    public static boolean isValidSku(SkuItem skuItem) {
        // Null SKUs and SKUs with a null or empty product id are invalid.
        return skuItem != null && !TextUtils.isEmpty(skuItem.getProductId());
    }

    public final Bundle buildExtras(SkuItem skuItem, String packageName) {
        // Copy first so the keys below do not change this channel's extras.
        Bundle bundle = new Bundle(this.extras);
        bundle.putString("sku", skuItem.getProductId());
        bundle.putString("currency", skuItem.getCurrency());
        bundle.putString("price", skuItem.getPrice());
        bundle.putString("package_name", packageName);
        bundle.putFloat("extra_log_discount", skuItem.getLogPurchasediscount());
        bundle.putString("launch_source", this.launchSource);
        // Overrides channel_type copied from extras when a server channel is set.
        if (paymentChannel != null) {
            bundle.putString("channel_type", paymentChannel.channelType);
            bundle.putString("channel_name", paymentChannel.channelName);
        }
        bundle.putDouble("extra_price_micros", ChatUtils.toMillions(skuItem.getPriceMicros()));
        return bundle;
    }

    /**
     * update the PaymentChannel data and copy its type and name into the extras
     */
    public final void setChannel(VCProto.PaymentChannel paymentChannel) {
        this.paymentChannel = paymentChannel;
        // A null channel clears the field but leaves the earlier type and name in extras.
        if (paymentChannel != null) {
            this.extras.putString("channel_type", paymentChannel.channelType);
            this.extras.putString("channel_name", paymentChannel.channelName);
        }
    }

    public final String getSource() {
        return this.extras.getString("source");
    }

    public final String getSourceType() {
        return this.extras.getString("source_type");
    }

    public final String getTargetJid() {
        return this.extras.getString("targetJid");
    }

    public final String getNoAppDescription() {
        if (paymentChannel != null && paymentChannel.intentConfig != null
                && !TextUtils.isEmpty(paymentChannel.intentConfig.noAppDescription)) {
            return paymentChannel.intentConfig.noAppDescription;
        }
        return null;
    }

    /**
     * Returns installed apps with those listed in appOrderList first, in that order, then the rest
     * in installed order. Example: installed [a, b, c], order [c, x, a] gives [c, a, b]: c and a
     * are added and removed from remains, x is skipped, and b follows. Null when nothing is
     * installed or intentConfig is missing.
     */
    public final ArrayList resolveAppOrder(Context context) {
        ArrayList<String> installedApps = IntentChannelResolver.resolvePackages(context, paymentChannel, getClass().getSimpleName());
        if (installedApps == null || installedApps.isEmpty()) {
            return null;
        }
        VCProto.IntentConfig intentConfig = paymentChannel.intentConfig;
        if (intentConfig == null) {
            return null;
        }
        List<String> apps = Arrays.asList(intentConfig.appOrderList);
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> remains = new ArrayList<>(installedApps);
        for (int i = 0, size = apps.size(); i < size; i++) {
            String item = apps.get(i);
            if (installedApps.contains(item)) {
                // Guards against an id listed twice in appOrderList.
                if (!result.contains(item)) {
                    result.add(item);
                }
                remains.remove(item);
            }
        }
        result.addAll(remains);
        return result;
    }

    /**
     * Picks by the config's directApps order, not the list's: with directApps [p, q] and apps [q,
     * p] the result is p. Null when nothing matches or no direct apps are configured.
     */
    public final String findDirectApp(ArrayList apps) {
        if (paymentChannel != null && paymentChannel.intentConfig != null
                && paymentChannel.intentConfig.directApps != null
                && paymentChannel.intentConfig.directApps.length > 0) {
            for (String item : paymentChannel.intentConfig.directApps) {
                if (apps.contains(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Static so OrderResumeCallback can verify without a channel instance; the caller gets the
     * Disposable for the request.
     */
    public static Disposable verifyPayment(Bundle bundle, Consumer success, Consumer error) {
        return ApiExecutor.execute(ApiProvider.requestPaymentVerify(
                PaymentIntents.toRequestParams(bundle)),
                null, success, error);
    }

}

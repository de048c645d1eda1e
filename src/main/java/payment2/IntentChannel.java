/*
 * Pays through an installed app. pay validates the SKU and resolves the available apps, then
 * either launches a directly chosen package through IntentPaymentActivity or shows UpiPayFragment
 * so an app can be picked. When no app is found, checkFlag decides whether the first configured
 * backup channel can serve the SKU. If it can, fallbackToBackup clones that channel from the
 * PaymentManager's channel map, attaches reward info and pays through it. onSkuResolved takes the
 * same backup route, but without a fallback listener.
 */
package payment2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import analytics.EventReporter;
import app.callback.FallbackListener;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.pelvario.live.chat.module.bi.ui.intent.UpiPayFragment;
import com.pelvario.live.chat.module.bi.util.FlagValue;
import events.EventParams;
import payment.PaymentManager;
import payment.PaymentTarget;

import java.util.ArrayList;

/**
 * 调起app支付通道
 * <p>
 * 1，查询可用app列表
 * 2，如存在则通过intent调起app支付
 * 3，如不存在则fallback到备用通道
 */
public final class IntentChannel extends PaymentChannel {

    public IntentChannel(Context context, PaymentTarget target) {
        super(context, target);
    }

    @Override
    public final void pay(Context context, SkuItem item, FallbackListener fallbackListener) {
        // Invalid SKUs fail before any app lookup or event is reported.
        if (!isValidSku(item)) {
            fail(item, "invalid skuItem");
            return;
        }

        // 1，查询可用apps
        ArrayList<String> availableApps = resolveAppOrder(context);
        // A null result and an empty result both count as no app.
        boolean hasApp = availableApps != null && !availableApps.isEmpty();

        // 2，没有可用app
        if (!hasApp) {
            // reason.flag tells whether the backup can serve this SKU, and reason.value holds the
            // message; for example, "sku mismatch" when the first backup's payInfos lack this
            // product id.
            FlagValue<String> reason = checkFlag(item.getProductId());
            Bundle fallbackParams = new Bundle(extras);
            fallbackParams.putString("sku", item.getProductId());
            // The spare-payment result event is reported whether or not the backup is usable.
            EventReporter.reportSparePaymentShowResult(reason.flag, reason.value,
                    fallbackParams, channelKey(), true);
            // fallback = true，无app启用兜底
            boolean fallbackOk = false;
            if (reason.flag) {
                EventReporter.reportSparePaymentLaunch(fallbackParams, "not_installed_app", channelKey(), true);
                // Reached only when checkFlag passed, which fallbackToBackup depends on because it
                // reads backUpChannels[0] directly.
                fallbackOk = fallbackToBackup(item, "resolve_fallback", fallbackListener);
            }
            // The toast and not-installed event appear both when the backup is unusable and when
            // fallbackToBackup returns false.
            if (!fallbackOk) {
                // 通道无法使用时toast提示
                String msg = getNoAppDescription();
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
                }
                EventReporter.reportPaymentNotInstalledApp(extras, item.getProductId());
            }
            return;
        }

        // 3，指定app包名
        fallbackReason = "resolve_success";
        String packageName = findDirectApp(availableApps);
        // A null or empty package means no direct app, so the chooser path below runs.
        boolean autoLaunch = !TextUtils.isEmpty(packageName);
        if (autoLaunch) {
            // 指定了包名，调起指定app支付
            launchIntent(packageName, item, true);
            return;
        }

        // 4，未指定app，展示app选择界面
        if (fragmentManager == null) {
            // The fragment manager is taken from the context only when it is a
            // MiVideoChatActivity, and it is then kept in the field for later calls and clones.
            if (this.context instanceof MiVideoChatActivity) {
                fragmentManager = ((MiVideoChatActivity) this.context).getSupportFragmentManager();
            }
        }
        if (fragmentManager == null) {
            fail(item, "fragment manager null");
            return;
        }
        // The chooser receives a copy of the app list and this channel as its owner.
        UpiPayFragment.newInstance(new ArrayList<>(availableApps), this, item, paymentChannel.icon, null)
                .show(fragmentManager, UpiPayFragment.class.getSimpleName());

        String sku = item.getProductId();
        EventParams params = EventReporter.createParams();
        params.putAll(EventReporter.fromBundle(extras));
        params.put("sku", sku);
        EventReporter.reportEvent("event_payment_choose_app_page_show", params);
    }

    @Override
    public final FlagValue<String> checkFlag(String sku) {
        // The checks run in an order where each one can dereference what the earlier ones tested;
        // the first failure returns its message with flag false, and only a full pass returns "No
        // Error" with true.
        if (paymentChannel == null || paymentChannel.backUpChannels == null) {
            return new FlagValue<>("Payment Channel null", false);
        }
        if (paymentChannel.backUpChannels.length < 1) {
            return new FlagValue<>("Backup Channel null or empty", false);
        }
        VCProto.PaymentChannel backupChannel = paymentChannel.backUpChannels[0];
        if (backupChannel == null) {
            return new FlagValue<>("Backup Channel item null", false);
        }
        String iconUrl = backupChannel.icon2;
        if (TextUtils.isEmpty(iconUrl)) {
            return new FlagValue<>("Backup Channel icon null", false);
        }
        VCProto.PayInfo[] payInfos = backupChannel.payInfos;
        if (payInfos == null) {
            return new FlagValue<>("no payInfo config", false);
        }

        // 当前sku是否支持
        boolean skuValid = false;
        // Only an exact match of the product id against a payInfo's sku counts as support.
        for (VCProto.PayInfo info : payInfos) {
            if (TextUtils.equals(info.sku, sku)) {
                skuValid = true;
                break;
            }
        }
        if (!skuValid) {
            return new FlagValue<>("sku mismatch", false);
        }

        return new FlagValue<>("No Error", true);
    }

    public final String channelKey() {
        if (paymentChannel == null) {
            return null;
        }
        // Returns null whenever the first backup is missing; otherwise it joins name and type with
        // an underscore, so name "a" and type "B" give "a_B".
        if (paymentChannel.backUpChannels == null || paymentChannel.backUpChannels.length < 1) {
            return null;
        }
        VCProto.PaymentChannel backupChannel = paymentChannel.backUpChannels[0];
        if (backupChannel == null) {
            return null;
        }
        return backupChannel.channelName + "_" + backupChannel.channelType;
    }

    public final void launchIntent(String packageName, SkuItem item, boolean autoLaunch) {
        // 读取配置
        int pendingTimeOut = 30;
        int startActivityType = 0;
        if (paymentChannel != null && paymentChannel.intentConfig != null) {
            pendingTimeOut = paymentChannel.intentConfig.pendingTimeOut;
            startActivityType = paymentChannel.intentConfig.startActivityType;
        }

        // 埋点上报
        Bundle extraBundle = buildExtras(item, packageName);
        String sku = item.getProductId();
        EventParams params = EventReporter.createParams();
        params.putAll(EventReporter.fromBundle(extraBundle));
        params.put("sku", sku);
        params.put("auto_launch", String.valueOf(autoLaunch));
        EventReporter.reportEvent("event_payment_intent_page_show", params);

        // 调起后台页面处理
        extraBundle.putString("auto_launch", String.valueOf(autoLaunch));
        Intent intent = new Intent(context, IntentPaymentActivity.class);
        intent.putExtra("extra_data", extraBundle);
        intent.putExtra("pendingTimeOut", pendingTimeOut);
        intent.putExtra("startType", startActivityType);
        // Started from the channel's stored context, not from the context passed to pay.
        context.startActivity(intent);
    }

    @Override
    public final String channelType() {
        return "INTENT";
    }

    @Override
    public final void reset() {
        super.reset();
    }

    @Override
    public final void cancel() {

    }

    @Override
    public final void onSkuResolved(SkuItem sku) {
        // backup不可用，直接返回
        FlagValue<String> reason = checkFlag(sku.getProductId());
        if (!reason.flag) {
            return;
        }

        Bundle fallbackParams = new Bundle(extras);
        fallbackParams.putString("sku", sku.getProductId());
        EventReporter.reportSparePaymentLaunch(fallbackParams, "click", channelKey(), false);

        // 启用兜底通道，不传fallbackListener
        fallbackToBackup(sku, "click_backup", null);
    }

    @Override
    public final PaymentChannel clone() {
        // The clone copies the channel config, the extras entries and the fragment manager, so it
        // can show the chooser without resolving the manager again.
        PaymentChannel clone = new IntentChannel(context, target);
        clone.setChannel(paymentChannel);
        clone.extras.putAll(extras);
        clone.fragmentManager = fragmentManager;
        return clone;
    }

    /**
     * fallback 到备用 channel
     */
    public final boolean fallbackToBackup(SkuItem sku, String fallbackReason, FallbackListener fallbackListener) {
        // Callers must have passed checkFlag first, because a null or empty backUpChannels array
        // is not handled here.
        VCProto.PaymentChannel backupConfig = paymentChannel.backUpChannels[0];
        if (backupConfig == null) {
            return false;
        }

        PaymentManager manager = (PaymentManager) target;
        if (manager == null) {
            return false;
        }

        // Google Pay is refused as a backup; the refusal is reported and false is returned.
        if (TextUtils.equals(backupConfig.channelType, "GOOGLEPAY")) {
            EventReporter.reportPaymentChannelShowFailed("google pay not supported for fallback", null);
            return false;
        }

        // The backup is looked up by channel type and then cloned, so the configuration and pay
        // call below act on a copy, not on the instance kept in the map.
        PaymentChannel base = (PaymentChannel) manager.channelMap.get(backupConfig.channelType);
        if (base == null) {
            EventReporter.reportPaymentChannelShowFailed("channel not found for fallback:" + backupConfig.channelType, null);
            return false;
        }

        PaymentChannel backup = base.clone();
        VCProto.PayInfo[] payInfos = backupConfig.payInfos;
        boolean valid = false;
        if (payInfos != null) {
            for (VCProto.PayInfo info : payInfos) {
                if (TextUtils.equals(info.sku, sku.getProductId())) {
                    // Reward info is built with the clone's hashCode, tying it to this particular
                    // backup instance.
                    backup.rewardInfo = PaymentManager.createChannelItem(
                            info, backupConfig, sku, backup.hashCode());
                    backup.setChannel(backupConfig);
                    // Only the first matching payInfo adds the clone to selectedChannels, because
                    // the loop breaks right after.
                    manager.selectedChannels.add(backup);
                    valid = true;
                    break;
                }
            }
        } else {
            EventReporter.reportPaymentChannelShowFailed("payInfos null for fallback:" +
                    backupConfig.channelType, null);
            return false;
        }

        backup.fallbackReason = fallbackReason;
        backup.pay(manager.context, sku, fallbackListener);
        // The returned value reports only whether a payInfo matched the SKU, not the outcome of
        // pay.
        return valid;
    }
}

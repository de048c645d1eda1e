/*
 * Supplies a multi-payment dialog with its list of pay channels and reacts to recharge results.
 * The constructor registers a broadcast receiver for recharge results and requests the channel
 * list, passing itself as the callback. onResponse then hands the reply to buildPaymentChannels,
 * which turns each supported third-party channel into a PayChannelItem. If no channel qualifies,
 * the dialog is dismissed; otherwise the dialog's adapter gets the items and the view is
 * refreshed. Every use of host casts it to MultiPaymentDialog, so the host must be one.
 */
package com.pelvario.live.chat.module.billing.coin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.feature.billing.RechargeBroadcastRegistry;
import com.pelvario.live.chat.feature.multipay.channel.MultiPaymentDialog;
import com.pelvario.live.chat.feature.multipay.channel.MultiPaymentHost;
import com.pelvario.live.chat.feature.multipay.channel.PayChannelItem;
import com.pelvario.live.chat.feature.multipay.channel.data.PayChannelLoader;
import com.pelvario.live.chat.feature.widget.AppToast;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.net.RequestCallback;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.payment.listener.PaymentListener;

public class MultiPaymentPresent implements RequestCallback {

    /**
     * Used only to show toasts, and it is null-checked each time.
     */
    public Context context;
    public MultiPaymentHost host;
    public String selectedChannel;
    public SkuItem selectedItem;
    public Set<PaymentListener> listeners = new HashSet<>();

    public MultiPaymentPresent(Context context, MultiPaymentHost host) {
        this.context = context;
        this.host = host;
        // resultReceiver is a field initializer, and those run before the constructor body, so the
        // receiver is already non-null when it is registered here.
        RechargeBroadcastRegistry.getInstance().registerReceiver(resultReceiver);
        // The reply comes back through onResponse on this object.
        PayChannelLoader.getInstance().requestChannels(this);
    }

    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent with a null or empty action is ignored, and only the recharge-result
            // action is handled.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            switch (intent.getAction()) {
                case "com.pelvario.live.chat.action_gpay_recharge_result":
                    Bundle bundle = intent.getBundleExtra("extra_bundle");
                    // A missing bundle is reported to the dialog as "empty_extras" without a
                    // toast.
                    if (bundle == null) {
                        ((MultiPaymentDialog) host).onRechargeResult("empty_extras");
                        return;
                    }
                    String result = bundle.getString("extra_result");
                    // TextUtils.equals tolerates null. Only "success" is forwarded to the dialog;
                    // any other value, including null, only shows the failure toast.
                    if (TextUtils.equals(result, "success")) {
                        ((MultiPaymentDialog) host).onRechargeResult(result);
                        if (MultiPaymentPresent.this.context != null) {
                            AppToast.makeText(MultiPaymentPresent.this.context, R.string.purchase_success, Toast.LENGTH_SHORT).show();
                        }
                    } else if (MultiPaymentPresent.this.context != null) {
                        AppToast.makeText(MultiPaymentPresent.this.context, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    public void onResponse(Object result) {
        // This is an unchecked cast, so any other result type throws ClassCastException here.
        VCProto.NewPaymentChannelsResponse response = (VCProto.NewPaymentChannelsResponse) result;
        buildPaymentChannels(response);
    }

    public final void buildPaymentChannels(VCProto.NewPaymentChannelsResponse response) {
        // A null response or any status other than 1 leaves the list empty, which leads to the
        // dialog being dismissed below.
        boolean isSuccess = false;
        List<PayChannelItem> channelItems = new ArrayList<>();
        if (response != null) {
            if (response.status == 1) {
                isSuccess = true;
            }
        }
        if (isSuccess) {
            // A null or empty thirdChannels array also leaves the list empty.
            if (response.thirdChannels != null && response.thirdChannels.length > 0) {
                VCProto.PayChannel[] channels = response.thirdChannels;
                // Items follow the order of thirdChannels, and a channel type listed twice yields
                // two items. Types not matched below fall to default and are skipped.
                for (VCProto.PayChannel channel : channels) {
                    // A switch on a null String throws NullPointerException, so a null type must
                    // be skipped first.
                    if (channel.channelType == null) {
                        continue;
                    }
                    switch (channel.channelType) {
                        case "GPAY_EPIN":
                            // Each of these channels is added only when its matching detail array
                            // is non-empty. For example, GPAY_EPIN with an empty gpayMobilOdemes
                            // array produces no item.
                            if (response.gpayMobilOdemes != null && response.gpayMobilOdemes.length > 0) {
                                PayChannelItem.Builder builder = PayChannelItem.builder();
                                builder.channelType = "GPAY_EPIN";
                                builder.iconRes = R.drawable.ic_mobile;
                                builder.backgroundRes = R.drawable.multi_payments_navi_gpay_bg;
                                builder.description = "Mobil Ödeme";
                                channelItems.add(builder.build());
                            }
                            break;
                        case "GPAY_KREDIKARTI":
                            if (response.gpayKredis != null && response.gpayKredis.length > 0) {
                                PayChannelItem.Builder builder = PayChannelItem.builder();
                                builder.channelType = "GPAY_KREDIKARTI";
                                builder.iconRes = R.drawable.ic_kredi;
                                builder.backgroundRes = R.drawable.multi_payments_navi_gpay_bg;
                                builder.description = "Kredi Kartı";
                                channelItems.add(builder.build());
                            }
                            break;
                        case "GPAY_HAVALE":
                            if (response.gpayHavales != null && response.gpayHavales.length > 0) {
                                PayChannelItem.Builder builder = PayChannelItem.builder();
                                builder.channelType = "GPAY_HAVALE";
                                builder.iconRes = R.drawable.ic_havale;
                                builder.backgroundRes = R.drawable.multi_payments_navi_gpay_bg;
                                builder.description = "Havale/ATM/PTT";
                                channelItems.add(builder.build());
                            }
                            break;
                        case "GPAY_GPAY":
                            if (response.gpayInfos != null && response.gpayInfos.length > 0) {
                                PayChannelItem.Builder builder = PayChannelItem.builder();
                                builder.channelType = "GPAY_GPAY";
                                builder.iconRes = R.drawable.ic_gpay_pay;
                                builder.backgroundRes = R.drawable.multi_payments_navi_gpay_bg;
                                builder.description = "E-Cüzdan";
                                channelItems.add(builder.build());
                            }
                            break;
                        case "FORTUMO":
                            if (response.fTCountries != null && response.fTCountries.length > 0) {
                                PayChannelItem.Builder builder = PayChannelItem.builder();
                                builder.channelType = "FORTUMO";
                                builder.iconRes = R.drawable.multi_pay_navi_fortumo_icon;
                                builder.backgroundRes = R.drawable.multi_payments_navi_fortumo_bg;
                                // Text comes from the application's resources via App.instance,
                                // not from the context field.
                                builder.description = App.instance.getResources().getString(R.string.multi_pay_navi_fortumo_desc);
                                channelItems.add(builder.build());
                            }
                            break;
                        case "CODA":
                            if (response.codaPayInfos != null && response.codaPayInfos.length > 0) {
                                PayChannelItem.Builder builder = PayChannelItem.builder();
                                builder.channelType = "CODA";
                                builder.iconRes = R.drawable.ic_codapay;
                                builder.backgroundRes = R.drawable.multi_payments_navi_coda_bg;
                                builder.description = App.instance.getResources().getString(R.string.multi_pay_navi_coda_desc);
                                channelItems.add(builder.build());
                            }
                            break;
                        case "PAYTM":
                            if (response.paytmPayInfo != null && response.paytmPayInfo.length > 0) {
                                PayChannelItem.Builder builder = PayChannelItem.builder();
                                builder.channelType = "PAYTM";
                                builder.iconRes = R.drawable.paytm_res;
                                builder.backgroundRes = R.drawable.multi_payments_paytm_bg;
                                // No description for this channel; only the icon and background
                                // tell it apart.
                                builder.description = "";
                                channelItems.add(builder.build());
                            }
                            break;
                        case "PAYTM_UPI":
                            if (response.payTMUPIInfo != null && response.payTMUPIInfo.length > 0) {
                                PayChannelItem.Builder builder = PayChannelItem.builder();
                                builder.channelType = "PAYTM_UPI";
                                builder.iconRes = R.drawable.upi_pay_big;
                                builder.backgroundRes = R.drawable.multi_payments_paytm_bg;
                                builder.description = "";
                                channelItems.add(builder.build());
                            }
                            break;
                        // PHONEPE and PAY_ASSISTANT are added without checking any detail array.
                        case "PHONEPE":
                            PayChannelItem.Builder builder = PayChannelItem.builder();
                            builder.channelType = "PHONEPE";
                            builder.iconRes = R.drawable.phonepe;
                            builder.backgroundRes = R.drawable.multi_payments_phonepe_bg;
                            builder.description = "";
                            channelItems.add(builder.build());
                            break;
                        case "PAY_ASSISTANT":
                            // The builder declared in the PHONEPE case stays in scope for later
                            // cases of the same switch block, but it must be assigned again here.
                            builder = PayChannelItem.builder();
                            builder.channelType = "PAY_ASSISTANT";
                            builder.iconRes = R.drawable.ic_manual_recharge_item;
                            builder.backgroundRes = R.drawable.multi_payments_item_bg;
                            builder.description = App.instance.getResources().getString(R.string.multi_pay_navi_recharge_desc);
                            channelItems.add(builder.build());
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        if (channelItems.isEmpty()) {
            // The dialog is dismissed only while its activity is valid. dismissAllowingStateLoss
            // avoids the exception a plain dismiss can throw after state has been saved.
            if (UIHelper.isValidActivity(((MultiPaymentDialog) host).getActivity())) {
                ((MultiPaymentDialog) host).dismissAllowingStateLoss();
            }
        } else {
            showPayChannels(channelItems);
        }
    }

    /**
     * The adapter gets its own copy of the list, and refreshView runs after the data is set.
     */
    private void showPayChannels(List<PayChannelItem> channelItems) {
        ((MultiPaymentDialog) host).channelAdapter.setData(new ArrayList<>(channelItems));
        ((MultiPaymentDialog) host).refreshView();
    }
}

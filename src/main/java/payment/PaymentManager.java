/*
 * Runs the purchase flow for a SKU. The constructor registers one template per payment channel
 * type and starts a channel list request. startPurchase then chooses a route from the cached list:
 * Google Play directly, a picker fragment, or a single launched channel. With no valid list
 * cached, it shows a loading dialog, subscribes to eventSubject and requests the list again, and
 * ChannelResponseHandler's event then retries the purchase. The requests list and loadingDialog
 * are shared with PaymentCancelListener and dismissAll, which clear them. destroy resets every
 * channel and completes eventSubject, after which a reload reply never retries a purchase.
 */
package payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import payment2.BrowserPaymentChannel;
import payment2.IntentChannel;
import payment2.GooglePayManager;
import payment2.PaymentChannel;
import payment2.WebViewPaymentChannel;

import app.billing.PurchaseMarker;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.pelvario.live.chat.module.bi.ui.intent.RewardInfo;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import app.payment2.IntentChannelResolver;
import app.tasks.CallbackHandler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableHide;
import payment.cache.PaymentChannelManager;
import story.track.ChannelExtras;
import app.preferences.ConfigPreferences;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentManager implements PaymentTarget, PurchaseMarker {
    public final FragmentManager fragmentManager;
    /**
     * Channel templates keyed by type: GOOGLEPAY, BROWSER, INTENT and WEBVIEW. startPurchase works
     * on clones of these, while fallbackToGooglePay and pauseChannels use the templates
     * themselves.
     */
    public final ArrayMap channelMap = new ArrayMap<>();
    /**
     * Every clone offered by startPurchase is appended here and kept until destroy resets them.
     * Nothing in this class removes entries, so repeated purchases keep adding to it.
     */
    public final ArrayList selectedChannels = new ArrayList<>();
    public LoadingDialog2 loadingDialog;

    /**
     * Disposables for subscriptions waiting on a channel reload event. dismissAll and
     * PaymentCancelListener dispose them and empty the list.
     */
    public final ArrayList requests = new ArrayList<>();
    /**
     * Carries reload results from ChannelResponseHandler to the subscriber set up in
     * startPurchase. Once destroy completes it, the handler only dismisses.
     */
    public final PublishSubject<PaymentEvent> eventSubject = PublishSubject.create();
    public Context context;

    public PaymentChannelManager channelManager;

    public SkuItem selectedItem;

    /**
     * Each channel gets the config's extras before it is registered, and onStart runs only after
     * all four are in the map.
     */
    public PaymentManager(PaymentManager.PaymentConfig config) {
        context = config.context;
        PurchaseCallback callback = config.callback;
        fragmentManager = config.fragmentManager;

        GooglePayManager googlePay = new GooglePayManager(context, this, callback, this);
        addExtras(googlePay, config);
        channelMap.put("GOOGLEPAY", googlePay);

        BrowserPaymentChannel browser = new BrowserPaymentChannel(context, this);
        addExtras(browser, config);
        channelMap.put("BROWSER", browser);

        IntentChannel intent = new IntentChannel(context, this);
        addExtras(intent, config);
        channelMap.put("INTENT", intent);

        WebViewPaymentChannel webView = new WebViewPaymentChannel(context, this);
        addExtras(webView, config);
        channelMap.put("WEBVIEW", webView);

        for (Iterator iterator = channelMap.keySet().iterator(); iterator.hasNext(); ) {
            PaymentChannel paymentChannel = (PaymentChannel) channelMap.get(iterator.next());
            if (paymentChannel != null) {
                paymentChannel.onStart();
            }
        }

        channelManager = PaymentChannelManager.getInstance();

        ConfigPreferences prefs = ConfigPreferences.getInstance();
        String currency = prefs.getString("gp_currency");
        // A null callback just warms channelManager.channelsResponse, so a later startPurchase can
        // usually take the cached-list branch without a reload.
        channelManager.requestChannels(null, currency);
        eventSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the display data for one channel. rewardStatus holds a drawable id: the Google icon
     * for GOOGLEPAY and the placeholder for every other type. remaining is set only when a payInfo
     * is given, for example counts 120 against a SKU count of 100 gives 20. Callers pass the
     * clone's hashCode as index.
     */
    public static RewardInfo createChannelItem(VCProto.PayInfo payInfo, VCProto.PaymentChannel paymentChannel, SkuItem skuItem, int index) {
        RewardInfo channelItem = new RewardInfo();

        int channelImage;
        switch (paymentChannel.channelType) {
            case "GOOGLEPAY":
                channelImage = R.drawable.google_icon;
                break;
            case "BROWSER":
            case "INTENT":
            case "WEBVIEW":
                channelImage = R.drawable.ic_payment_placeholder;
                break;
            default:
                channelImage = R.drawable.ic_payment_placeholder;
                break;
        }

        channelItem.rewardStatus = channelImage;
        channelItem.icon = paymentChannel.icon;

        if (payInfo != null) {
            channelItem.remaining = payInfo.counts - skuItem.getCounts();
        }
        channelItem.position = index;

        return channelItem;
    }

    /**
     * Copies the optional extras bundle into the channel's own extras. With no extras in the
     * config, the channel's bundle is left untouched.
     */
    public static void addExtras(PaymentChannel channel, PaymentConfig config) {
        ChannelExtras extras = config.extras;
        if (extras != null) {
            channel.extras.putAll(extras.bundle);
        }
    }

    /**
     * The failure is reported every time, but the toast appears only when context is a still-valid
     * Activity. After destroy sets context to null, the instanceof check fails and no toast is
     * shown.
     */
    public final void onPaymentUnavailable(String msg, String errorCode) {
        EventReporter.reportPaymentChannelShowFailed(msg, errorCode);
        if (context instanceof Activity && UIHelper.isValidActivity(context)) {
            String text = context.getResources().getString(R.string.payment_unavailable);
            UIHelper.showToast(text);
        }
    }

    /**
     * Three routes are possible. With third-party payment off, Google Play is used directly. With
     * no valid cached channel list, a reload is started behind a loading dialog. Otherwise the
     * matching channels are offered.
     */
    public final void startPurchase(SkuItem skuItem) {
        selectedItem = skuItem;
        VCProto.MainInfoResponse mainInfoResponse = AppSession.getInstance().mainInfo;
        boolean thirdPartyPayment = false;
        // A missing main-info response counts as third-party payment being disabled.
        if (mainInfoResponse != null && mainInfoResponse.thirdPartyPayment) {
            thirdPartyPayment = true;
        }
        if (!thirdPartyPayment) {
            EventReporter.reportEvent("channel disabled", null);
            fallbackToGooglePay(skuItem, "channel disabled");
        } else {

            VCProto.PaymentChannelsV2Response prefs = channelManager.channelsResponse;
            // A list counts as unusable when there is no response or its status is anything other
            // than 1.
            boolean isEmpty = prefs == null || prefs.status != 1;
            if (isEmpty) {
                EventReporter.reportEvent("invalidPaymentChannel", null);
                // The dialog and its cancel listener are built once and reused until dismissAll
                // drops the reference.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog2(context);
                    PaymentCancelListener cancelListener = new PaymentCancelListener(this);
                    Dialog dialog = loadingDialog.dialog;
                    if (dialog != null) {
                        dialog.setOnCancelListener(cancelListener);
                    }
                }
                LoadingDialog2 loading = loadingDialog;
                Dialog dialog = loading.dialog;
                if (dialog != null) {
                    // Failures while showing the dialog are swallowed so the reload still starts.
                    // Window parameters are applied only after show.
                    try {
                        if (!dialog.isShowing()) {
                            dialog.setCancelable(true);
                            dialog.show();
                            loading.applyWindowParams();
                        }
                    } catch (Exception e) {
                    }
                }

                // Only the channel reload's event (state 1) goes on: the purchase is started again
                // with the loaded channels, or goes to Google Play when the reload failed.
                io.reactivex.functions.Predicate<PaymentEvent> strategy = event -> event.state == 1;
                // dismissAll runs first, disposing this very subscription and the dialog, so the
                // retry can't trigger itself again. The retry then takes the cached-list branch.
                // If the list is still invalid, it goes to Google Play instead of reloading again.
                io.reactivex.functions.Consumer<PaymentEvent> eventData = event -> {
                    dismissAll();
                    VCProto.PaymentChannelsV2Response loaded = channelManager.channelsResponse;
                    if (loaded != null && loaded.status == 1) {
                        startPurchase(event.item);
                    } else {
                        fallbackToGooglePay(event.item, "invalidPaymentChannel");
                    }
                };
                ArrayList arrayList = requests;

                PublishSubject<PaymentEvent> subject = eventSubject;
                // The subscription is registered in requests before the reload is requested, so a
                // reply delivered straight away still finds a subscriber.
                ObservableFilter filtered = new ObservableFilter<>(subject, strategy);
                Observable obs = filtered.observeOn(AndroidSchedulers.mainThread());
                ObservableHide wrapped = new ObservableHide(obs);
                arrayList.add(wrapped.subscribe(eventData, new CallbackHandler(5), Functions.EMPTY_ACTION));

                // When the reply arrives, the handler emits a state 1 event carrying this skuItem,
                // which the filter above lets through.
                channelManager.requestChannels(new ChannelResponseHandler(this, skuItem), ConfigPreferences.getInstance().getString("gp_currency"));
            } else {
                ArrayList availableChannels = new ArrayList();

                VCProto.PaymentChannelsV2Response prefs2 = channelManager.channelsResponse;
                boolean prefsEmpty = prefs2 == null || prefs2.status != 1;
                if (!prefsEmpty) {
                    VCProto.PaymentChannel[] channels = prefs2.channels;

                    for (VCProto.PaymentChannel channel : channels) {

                        // Server channel types with no matching template in channelMap are
                        // skipped.
                        String key = channel.channelType;

                        PaymentChannel channelTemplate = (PaymentChannel) channelMap.get(key);
                        if (channelTemplate != null) {
                            // Each purchase gets a clone, so setting rewardInfo and the server
                            // channel on it leaves the template unchanged.
                            PaymentChannel channelClone = channelTemplate.clone();

                            // GOOGLEPAY is offered for any SKU and gets no payInfo, so its
                            // remaining stays unset. Other types are offered only when one of
                            // their payInfos matches the product id, and the first match wins.
                            if (TextUtils.equals(channelClone.channelType(), "GOOGLEPAY")) {
                                channelClone.rewardInfo = createChannelItem(null, channel, skuItem, channelClone.hashCode());
                                channelClone.setChannel(channel);
                                availableChannels.add(channelClone);
                                selectedChannels.add(channelClone);
                            } else {
                                VCProto.PayInfo[] payInfos = channel.payInfos;

                                if (payInfos != null) {
                                    for (VCProto.PayInfo payInfo : payInfos) {
                                        if (TextUtils.equals(payInfo.sku, skuItem.getProductId())) {
                                            channelClone.rewardInfo = createChannelItem(payInfo, channel, skuItem, channelClone.hashCode());
                                            channelClone.setChannel(channel);

                                            availableChannels.add(channelClone);
                                            selectedChannels.add(channelClone);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A second pass drops channels that require intent detection when no installed
                    // package resolves for them. iterator.remove lets entries be deleted while
                    // iterating.
                    Iterator iterator = availableChannels.iterator();
                    PaymentChannel p;
                    while(iterator.hasNext()) {
                        p = (PaymentChannel) iterator.next();
                        if (p != null) {
                            VCProto.PaymentChannel paymentChannel = p.paymentChannel;

                            if (paymentChannel != null && paymentChannel.isDetectIntentConfigURI) {
                                ArrayList resolvedPackages = IntentChannelResolver.resolvePackages(App.instance, paymentChannel, PaymentManager.class.getSimpleName());
                                if (resolvedPackages == null || resolvedPackages.isEmpty()) {
                                    iterator.remove();
                                    continue;
                                }
                            }
                        }
                    }
                }

                if (availableChannels.isEmpty()) {
                    fallbackToGooglePay(skuItem, "no availableChannels");
                } else {
                    // The picker is shown when more than one channel remains, or when the single
                    // one has displayMode 1. For example, GOOGLEPAY plus BROWSER opens the picker,
                    // while a lone channel with displayMode 0 pays directly.
                    boolean displayMode = false;
                    if (availableChannels.size() > 1) {
                        displayMode = true;
                    } else {
                        VCProto.PaymentChannel paymentChannel = ((PaymentChannel) availableChannels.get(0)).paymentChannel;
                        if (paymentChannel != null && paymentChannel.displayMode == 1) {
                            displayMode = true;
                        }
                    }

                    FragmentManager fm = fragmentManager;
                    if (displayMode) {
                        int fragmentStyle = PaymentChannelFragment.STYLE;
                        Bundle bundle = new Bundle();
                        // The fragment receives the channel list and SKU through fields, and its
                        // arguments bundle is empty.
                        PaymentChannelFragment paymentChannelFragment = new PaymentChannelFragment();
                        paymentChannelFragment.setArguments(bundle);
                        paymentChannelFragment.channels = availableChannels;
                        paymentChannelFragment.skuItem = skuItem;
                        paymentChannelFragment.show(fm, PaymentChannelFragment.class.getSimpleName());
                    } else {
                        PaymentChannel channel = (PaymentChannel) availableChannels.get(0);
                        // The channel is given the fragment manager before pay is called on it.
                        channel.fragmentManager = fm;
                        channel.pay(context, skuItem, null);
                        EventReporter.reportDirectLaunchPayment(skuItem.getProductId(), "displaymode 0", channel.extras);
                    }
                }

            }
        }
    }

    /**
     * Resets both the templates and the offered clones and clears context. It then disposes the
     * channel manager's two sessions and nulls them, so a repeated destroy skips them. Last, it
     * drops waiting subscriptions and the dialog and completes eventSubject.
     */
    public final void destroy() {
        for (Iterator channel = channelMap.keySet().iterator(); channel.hasNext(); ) {
            PaymentChannel paymentChannel = (PaymentChannel) channelMap.get(channel.next());
            if (paymentChannel != null) {
                paymentChannel.reset();
            }
        }

        for (Iterator iterator = selectedChannels.iterator(); iterator.hasNext(); ) {
            PaymentChannel paymentChannel = (PaymentChannel) iterator.next();
            paymentChannel.reset();
        }
        context = null;
        PaymentChannelManager manager = channelManager;

        if (manager.appsSession != null) {
            manager.appsSession.dispose();
            manager.appsSession = null;
        }

        if (manager.channelSession != null) {
            manager.channelSession.dispose();
            manager.channelSession = null;
        }

        dismissAll();
        eventSubject.onComplete();

    }


    /**
     * Pays with the GOOGLEPAY template itself rather than a clone and reports msg as the reason
     * for the direct launch. With no template, it falls through to onPaymentUnavailable.
     */
    public final void fallbackToGooglePay(SkuItem skuItem, String msg) {
        PaymentChannel channel = (PaymentChannel) channelMap.get("GOOGLEPAY");
        if (channel != null) {
            channel.pay(context, skuItem, null);
            EventReporter.reportDirectLaunchPayment(skuItem.getProductId(), msg, channel.extras);
        } else {
            onPaymentUnavailable("googlePay not found", null);
        }
    }

    /**
     * Calls cancel on the templates only; clones in selectedChannels are left alone.
     */
    public final void pauseChannels() {
        for (Iterator iterator = channelMap.keySet().iterator(); iterator.hasNext(); ) {
            PaymentChannel channel = (PaymentChannel) channelMap.get(iterator.next());
            if (channel != null) {
                channel.cancel();
            }
        }
    }

    /**
     * Disposes every waiting subscription, then hides the dialog if it is showing, ignoring any
     * exception from dismiss. Dropping the reference makes the next reload build a new dialog with
     * a fresh cancel listener.
     */
    public final void dismissAll() {
        for (Iterator iterator = requests.iterator(); iterator.hasNext(); ) {
            Disposable next = ((Disposable) iterator.next());
            next.dispose();
        }
        requests.clear();
        LoadingDialog2 loading = loadingDialog;
        if (loading != null) {
            AlertDialog dialog = loading.dialog;
            if (dialog != null) {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        }
        loadingDialog = null;
    }

    /**
     * Starts at state 0. Only events with state 1 pass the filter in startPurchase.
     */
    public static final class PaymentEvent {
        public int state;
        public SkuItem item;

        public PaymentEvent() {
            state = 0;
            item = null;
        }
    }

    /**
     * Read once by the constructor. extras may be null, in which case addExtras skips it.
     */
    public static final class PaymentConfig {
        public Context context;
        public PurchaseCallback callback;
        public FragmentManager fragmentManager;
        public ChannelExtras extras;
    }
}

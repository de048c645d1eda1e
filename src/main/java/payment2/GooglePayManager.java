/*
 * Runs in-app and subscription payments through the Play Billing library as one PaymentChannel.
 * onStart builds a BillingConnection wired to the listener fields here, starts it and loads the
 * stored SKU cache; once setup succeeds, owned purchases and SKU details are requested and
 * dispatchSkus posts sorted per-key SKU lists to the main thread. pay reports the click, shows a
 * loading dialog and launches a billing flow, or first fetches SKU details when the item has none.
 * Successful purchases are reported and then verified with the server one request per known SKU,
 * each request held in sessions. reset stops the connection, detaches its listeners and disposes
 * pending loads and verifications.
 */
package payment2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.billing.BillingConnection;
import app.billing.IabVerifyRequester;
import app.billing.PurchaseFlowListener;
import app.billing.PurchaseMarker;
import app.callback.FallbackListener;
import app.chat.util.ChatUtils;

import app.databinding.ItemHolderBinding;

import payment.PaymentManager;
import payment.PaymentReporter;
import payment.PaymentTarget;
import payment.PurchaseCallback;
import payment.cache.MainInfoCallback;
import payment.cache.SkuCache;
import payment.cache.SkuCacheListener;

import billing.BillingType;
import billing.ResultHolder;

import events.BillingEventListener;
import app.billing.PurchaseRestoreListener;
import events.PurchaseResultListener;
import events.QueryListener;

import ad.EmptyAction;
import executor.ApiExecutor;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import events.EventParams;

import account.AccountManager;
import account.AppSession;
import analytics.EventReporter;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import app.ui.dialog.PayErrorDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Keeps one BillingConnection per start cycle; the listener fields below are attached to it in
 * createConnection and detached in reset, so callbacks delivered after reset no longer reach this
 * instance through them.
 */
public final class GooglePayManager extends PaymentChannel implements SkuCacheListener {
    /**
     * Null until createConnection runs from onStart; pay and reset check for null, while
     * queryPurchases and queryInventory expect it to exist.
     */
    public BillingConnection billingConnection;
    /**
     * Purchases known to this channel; dispatchSkus looks entries up by product id to attach them
     * to SKU items, and the restore listener removes entries whose token it reports back.
     */
    public final HashMap<String, Purchase> purchases = new HashMap<>();
    public final PurchaseCallback purchaseCallback;
    /**
     * Per-key SKU item maps read by dispatchSkus; its keys set holds the disposables of cache
     * loads so reset can dispose them.
     */
    public final SkuCache skuCache = new SkuCache(this);
    /**
     * Verification requests still in flight; reset disposes them all.
     */
    public final HashSet<Disposable> sessions = new HashSet<>();
    public final PurchaseMarker purchaseMarker;
    /**
     * Main-thread handler for posting SKU lists; reset clears and nulls it, after which
     * dispatchSkus posts nothing.
     */
    public Handler handler;
    /**
     * Reacts to the end of connection setup: it always reports the outcome, queries purchases and
     * inventory only on success, then tells PaymentManager that setup finished.
     */
    public final BillingEventListener setupListener = new BillingEventListener() {
        @Override
        public final void onSetupFinished(ResultHolder result) {
            // GOOGLEPAY setup
            GooglePayManager manager = GooglePayManager.this;
            String source = manager.getSource();
            String targetJid = manager.getTargetJid();
            EventParams params = EventReporter.createParams();
            params.put("result", String.valueOf(result.isZero()));
            params.put("response", String.valueOf(result.code));
            params.put("source", source);
            params.put("target_jid", targetJid);
            EventReporter.reportEvent("event_billing_setup", params);

            // Only a successful setup leaves a client that can be queried; inventory is queried
            // here with fromPurchase true.
            if (result.isZero()) {
                manager.queryPurchases();
                queryInventory(manager, true);
            }

            // Precondition: the purchase marker passed to the constructor must be a
            // PaymentManager, or this cast throws ClassCastException.
            PaymentManager paymentManager = (PaymentManager) manager.purchaseMarker;
            PublishSubject events = paymentManager.eventSubject;
            // the event stream has already completed
            if (events.hasComplete()) {
                // A subject that has completed ignores further onNext calls, so the dialogs are
                // dismissed directly instead.
                paymentManager.dismissAll();
            } else {
                // Sends state 2 and sets the selected item only on success, so after a failed
                // setup subscribers get an event whose item was left unset.
                PaymentManager.PaymentEvent event = new PaymentManager.PaymentEvent();
                event.state = 2;
                if (result.isZero()) {
                    event.item = paymentManager.selectedItem;
                }
                events.onNext(event);
            }
        }

        @Override
        public final void onDisconnected() {
            // Disconnection is only reported; no reconnect or cleanup happens in this listener.
            androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("source", GooglePayManager.this.getSource(),
                    "event_billing_disconnected");
        }
    };
    /**
     * Handles the end of a billing flow: reports the purchase, branches on the result code, may
     * show the pay-error dialog, and finishes with RESULT reports.
     */
    public final PurchaseResultListener purchaseListener = new PurchaseResultListener() {
        @Override
        public final void onPurchaseResult(final ResultHolder resultHolder) {
            GooglePayManager manager = GooglePayManager.this;
            String price;
            String currency;
            // GOOGLEPAY purchase
            SkuItem item = ((PaymentManager) manager.target).selectedItem;
            // Price and currency come from the item the user picked; both are empty strings when
            // nothing is selected.
            if (item != null) {
                price = String.valueOf(ChatUtils.toMillions(item.getPriceMicros()));
                currency = item.getCurrency();
            } else {
                price = "";
                currency = "";
            }
            String source = manager.getSource();
            String root = manager.extras.getString("root");
            String targetJid = manager.getTargetJid();
            String sourceType = manager.getSourceType();
            EventParams params = EventReporter.createParams();
            Object data = resultHolder.data;
            Purchase firstPurchase;
            // The data is a map of purchases; only the entry its iterator yields first feeds the
            // sku, order, token, time and renewal fields of the event.
            if (data != null && ((Map) data).size() > 0) {
                firstPurchase = (Purchase) ((Map.Entry) ((Map) data).entrySet().iterator().next()).getValue();
            } else {
                firstPurchase = null;
            }
            if (firstPurchase != null) {
                if (!firstPurchase.getSkus().isEmpty()) {
                    params.put("sku", firstPurchase.getSkus().get(0));
                }
                params.put("orderId", firstPurchase.getOrderId());
                params.put("token", firstPurchase.getPurchaseToken());
                params.put("purchase_time", firstPurchase.getPurchaseTime());
                params.put("auto_renewing", firstPurchase.isAutoRenewing());
            }
            params.put("result", String.valueOf(resultHolder.isZero()));
            params.put("desc", BillingConnection.responseCodeToString(resultHolder.code));
            params.put("source", source);
            params.put("price", price);
            params.put("currency", currency);
            params.put("root", root);
            params.put("target_jid", targetJid);
            params.put("source_type", sourceType);
            EventReporter.reportEvent("event_billing_purchase", params);
            // OK goes to server verification with isData true; ITEM_ALREADY_OWNED re-queries
            // inventory with fromPurchase false instead of failing; any other code ends the flow
            // through notifyFailure.
            if (resultHolder.isZero()) {// success.
                verifyPurchases(manager, (Map<String, Purchase>) data, false, true);
            } else if (resultHolder.code == BillingResponseCode.ITEM_ALREADY_OWNED) {// owned
                queryInventory(manager, false);
            } else {// fail or cancel.
                manager.notifyFailure();
            }
            VCProto.MainInfoResponse info = AppSession.getInstance().mainInfo;
            if (info != null) {
                VCProto.CommonConfig commonConfig = info.commonConfig;
                if (commonConfig != null) {
                    int code = resultHolder.code;
                    // Counts only real errors: OK and USER_CANCELED never advance the counter, and
                    // the && chain skips the increment when payErrorTrigger is 0. With a trigger
                    // of 3, the third error shows the dialog, and each later one too while the
                    // count stays at or above 3.
                    boolean isErrorResponse = code != BillingResponseCode.OK && code != BillingResponseCode.USER_CANCELED;
                    if (isErrorResponse && commonConfig.payErrorTrigger > 0
                            && ++AppSession.getInstance().payErrorCount >= commonConfig.payErrorTrigger) {
                        Context context = manager.context;
                        // The dialog needs a FragmentManager, so it appears only when the context
                        // is a valid AppCompatActivity.
                        if (context instanceof AppCompatActivity && UIHelper.isValidActivity(context)) {
                            new PayErrorDialog().show(((AppCompatActivity) context).getSupportFragmentManager(),
                                    "PayErrorDialogFragment");
                        }
                    }
                }
            }
            PaymentReporter reporter = PaymentReporter.Holder.INSTANCE;
            if (data != null) {
                Map map = (Map) data;
                if (!map.isEmpty()) {
                    // One RESULT report per non-null purchase, all sharing the session id set in
                    // pay; the early return skips the fallback report below.
                    for (String key : (Set<String>) map.keySet()) {
                        Purchase purchase = (Purchase) map.get(key);
                        if (purchase != null) {
                            String sku = !purchase.getSkus().isEmpty() ? (String) purchase.getSkus().get(0) : null;
                            String sessionId = reporter.sessionId;
                            String orderId = purchase.getOrderId();
                            int code = resultHolder.code;
                            PaymentReporter.reportPayment(code, sku, sessionId, "RESULT", orderId, BillingConnection.responseCodeToString(code));
                        }
                    }
                    return;
                }
            }
            // Fallback when the result carried no purchases: a single RESULT report with the
            // selected product id and no order id.
            String sku = item != null ? item.getProductId() : null;
            String sessionId = reporter.sessionId;
            int code = resultHolder.code;
            PaymentReporter.reportPayment(code, sku, sessionId, "RESULT", null, BillingConnection.responseCodeToString(code));
        }
    };
    /**
     * Receives results from the connection's restore path; reportBillingConsume runs for every
     * result, success or not.
     */
    public final events.RestoreListener restoreListener = new events.RestoreListener() {
        @Override
        public final void onRestore(final ResultHolder resultHolder) {
            // On success the data is a purchase token; every cached purchase with that token is
            // dropped, through the iterator so removal during the loop is allowed, and
            // dispatchSkus no longer attaches it to its SKU item.
            if (resultHolder.isZero()) {// success
                String token = (String) resultHolder.data;
                Iterator<Map.Entry<String, Purchase>> iterator = purchases.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Purchase> entry = iterator.next();
                    if (TextUtils.equals(entry.getValue().getPurchaseToken(), token)) {
                        iterator.remove();
                    }
                }
            }
            EventReporter.reportBillingConsume(resultHolder, getSource(), getTargetJid(), getSourceType());
        }
    };
    /**
     * Gives the connection access to this channel's skuCache.
     */
    public final QueryListener queryListener = new QueryListener() {
        @Override
        public final SkuCache getSkuCache() {
            return skuCache;
        }
    };

    /**
     * The handler is bound to the main looper so SKU lists reach purchaseCallback on the UI
     * thread; the billing connection is not created until onStart.
     */
    public GooglePayManager(Context context, PaymentTarget target, PurchaseCallback purchaseCallback, PurchaseMarker purchaseMarker) {
        super(context, target);
        this.purchaseCallback = purchaseCallback;
        this.purchaseMarker = purchaseMarker;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Asks the connection about both product types: INAPP always goes to a SkuQueryListener, while
     * SUBS goes to a PurchaseListener for VIP accounts and a RestoreListener otherwise.
     * fromPurchase is true after setup and false after ITEM_ALREADY_OWNED.
     */
    public static void queryInventory(GooglePayManager manager, boolean fromPurchase) {
        manager.billingConnection.query(BillingType.INAPP.toString(), new SkuQueryListener(manager, fromPurchase));
        if (AccountManager.getInstance().isVip()) {
            manager.billingConnection.query(BillingType.SUBS.toString(), new PurchaseListener(manager));
        } else {
            manager.billingConnection.query(BillingType.SUBS.toString(), new RestoreListener(manager, fromPurchase));
        }
    }

    /**
     * Caches the purchases and sends one server verification per purchase whose first SKU is in
     * the SKU table. When nothing is sent, for a null or empty map or no matching SKU, the flow
     * ends in notifyFailure. isRestore is handed to each callback; isData gates the paid-amount
     * report.
     */
    public static void verifyPurchases(GooglePayManager manager, Map<String, Purchase> purchases, boolean isRestore, boolean isData) {
        if (purchases == null || purchases.size() <= 0) {
            manager.notifyFailure();
            return;
        }

        HashMap<String, VCProto.IabSku> dbInfo = SkuCache.getAllSkus();
        // A one-slot array so the same counter can be shared with every PurchaseVerifyCallback
        // built in the loop and still be read after it.
        int[] count = new int[]{0};
        // Purchases are cached before the loop, so dispatchSkus attaches them to SKU items before
        // any verification answers.
        manager.updatePurchases(purchases);

        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().getMainInfoCopy();
        boolean usePurchaseVerify = mainInfo != null && mainInfo.logPurchaseVerify;

        for (Purchase purchase : purchases.values()) {
            // Purchases with no SKU, or whose first SKU is missing from the table, are skipped and
            // do not add to count[0].
            if (purchase.getSkus().isEmpty()) {
                continue;
            }
            VCProto.IabSku dbSku = dbInfo.get(purchase.getSkus().get(0));
            if (dbSku == null) {// verify sku from db.
                continue;
            }
            // server verification.
            HashMap report = ChatUtils.buildPurchaseParams(purchase);
            BaseBundle pass = manager.extras;
            HashMap<String, String> extra;
            // Extras are copied as strings into the report; a null bundle gives an empty copy.
            if (pass == null) {
                extra = new HashMap<>();
            } else {
                extra = new HashMap<>();
                for (String key : pass.keySet()) {
                    extra.put(key, pass.getString(key));
                }
            }

            // report paid amount
            report.putAll(extra);
            report.put("source", manager.getSource());
            report.put("source_type", manager.getSourceType());
            // The paid amount is reported from the client only when the server is not set to log
            // verifications and the call comes from a fresh purchase (isData). Example: 4,990,000
            // micros with a discount of 0.8 gives about 3,992,000 before toMillions; the long cast
            // drops any fraction.
            if (!usePurchaseVerify && isData) {
                SkuItem skuItem = (SkuItem) manager.skuCache.flattenCache().get(dbSku.sku);
                if (skuItem != null) {
                    skuItem.getPriceMicros();
                    String currency = skuItem.getCurrency();
                    float discount = skuItem.getLogPurchasediscount();
                    EventReporter.reportFacebookBilling(ChatUtils.toMillions((long) (skuItem.getPriceMicros() * discount)),
                            currency, report);
                }
            }

            // verify in server
            count[0]++;
            // Each request is tracked in sessions so reset can dispose it; the callback receives
            // the shared counter, the report and the restore flag.
            Disposable session = IabVerifyRequester.verifyIabPurchase((String) purchase.getSkus().get(0), purchase.getPurchaseToken(),
                    dbSku.type, manager.getSourceType(), pass.getString("sid"), new PurchaseVerifyCallback(manager, dbSku, purchase, usePurchaseVerify, report, count, isRestore));
            if (session != null) {
                manager.sessions.add(session);
            }
        }

        if (count[0] == 0)
            manager.notifyFailure();
    }

    /**
     * Builds a fresh connection with the app's billing key; purchase and restore listeners are
     * attached only for an Activity context, which pay also requires to launch a flow, while setup
     * and query listeners are always attached.
     */
    public final void createConnection() {
        String publicKey = App.instance.getString(R.string.billing_public_key);
        billingConnection = new BillingConnection(context, publicKey);
        billingConnection.setupListener = setupListener;
        if (context instanceof Activity) {
            billingConnection.purchaseResultListener = purchaseListener;
            billingConnection.restoreListener = restoreListener;
        }
        billingConnection.queryListener = queryListener;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final PaymentChannel clone() {
        // Returns a GooglePayChannel that wraps this manager rather than a copy of its state.
        return new GooglePayChannel(context, target, this);
    }

    /**
     * The connection is created before startConnection so its listeners are already set when setup
     * finishes.
     */
    @Override
    public final void onStart() {
        createConnection();
        billingConnection.startConnection();
        // The cache load runs through ApiExecutor and its disposable goes into skuCache.keys,
        // which reset disposes.
        HashSet disposables = skuCache.keys;
        Observable<String> source = Observable.just("cache_key_bsi");
        disposables.add(ApiExecutor.subscribe(new ObservableMap<>(source, key -> SkuCache.loadCache()),
                map -> {
                    // The cache is read on the IO thread and can land after Play's details were
                    // merged into skuCache: the items merged since stay over the cached ones.
                    for (Object key : ((Map) map).keySet()) {
                        // Example: cached {a: old, b: B} and merged {a: new} give {a: new, b: B}
                        // for that key, and that combined map then replaces the key's entry in
                        // skuCache.cache.
                        Map merged = (Map) skuCache.cache.get(key);
                        if (merged != null) {
                            ((Map) ((Map) map).get(key)).putAll(merged);
                        }
                    }
                    skuCache.cache.putAll((Map) map);
                    // Re-dispatches so the UI receives the combined lists.
                    onSkusLoaded(skuCache.cache);
                }, new EmptyAction()));
        // With no SKU table yet, main info is loaded and MainInfoCallback is given skuCache to
        // fill.
        if (SkuCache.getAllSkus().isEmpty()) {// default
            AppSession.getInstance().loadMainInfo(new MainInfoCallback(skuCache));
        }
    }

    /**
     * Requests SKU details for each product type that has entries in the SKU table; results go to
     * the connection's skuDetailsListener. Does nothing until the client is ready, and both setup
     * success and onMainInfoRefreshed call it.
     */
    public final void queryPurchases() {
        if (!billingConnection.billingClient.isReady()) {
            return;
        }

        for (BillingType type : BillingType.values()) {
            HashMap<String, VCProto.IabSku> dbInfo = SkuCache.getAllSkus();
            List<String> dbSkus = new ArrayList<>();

            // The table is re-read for each type and filtered by matching type string; a type with
            // no SKUs sends no request.
            if (!dbInfo.isEmpty()) {
                for (VCProto.IabSku sku : dbInfo.values()) {
                    if (TextUtils.equals(sku.type, type.toString())) {
                        dbSkus.add(sku.sku);
                    }
                }
            }

            if (!dbSkus.isEmpty()) {
                BillingConnection connection = billingConnection;
                String skuType = type.toString();
                SkuDetailsResponseListener listener = connection.skuDetailsListener;
                try {
                    SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                    builder.setType(skuType);
                    builder.setSkusList(dbSkus);
                    SkuDetailsParams params = builder.build();
                    connection.billingClient.querySkuDetailsAsync(params, listener);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    e.getMessage();
                    // Bad parameters become a result with response code 6 and a null list, so the
                    // listener still gets one callback for that type.
                    BillingResult result = BillingResult.newBuilder().setResponseCode(6).build();
                    listener.onSkuDetailsResponse(result, null);
                }
            }
        }
    }

    /**
     * Tears down in order: main-thread posts, then the billing connection, then cache loads,
     * cached items and verification requests. The first two steps are wrapped so an exception
     * there does not stop the later ones.
     */
    @Override
    public final void reset() {
        super.reset();
        if (handler != null) {
            try {
                // Drops any DeferredMapRunnable still queued; with handler null, later
                // dispatchSkus calls post nothing.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            BillingConnection connection = billingConnection;
            if (connection != null) {
                // Marks the connection destroyed and removes its queued retry task so it cannot
                // run after endConnection.
                connection.destroyed.set(true);
                connection.handler.removeCallbacks(connection.retryTask);
                try {
                    BillingClient client = connection.billingClient;
                    if (client != null) {
                        client.endConnection();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listeners are cleared so callbacks the client still delivers no longer reach
                // this manager.
                connection.state = BillingConnection.ConnectionState.STOP;
                connection.setupListener = null;
                connection.restoreListener = null;
                connection.purchaseResultListener = null;
                connection.queryListener = null;
                BillingConnection current = billingConnection;
                current.setupListener = null;
                current.purchaseResultListener = null;
                current.restoreListener = null;
                current.queryListener = null;
            }
        } catch (Exception e) {
            // ignored while releasing
        }
        ChatUtils.disposeAll(skuCache.keys);
        // Loads are disposed before the cache is cleared, so a disposed load does not refill it.
        skuCache.cache.clear();
        ChatUtils.disposeAll(sessions);
    }

    @Override
    public final String channelType() {
        return "GOOGLEPAY";
    }

    /** Ends a purchase that failed, was cancelled or had nothing to verify: nothing is granted. */
    public final void notifyFailure() {
        // Only the loading dialog is dismissed; no failure result is passed to purchaseCallback or
        // the target here.
        dismissLoading();
    }

    @Override
    public final void onSkusLoaded(HashMap cache) {
        // Called by skuCache when items are loaded; shares the dispatch path with updatePurchases.
        dispatchSkus(cache);
    }

    /**
     * queryPurchases rebuilds its SKU lists from the SKU table on each call, so running it after a
     * refresh uses the table held at that time.
     */
    public final void onMainInfoRefreshed() {
        queryPurchases();
    }

    /**
     * Merges into the purchases map, where a new entry replaces an old one with the same key; an
     * empty map changes nothing and an empty skuCache skips the dispatch.
     */
    public final void updatePurchases(Map<String, Purchase> purchases) {
        if (purchases.isEmpty()) {
            return;
        }
        this.purchases.putAll(purchases);// update all to cache.
        if (skuCache.cache.isEmpty()) {
            return;
        }

        dispatchSkus(skuCache.cache);
    }

    /**
     * Builds, for each key of results, a list of its SKU items with purchases attached, sorted by
     * priority, and posts the whole map to the main thread. Every key gets an entry, an empty list
     * when no item passes the filter or its map is null.
     */
    public final void dispatchSkus(HashMap results) {
        HashMap<Integer, List<SkuItem>> updated = new HashMap<>();
        for (Integer key : (Set<Integer>) results.keySet()) {
            List<SkuItem> list = new ArrayList<>();
            Map<String, SkuItem> items = (Map<String, SkuItem>) results.get(key);
            if (items != null) {
                for (SkuItem item : items.values()) {
                    // Inactive items stay only if owned: an inactive item with a cached purchase
                    // is kept, one without is dropped, and active items are always kept.
                    if (!item.isActive() && purchases.get(item.getProductId()) == null) {// filter
                        continue;
                    }
                    // Sets the purchase on every kept item, null when none is cached, so a
                    // purchase removed from the map is cleared from its item on the next dispatch.
                    item.setPurchase(purchases.get(item.getProductId()));
                    String tag = DensityUtils.TAG;
                    list.add(item);
                }
            }
            if (!list.isEmpty()) {
                Collections.sort(list, new SkuPriceComparator());
            }
            updated.put(key, list);
        }

        // Nothing is posted without a callback or after reset has nulled the handler.
        if (purchaseCallback != null) {
            if (handler != null) {
                handler.post(new DeferredMapRunnable(this, updated));
            }
        }
    }

    /**
     * Orders SKU items by ascending priority.
     */
    public static final class SkuPriceComparator implements Comparator {

        @Override
        public final int compare(Object o1, Object o2) {
            SkuItem item1 = (SkuItem) o1;
            SkuItem item2 = (SkuItem) o2;
            // Example: priorities 1 and 3 give -2, so the priority-1 item sorts first; equal
            // priorities keep their order since Collections.sort is stable.
            return item1.getPriority() - item2.getPriority();
        }
    }

    /**
     * Starts a purchase for one SKU item: validates it, reports a click and a CREATE event, then
     * launches the billing flow when the client is ready or shows the learn-more dialog. Past
     * validation, each path that returns normally dismisses the fragment held by callback.target,
     * which must be a PaymentChannelFragment.
     */
    @Override
    public final void pay(final Context context, final SkuItem skuItem, final FallbackListener callback) {
        if (!PaymentChannel.isValidSku(skuItem)) {
            fail(skuItem, "invalid skuItem");
            return;
        }
        // The click event is sent only when a connection exists and records whether the client was
        // ready at the moment of the click.
        if (billingConnection != null) {
            boolean isReady = billingConnection.billingClient.isReady();
            String source = getSource();
            String root = extras.getString("root");
            String targetJid = getTargetJid();
            String sourceType = getSourceType();
            EventParams params = EventReporter.createParams();
            if (skuItem != null) {
                params.put("type", skuItem.getType().toString());
                params.put("sku", skuItem.getProductId());
                params.put("name", skuItem.getTitle());
            } else {
                params.put("sku", "empty_sku");
            }
            params.put("source", source);
            params.put("is_ready", isReady);
            params.put("root", root);
            params.put("target_jid", targetJid);
            params.put("source_type", sourceType);
            EventReporter.reportEvent("event_billing_click", params);
        }

        if (skuItem != null) {
            PaymentReporter reporter = PaymentReporter.Holder.INSTANCE;
            // A new session id is stored in the reporter here and reused by the purchase
            // listener's RESULT reports, tying both to this attempt.
            PaymentReporter.reportPayment(0, skuItem.getProductId(), reporter.sessionId = UUID.randomUUID().toString(), "CREATE", null, null);
        }

        if (billingConnection != null && billingConnection.billingClient.isReady()) {
            // An item with neither a product id nor details cannot start a flow, so the fragment
            // is closed without showing the loading dialog.
            if (skuItem == null || (TextUtils.isEmpty(skuItem.getProductId()) && skuItem.getSkuDetail() == null)) {
                if (callback != null) {
                    ((PaymentChannelFragment) callback.target).dismissAllowingStateLoss();
                }
                return;
            }
            // The loading dialog is created once and reused; it is shown non-cancellable, and
            // notifyFailure dismisses it through dismissLoading.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(this.context);
            }
            LoadingDialog2 loading = loadingDialog;
            Dialog progress = loading.dialog;
            if (progress != null) {
                try {
                    if (!progress.isShowing()) {
                        progress.setCancelable(false);
                        progress.show();
                        loading.applyWindowParams();
                    }
                } catch (Exception e) {
                    // ignored, the dialog may not be attachable
                }
            }
            // With details at hand the flow is launched at once and the connection handles its
            // response code; without them, details for this single product id are queried and the
            // result goes to a PurchaseFlowListener.
            if (skuItem.getType() == BillingType.INAPP) {// in-app
                BillingConnection connection = billingConnection;
                // launchBillingFlow needs an Activity; any other context throws
                // IllegalArgumentException.
                if (!(context instanceof Activity)) {
                    throw new IllegalArgumentException("invalid context to purchase sku.");
                }
                if (connection.billingClient != null) {
                    if (skuItem.getSkuDetail() != null) {
                        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                        builder.setSkuDetails(skuItem.getSkuDetail());
                        BillingFlowParams flowParams = builder.build();
                        connection.handleLaunchResult(connection.billingClient.launchBillingFlow((Activity) context, flowParams).getResponseCode());
                    } else {
                        ArrayList<String> skus = new ArrayList<>();
                        skus.add(skuItem.getProductId());
                        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                        builder.setType("inapp");
                        builder.setSkusList(skus);
                        SkuDetailsParams detailsParams = builder.build();
                        connection.billingClient.querySkuDetailsAsync(detailsParams, new PurchaseFlowListener(connection, context));
                    }
                }
            } else if (skuItem.getType() == BillingType.SUBS) {// subscription
                // Same steps for subscriptions, with a subs details query handled by
                // PurchaseRestoreListener.
                BillingConnection connection = billingConnection;
                if (!(context instanceof Activity)) {
                    throw new IllegalArgumentException("invalid context to subscribe sku.");
                }
                if (connection.billingClient != null) {
                    if (skuItem.getSkuDetail() != null) {
                        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                        builder.setSkuDetails(skuItem.getSkuDetail());
                        connection.handleLaunchResult(connection.billingClient.launchBillingFlow((Activity) context, builder.build()).getResponseCode());
                    } else {
                        ArrayList<String> skus = new ArrayList<>();
                        skus.add(skuItem.getProductId());
                        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                        builder.setType("subs");
                        builder.setSkusList(skus);
                        SkuDetailsParams detailsParams = builder.build();
                        connection.billingClient.querySkuDetailsAsync(detailsParams, new PurchaseRestoreListener(connection, context));
                    }
                }
            }
            // The fragment is dismissed right after the flow is launched or details are requested,
            // not when the purchase ends.
            if (callback != null) {
                ((PaymentChannelFragment) callback.target).dismissAllowingStateLoss();
            }
        } else {
            // Client missing or not ready: a non-cancellable learn-more dialog, closed by its
            // button, is shown if the activity is valid, and the fragment is dismissed either way.
            if (UIHelper.isValidActivity((Activity) context)) {
                ItemHolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_learn_more, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(binding.getRoot());
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.show();
                binding.button.button.setOnClickListener(v -> dialog.dismiss());
            }
            if (callback != null) {
                ((PaymentChannelFragment) callback.target).dismissAllowingStateLoss();
            }
        }
    }
}

/*
 * Wraps one Play Billing client: it connects with a limited number of automatic retries, checks
 * purchase signatures, consumes purchases, queries owned purchases and merges SKU detail answers
 * into the shared SKU cache. The constructor builds the client and sends every purchase update
 * through verifyPurchases to purchaseResultListener. startConnection hands stateListener to the
 * client. Its setup callback sets state and calls scheduleRetry, which posts retryTask on the
 * main-thread handler, and retryTask calls startConnection again. Each callback reads its listener
 * field when it fires and skips the notification when that field is null.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.PairingStreamCallbacks;
import com.facebook.UploadStreamCallbacks;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.ResponseCache;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import executor.ApiExecutor;
import app.preferences.ConfigPreferences;
import app.tasks.CallbackHandler;
import billing.ResultHolder;
import events.BillingEventListener;
import events.PurchaseResultListener;
import events.QueryListener;
import events.RestoreListener;
import payment.cache.SkuCache;
import payment.cache.SkuCacheListener;
import sku.SkuPlacement;
import io.reactivex.Observable;
import com.alibaba.fastjson.JSON;

/**
 * 此类用于管理 Google 结算服务的连接、购买校验与消耗
 */
public final class BillingConnection
{
    /**
     * Built once in the constructor; PurchaseFlowListener also uses it directly to launch purchase
     * flows.
     */
    public BillingClient billingClient;
    /**
     * Base64 text of an X.509-encoded RSA public key; verifyPurchases decodes it for every
     * purchase and treats every purchase as unverified when it is empty.
     */
    public String publicKey;
    /**
     * Remaining automatic reconnect attempts: 1 when built from an Activity and 5 otherwise.
     * retryTask lowers it by one per attempt, and a successful setup restores the starting value.
     */
    public int retryCount;
    /**
     * Main-looper handler on which retryTask is posted, so reconnect attempts run on the main
     * thread.
     */
    public Handler handler;

    /**
     * Read at callback time: queryListener by skuDetailsListener, restoreListener by
     * consumeListener, setupListener by stateListener, and purchaseResultListener by purchase
     * updates and handleLaunchResult.
     */
    public QueryListener queryListener;
    public RestoreListener restoreListener;
    public BillingEventListener setupListener;
    public PurchaseResultListener purchaseResultListener;

    public BillingConnection(Context context, String pk)
    {
        this.publicKey = pk;

        // Must be set before retryCount below, which depends on it: an Activity caller gets a
        // single retry and any other context gets five.
        this.fromActivity = context instanceof Activity;
        this.retryCount = fromActivity ? 1 : 5;

        this.handler = new Handler(Looper.getMainLooper());

        // The client is built on the application context, so the passed context itself is not
        // handed to it; a null application context is rejected before any client exists.
        Context appContext = context.getApplicationContext();
        if (appContext == null)
        {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener()
        {
            @Override
            public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases)
            {
                PurchaseResultListener listener = BillingConnection.this.purchaseResultListener;
                if (listener != null)
                {
                    // Every purchase update, successful or not, reaches the listener as a map of
                    // signature-checked purchases keyed by first SKU, together with the raw
                    // response code; a null purchase list gives an empty map.
                    listener.onPurchaseResult(new ResultHolder(verifyPurchases(purchases), result.getResponseCode()));
                }
            }
        };

        this.billingClient = BillingClient.newBuilder(appContext).enablePendingPurchases().setListener(purchasesUpdatedListener).build();
    }

    /**
     * Reports only a failed launch. Code 0 returns silently because that outcome arrives later
     * through onPurchasesUpdated; for example, code 7 delivers a holder with no purchases and code
     * 7.
     */
    public final void handleLaunchResult(int code)
    {
        if (code != 0)
        {
            PurchaseResultListener listener = this.purchaseResultListener;

            if (listener != null)
            {
                ResultHolder holder = new ResultHolder(null, code);
                listener.onPurchaseResult(holder);
            }
        }
    }

    /**
     * Only starts from STOP, ERROR or DISCONNECTED; CONNECTING, CONNECTED and UNAVAILABLE return
     * at once. Repeated calls while a setup is pending therefore do not stack up, and an
     * unavailable service is not restarted.
     */
    public final void startConnection()
    {
        switch (this.state)
        {
            case STOP:
            case ERROR:
            case DISCONNECTED:
            {
                // State is set before the client call, so any startConnection arriving during
                // setup sees CONNECTING and returns.
                this.state = ConnectionState.CONNECTING;
                this.billingClient.startConnection(this.stateListener);
                return;
            }

            default:
            {
                return;
            }
        }
    }

    /**
     * Asynchronous: the purchase and its token are checked here, and the outcome arrives in
     * consumeListener, which forwards the token and response code to restoreListener.
     */
    public final void consume(Purchase purchase)
    {
        if (purchase == null)
        {
            throw new IllegalArgumentException("purchase is null, cannot consume.");
        }

        String purchaseToken = purchase.getPurchaseToken();
        if (purchaseToken == null)
        {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        this.billingClient.consumeAsync(consumeParams, this.consumeListener);
    }

    /**
     * Returns a map from each purchase's first SKU to the purchase, holding only purchases whose
     * original JSON verifies against their SHA1withRSA signature under publicKey. Null or empty
     * input gives an empty map. Purchases with empty data, key or signature, undecodable signature
     * bytes, or no SKUs are left out, and a later verified purchase with the same first SKU
     * replaces an earlier one. A key that does not parse as an X.509 RSA key throws
     * IllegalArgumentException out of the method instead of skipping the purchase.
     */
    public final HashMap verifyPurchases(List purchases)
    {
        HashMap purchaseMap = new HashMap();

        if (purchases != null && purchases.size() > 0)
        {
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext())
            {
                Purchase purchase = (Purchase) iterator.next();

                String publicKey = this.publicKey;
                String signedData = purchase.getOriginalJson();
                String signature = purchase.getSignature();
                boolean verifyResult = false;

                if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(signature))
                {
                    PublicKey key;
                    try
                    {
                        byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
                        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                        key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
                    }
                    catch (NoSuchAlgorithmException e)
                    {
                        throw new RuntimeException(e);
                    }
                    catch (InvalidKeySpecException e)
                    {
                        throw new IllegalArgumentException(e);
                    }

                    // 签名无法解码时视为校验失败
                    byte[] signatureBytes = null;
                    try
                    {
                        signatureBytes = Base64.decode(signature, Base64.DEFAULT);
                    }
                    catch (IllegalArgumentException e)
                    {
                        verifyResult = false;
                    }

                    // A null value here means the signature text could not be decoded, so the
                    // purchase stays unverified.
                    if (signatureBytes != null)
                    {
                        try
                        {
                            Signature sig = Signature.getInstance("SHA1withRSA");
                            sig.initVerify(key);
                            // The JSON is turned into bytes with the platform default charset;
                            // these must be the same bytes the signature was made over.
                            sig.update(signedData.getBytes());
                            verifyResult = sig.verify(signatureBytes);
                        }
                        catch (SignatureException | NoSuchAlgorithmException | InvalidKeyException e)
                        {
                            verifyResult = false;
                        }
                    }
                }

                // Verified purchases with no SKUs are dropped as well, because the map key is the
                // first SKU.
                if (verifyResult && purchase.getSkus().size() > 0)
                {
                    purchaseMap.put((String) purchase.getSkus().get(0), purchase);
                }
            }
        }

        return purchaseMap;
    }

    public boolean fromActivity = false;
    /**
     * Starts at STOP so that the first startConnection goes ahead; within this class, only
     * startConnection and the setup callback change it.
     */
    public ConnectionState state = ConnectionState.STOP;

    /**
     * Once true, scheduleRetry posts no further reconnects, but a retry that is already posted
     * still runs.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Passes the consumed token and response code to restoreListener; when that field is null, the
     * result is dropped.
     */
    public final ConsumeResponseListener consumeListener = new ConsumeResponseListener()
    {
        @Override
        public final void onConsumeResponse(BillingResult result, String purchaseToken)
        {
            if (BillingConnection.this.restoreListener != null)
            {
                RestoreListener listener = BillingConnection.this.restoreListener;
                int responseCode = result.getResponseCode();

                ResultHolder holder = new ResultHolder(purchaseToken, responseCode);
                listener.onRestore(holder);
            }
        }
    };

    /**
     * UNAVAILABLE is set for response code 3 and, unlike DISCONNECTED and ERROR, is neither
     * retried by scheduleRetry nor restarted by startConnection.
     */
    public enum ConnectionState
    {
        STOP, CONNECTING, CONNECTED, DISCONNECTED, UNAVAILABLE, ERROR,
    }

    /**
     * Posts retryTask three seconds out only when not destroyed, retries remain, and state is
     * DISCONNECTED or ERROR; removing the callback first leaves at most one retry pending. Example
     * for a non-Activity context: each failed setup schedules a retry while retryCount is 5, 4, 3,
     * 2 and 1. The retry that takes it to 0 is not followed by another, giving five retries after
     * the first attempt.
     */
    public static void scheduleRetry(BillingConnection self)
    {
        if (!self.destroyed.get())
        {
            if (self.retryCount > 0)
            {
                switch (self.state)
                {
                    case DISCONNECTED:
                    case ERROR:
                    {
                        self.handler.removeCallbacks(self.retryTask);
                        long delayInMillis = TimeUnit.SECONDS.toMillis(3L);
                        self.handler.postDelayed(self.retryTask, delayInMillis);
                        return;
                    }

                    default:
                    {
                        return;
                    }
                }
            }
        }
    }

    public final BillingClientStateListener stateListener = new BillingClientStateListener()
    {
        @Override
        public final void onBillingServiceDisconnected()
        {
            if (BillingConnection.this.setupListener != null)
            {
                BillingConnection.this.setupListener.onDisconnected();
            }
        }

        @Override
        public final void onBillingSetupFinished(BillingResult billingResult)
        {
            // The holder reaches setupListener before state is updated, so the listener still sees
            // the previous state.
            int code = billingResult.getResponseCode();
            ResultHolder result = new ResultHolder(code);

            BillingEventListener listener = BillingConnection.this.setupListener;
            if (listener != null)
            {
                listener.onSetupFinished(result);
            }

            switch (result.code)
            {
                // Success restores the starting retry budget, so a later failure gets the full
                // number of retries again.
                case 0:
                    BillingConnection.this.state = ConnectionState.CONNECTED;
                    boolean fromActivity = BillingConnection.this.fromActivity;
                    BillingConnection.this.retryCount = fromActivity ? 1 : 5;
                    break;
                // -1 (service_disconnected) and every code other than 0 and 3 lead to a retry
                // through scheduleRetry; 3 (billing_unavailable) does not.
                case -1:
                    BillingConnection.this.state = ConnectionState.DISCONNECTED;
                    break;
                case 3:
                    BillingConnection.this.state = ConnectionState.UNAVAILABLE;
                    break;
                default:
                    BillingConnection.this.state = ConnectionState.ERROR;
                    break;
            }

            // Called for every result; for CONNECTED and UNAVAILABLE, scheduleRetry returns
            // without posting.
            BillingConnection.scheduleRetry(BillingConnection.this);
        }
    };

    /**
     * Spends one retry, then reconnects; startConnection ignores the call unless state is STOP,
     * ERROR or DISCONNECTED.
     */
    public final Runnable retryTask = new Runnable()
    {
        @Override
        public final void run()
        {
            BillingConnection.this.retryCount = BillingConnection.this.retryCount - 1;
            BillingConnection.this.startConnection();
        }

        ;
    };

    /**
     * Maps Play Billing response codes to short labels; any other value, for example 12, gives
     * "unknown response 12". BillingManager passes 0 to get the "Success" label for restore
     * reports.
     */
    public static String responseCodeToString(int responseCode)
    {
        String result;

        switch (responseCode)
        {
            case 0:
                result = "Success";
                break;
            case 3:
                result = "billing_unavailable";
                break;
            case 6:
                result = "error";
                break;
            case 5:
                result = "developer_error";
                break;
            case -2:
                result = "feature_not_supported";
                break;
            case 7:
                result = "item_already_owned";
                break;
            case 4:
                result = "item_unavailable";
                break;
            case -1:
                result = "service_disconnected";
                break;
            case -3:
                result = "service_timeout";
                break;
            case 2:
                result = "service_unavailable";
                break;
            case 1:
                result = "user_canceled";
                break;
            case 8:
                result = "item_not_owned";
                break;
            default:
                result = "unknown response " + responseCode;
        }

        return result;
    }

    /**
     * Merges a SKU details answer into the query listener's SkuCache, then notifies the cache
     * listener and stores the cache as JSON bytes in ResponseCache under "cache_key_bsi". Nothing
     * at all happens when queryListener is null.
     */
    public final SkuDetailsResponseListener skuDetailsListener = new SkuDetailsResponseListener()
    {
        @Override
        public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list)
        {
            if (BillingConnection.this.queryListener != null)
            {
                // 以 productId 为键整理商店返回的商品详情
                HashMap queriedDetails = new HashMap();

                if (list != null && !list.isEmpty())
                {
                    Iterator detailsIterator = list.iterator();

                    while (detailsIterator.hasNext())
                    {
                        SkuDetails skuDetails = (SkuDetails) detailsIterator.next();
                        String productId = skuDetails.getSku();
                        // A repeated productId keeps the last details seen.
                        queriedDetails.put(productId, skuDetails);
                    }
                }

                QueryListener listener = BillingConnection.this.queryListener;
                boolean requestResult;
                if (result.getResponseCode() == 0)
                {
                    requestResult = true;
                }
                else
                {
                    requestResult = false;
                }

                // 查询监听来自 GooglePayManager，由其外部实例持有 SKU 缓存
                SkuCache skuCache = listener.getSkuCache();
                // A failed query discards any details that came back; the cache is left as loaded
                // but is still reported and stored below.
                if (!requestResult)
                {
                    queriedDetails = null;
                }

                // This is the SkuCache's own map, changed in place and keyed by placement id; each
                // value maps a SKU id to a SkuItem.
                HashMap loadedCache = skuCache.cache;
                if (queriedDetails != null && !queriedDetails.isEmpty())
                {
                    // Only SKUs that a placement lists and the store also returned are merged.
                    // Example: if placement P lists a and c and the store returns a and b, only
                    // cache[P.getId()][a] is updated; b is ignored because no placement lists it.
                    HashMap skuKeys = SkuCache.fetchSkusByPlacement();
                    Iterator categoryIterator = skuKeys.keySet().iterator();
                    Map values = null;
                    while (categoryIterator.hasNext())
                    {
                        SkuPlacement category = (SkuPlacement) categoryIterator.next();
                        values = (Map) skuKeys.get(category);
                        if (values != null && !values.isEmpty())
                        {
                            Iterator idIterator = values.keySet().iterator();

                            while (idIterator.hasNext())
                            {
                                String id = (String) idIterator.next();
                                if (queriedDetails.get(id) != null)
                                {
                                    // Other entries of the placement's map are kept; only the
                                    // matching SKU entry is overwritten.
                                    Map cacheMap = (Map) loadedCache.get(category.getId());
                                    if (cacheMap == null)
                                    {
                                        cacheMap = new HashMap();
                                    }

                                    VCProto.IabSku iabSku = (VCProto.IabSku) values.get(id);
                                    cacheMap.put(id, SkuItem.parse(iabSku).mergeStoreSku((SkuDetails) queriedDetails.get(id)));
                                    String tag = DensityUtils.TAG;

                                    loadedCache.put(category.getId(), cacheMap);
                                }
                            }
                        }
                    }

                    // The currency comes from whichever entry HashMap iteration yields first,
                    // which has no fixed order.
                    Iterator entryIterator = queriedDetails.entrySet().iterator();
                    if (entryIterator.hasNext())
                    {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        SkuDetails firstDetails = (SkuDetails) entry.getValue();
                        if (firstDetails != null)
                        {
                            String currencyCode = firstDetails.getPriceCurrencyCode();
                            if (!TextUtils.isEmpty(currencyCode))
                            {
                                String lastCurrency = ConfigPreferences.getInstance().getString("gp_currency");
                                // Only a currency different from the stored "gp_currency" value is
                                // saved and triggers the ApiExecutor call, so repeated answers in
                                // the same currency do not repeat it.
                                if (!TextUtils.equals(lastCurrency, currencyCode))
                                {
                                    ConfigPreferences.getInstance().setString("gp_currency", currencyCode);
                                    ApiExecutor.execute(Observable.create(new PairingStreamCallbacks(8)), new CallbackHandler(6), new UploadStreamCallbacks(10));
                                }
                            }
                        }
                    }
                }

                // Runs for every answer, including failed ones, with the cache as it now stands.
                SkuCacheListener cacheListener = skuCache.listener;
                if (cacheListener != null)
                {
                    cacheListener.onSkusLoaded(loadedCache);
                }

                ResponseCache responseCache = ResponseCache.getInstance();
                // Serialized with fastjson after the merge, so the stored bytes match what the
                // cache listener just received.
                byte[] bytes = JSON.toJSONString(loadedCache).getBytes();
                responseCache.put("cache_key_bsi", bytes);
            }
        }
    };

    /**
     * Hands the request to queryPurchasesAsync for the given type ("inapp" or "subs" from
     * BillingManager). An IllegalStateException from the client is only printed, and the listener
     * then gets no answer from this call.
     */
    public final void query(String skuType, PurchasesResponseListener listener)
    {
        try
        {
            this.billingClient.queryPurchasesAsync(skuType, listener);
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
        }
    }
}

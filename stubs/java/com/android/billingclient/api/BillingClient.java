// Stand-in for Google Play Billing Library 4.0 (com.android.billingclient:billing): a service that
// can not be had here. Same class and member names as the library. It answers as an unpaid store:
// setup succeeds, no product details, no purchases; a purchase flow ends with USER_CANCELED, or
// ITEM_UNAVAILABLE for a product it has no details of. Only a test's own call
// (testAddSkuDetails / testQueuePurchase / testOwnPurchase / testSetupResponse) makes it know a product or answer a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new Store(listener);
        }
    }

    // ---- test hooks: only tests call these ----
    private static final Map<String, SkuDetails> skuDetails = new HashMap<>();
    private static final Map<String, Purchase> queued = new HashMap<>();
    private static final Map<String, Purchase> owned = new HashMap<>();

    /** Test hook: the store knows this product. */
    public static synchronized void testAddSkuDetails(SkuDetails details) {
        skuDetails.put(details.getSku(), details);
    }

    /** Test hook: the next purchase flow for the purchase's first product answers this purchase. */
    public static synchronized void testQueuePurchase(Purchase purchase) {
        queued.put(purchase.getSkus().get(0), purchase);
    }

    /** Test hook: the account already owns this purchase (bought earlier, e.g. a running subscription). */
    public static synchronized void testOwnPurchase(Purchase purchase) {
        owned.put(purchase.getPurchaseToken(), purchase);
    }

    /** Test hook: the next setup answers this response code (e.g. BILLING_UNAVAILABLE) and the client stays not ready. */
    public static synchronized void testSetupResponse(int code) {
        setupResponse = code;
    }

    private static int setupResponse = BillingResponseCode.OK;

    /** Test hook: back to the unpaid store. */
    public static synchronized void testReset() {
        skuDetails.clear();
        queued.clear();
        owned.clear();
        setupResponse = BillingResponseCode.OK;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static final class Store extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean ready;

        Store(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            int code;
            synchronized (BillingClient.class) {
                code = setupResponse;
            }
            ready = code == BillingResponseCode.OK;
            handler.post(() -> stateListener.onBillingSetupFinished(result(code)));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
            String sku = params.getSkuDetails().getSku();
            Purchase purchase;
            synchronized (BillingClient.class) {
                if (!skuDetails.containsKey(sku)) return result(BillingResponseCode.ITEM_UNAVAILABLE);
                purchase = queued.remove(sku);
                if (purchase != null) owned.put(purchase.getPurchaseToken(), purchase);
            }
            if (purchase == null) {
                handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            } else {
                List<Purchase> list = new ArrayList<>();
                list.add(purchase);
                handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), list));
            }
            return result(BillingResponseCode.OK);
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
            if (!ready) {
                handler.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
                return;
            }
            List<SkuDetails> list = new ArrayList<>();
            synchronized (BillingClient.class) {
                for (String sku : params.getSkusList()) {
                    SkuDetails details = skuDetails.get(sku);
                    if (details != null && details.getType().equals(params.getSkuType())) list.add(details);
                }
            }
            handler.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), list));
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
            List<Purchase> list = new ArrayList<>();
            synchronized (BillingClient.class) {
                for (Purchase purchase : owned.values()) {
                    SkuDetails details = skuDetails.get(purchase.getSkus().get(0));
                    if (details != null && details.getType().equals(skuType)) list.add(purchase);
                }
            }
            int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
            handler.post(() -> purchasesListener.onQueryPurchasesResponse(result(code), ready ? list : new ArrayList<>()));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
            int code;
            synchronized (BillingClient.class) {
                code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                        : owned.remove(params.getPurchaseToken()) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
            }
            handler.post(() -> consumeListener.onConsumeResponse(result(code), params.getPurchaseToken()));
        }
    }
}

/*
 * Process-wide owner of one BillingConnection, tied to the account session. The constructor builds
 * the connection from the app context and a key resource and registers for account and main-info
 * events; the first non-null account starts the connection. After a successful setup, owned
 * purchases are queried, and the restore listeners pass the verified ones to handleRestore.
 * getSkuItem answers SKU lookups from a flat map built lazily from the saved SKU cache.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import account.AccountChangeListener;
import account.AccountManager;
import account.AppSession;
import account.MainInfoListener;
import analytics.EventReporter;
import billing.ResultHolder;
import events.BillingEventListener;
import events.RestoreListener;
import payment.PaymentManager;
import payment.PaymentReporter;
import payment.cache.SkuCache;

public final class BillingManager implements AccountChangeListener
{
    public static BillingManager instance;

    /**
     * Creates the singleton on the first call; the second null check under the class lock keeps
     * two racing threads from building two instances.
     */
    public static void ensureInstance()
    {
        if (BillingManager.instance == null)
        {
            synchronized (BillingManager.class)
            {
                if (BillingManager.instance == null)
                {
                    BillingManager.instance = new BillingManager();
                }
            }
        }
    }

    /**
     * Starts billing once, on the first non-null account; getAndSet makes every later account
     * change return without reconnecting, even across threads.
     */
    @Override
    public final void onChange(VCProto.AccountInfo account)
    {
        if (account == null)
        {
            return;
        }

        if (this.handled.getAndSet(true))
        {
            return;
        }

        if (this.connection != null)
        {
            this.connection.startConnection();
        }
    }

    public HashMap skuMap;

    public final BillingConnection connection;
    public final AtomicBoolean handled = new AtomicBoolean(false);

    /**
     * Null or empty ids return null without building the map. The first real lookup flattens
     * SkuCache.loadCache(), whose values are per-placement maps, into skuMap; a SKU listed under
     * several placements keeps the entry iterated last. This method builds the map only once, so a
     * cache that is empty at that moment gives null for every later lookup.
     */
    public final SkuItem getSkuItem(String skuId)
    {
        if (TextUtils.isEmpty(skuId))
        {
            return null;
        }

        if (this.skuMap == null)
        {
            this.skuMap = new HashMap();

            new HashSet();
            new HashMap();

            Map skuCache = SkuCache.loadCache();
            if (skuCache != null && !skuCache.isEmpty())
            {
                Iterator iterator = skuCache.values().iterator();

                while (iterator.hasNext())
                {
                    Map map = (Map) iterator.next();
                    if (map != null && !map.isEmpty())
                    {
                        this.skuMap.putAll(map);
                    }
                }
            }
        }

        return this.skuMap != null && !this.skuMap.isEmpty() ? (SkuItem) this.skuMap.get(skuId) : null;
    }

    public BillingManager()
    {
        BillingEventListener listener = new BillingEventListener()
        {
            @Override
            public void onDisconnected()
            {
            }

            @Override
            public void onSetupFinished(ResultHolder holder)
            {
                // Restore runs only after a successful setup, and the subscription query is
                // skipped while the account is VIP.
                if (holder.isZero())
                {
                    InAppRestoreListener inAppListener = new InAppRestoreListener(BillingManager.this);
                    BillingManager.this.connection.query("inapp", inAppListener);

                    if (!AccountManager.getInstance().isVip())
                    {
                        SubsRestoreListener subsListener = new SubsRestoreListener(BillingManager.this);
                        BillingManager.this.connection.query("subs", subsListener);
                    }
                }
            }
        };
        Context context = App.instance;
        String publicKey = context.getString(R.string.billing_public_key);
        this.connection = new BillingConnection(context, publicKey);
        this.connection.setupListener = listener;

        // Consume results are only reported as "restore" events.
        this.connection.restoreListener = new RestoreListener()
        {
            @Override
            public void onRestore(ResultHolder result)
            {
                EventReporter.reportBillingConsume(result, "restore", null, null);
            }
        };

        AppSession.getInstance().addAccountChangeListener(this);

        AppSession.getInstance().addMainInfoListener(new MainInfoListener()
        {
            @Override
            public void onMainInfo(VCProto.MainInfoResponse response)
            {
                MainInfoListener self = this;
                // One-shot: the listener drops itself on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> AppSession.getInstance().removeMainInfoListener(self));

                // Builds a PaymentManager from a config holding the app context; the instance is
                // not kept here.
                PaymentManager.PaymentConfig config = new PaymentManager.PaymentConfig();
                config.context = App.instance;
                new PaymentManager(config);
            }
        });
    }

    /**
     * Takes the map produced by verifyPurchases; an empty map means nothing to do. Each purchase
     * with at least one SKU goes to IabVerifyRequester.verifyIabPurchase with its first SKU, token
     * and type, and PurchaseRestoreCallback receives the answer. In-app purchases are first
     * reported as a RESTORE payment with a fresh random id, the order id and the "Success" label.
     */
    public static void handleRestore(BillingManager self, HashMap supplierMap, final String skuType)
    {
        if (!supplierMap.isEmpty())
        {
            Iterator iterator = supplierMap.values().iterator();

            while (iterator.hasNext())
            {
                final Purchase purchase = (Purchase) iterator.next();
                if (purchase != null && !purchase.getSkus().isEmpty())
                {
                    if (TextUtils.equals(skuType, "inapp"))
                    {
                        String skuId = (String) purchase.getSkus().get(0);
                        String orderId = purchase.getOrderId();
                        String responseCode = BillingConnection.responseCodeToString(0);
                        PaymentReporter.reportPayment(0, skuId, UUID.randomUUID().toString(), "RESTORE", orderId, responseCode);
                    }

                    String skuId = (String) purchase.getSkus().get(0);
                    String ignoredGoodType = "";
                    String ignoredReport = "";

                    IabVerifyRequester.verifyIabPurchase(skuId, purchase.getPurchaseToken(), skuType, ignoredGoodType, ignoredReport,
                            new PurchaseRestoreCallback(self, skuType, purchase));
                }
            }
        }
    }
}

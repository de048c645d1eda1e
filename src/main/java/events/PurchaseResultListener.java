package events;

import billing.ResultHolder;

/**
 * Gets the outcome of a purchase flow: the response code and the map of verified purchases.
 */
public interface PurchaseResultListener {
    void onPurchaseResult(ResultHolder result);
}

package events;

import billing.ResultHolder;

/**
 * Told when the billing connection has finished its setup (with the response code) or lost its
 * service.
 */
public interface BillingEventListener {
    void onSetupFinished(ResultHolder result);

    void onDisconnected();
}

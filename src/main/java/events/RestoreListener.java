package events;

import billing.ResultHolder;

/**
 * Gets each consume outcome: the response code and the purchase token.
 */
public interface RestoreListener {
    void onRestore(ResultHolder result);
}

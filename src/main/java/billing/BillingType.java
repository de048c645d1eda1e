/*
 * Billing product kinds, each printed as its string key by toString.
 */
package billing;

public enum BillingType {

    INAPP("inapp"), SUBS("subs");

    private final String key;

    BillingType(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return key;
    }
}

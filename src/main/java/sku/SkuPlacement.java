package sku;

/**
 * Where a product is offered, from IabSku.placement. The key groups the SKU cache (placement key ->
 * product id -> item); it is the placement number the server sends.
 */
public enum SkuPlacement {
    COINS_STORE(1), SUBSCRIBE(2), FIRST_RECHARGE(3);

    private final int key;

    SkuPlacement(int key) {
        this.key = key;
    }

    public Integer getKey() {
        return key;
    }

    public Integer getId() {
        return key;
    }

    /** Null for a placement number this app does not know. */
    public static SkuPlacement fromPlacement(int placement) {
        for (SkuPlacement value : values()) {
            if (value.key == placement) return value;
        }
        return null;
    }
}

package demand;

import demandinfo.DemandGiftState;

/**
 * Holds the demand-gift state of the current chat; null when no gift is being asked for.
 */
public final class DemandGiftStore {
    public static DemandGiftState current;
}

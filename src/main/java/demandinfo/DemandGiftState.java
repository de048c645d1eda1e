package demandinfo;

/**
 * The gift currently asked for.
 */
public final class DemandGiftState {
    public DemandGift demandGift;
}

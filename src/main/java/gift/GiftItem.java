package gift;

/**
 * One gift of a profile's gift list: how many were given, the prop id, and the prop's icon url
 * once looked up in main info.
 */
public final class GiftItem {

    public final int count;

    public final String propId;

    public String giftInfo;

    public GiftItem(int count, String propId) {
        this.count = count;
        this.propId = propId;
    }
}

package model;

/**
 * A user tag offered for matching, with its price and icon.
 */
public class AlphaUpdateListener {
    public final String id;
    public final String name;
    public final String price;
    public final String iconUrl;

    public AlphaUpdateListener(String id, String name, String price, String iconUrl) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.iconUrl = iconUrl;
    }
}

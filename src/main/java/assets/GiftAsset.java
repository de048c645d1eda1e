package assets;

/**
 * A gift file bundled in the app's assets: its file name and its asset path.
 */
public final class GiftAsset {
    public final String name;
    public String path;

    public GiftAsset(String name) {
        this.name = name;
    }
}

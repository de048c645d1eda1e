package resource;

/**
 * File name extensions of downloaded resources.
 */
public enum FileExtension {
    PNG("png");

    public final String value;

    FileExtension(String value) {
        this.value = value;
    }
}

/*
 * Holds a shared, mutable list of five lower-case image file extensions, written without dots.
 */
package image;

import java.util.ArrayList;

public final class ImageFormats {
    public static final ArrayList extensions;

    static {
        extensions = new ArrayList();
        extensions.add("jpg");
        extensions.add("jpeg");
        extensions.add("png");
        extensions.add("webp");
        extensions.add("gif");
    }
}

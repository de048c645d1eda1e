package resource;

import java.io.File;

/**
 * Builds local paths inside an unpacked resource package.
 */
public final class ResourcePaths {
    private ResourcePaths() {
    }

    public static String join(String folder, String name) {
        return folder + File.separator + name;
    }

    public static String withExtension(String path, FileExtension extension) {
        return path + "." + extension.value;
    }
}

package image;

import android.content.Context;

import java.io.File;

/**
 * What to compress and where to: the source image path, the size in KB below which an image is
 * left as it is (0 or less compresses every image), and the directory the compressed copy goes to.
 */
public final class CompressOptions {
    public final String path;
    public final int leastCompressSize;
    public final String targetDir;

    public CompressOptions(String path, int leastCompressSize, String targetDir) {
        this.path = path;
        this.leastCompressSize = leastCompressSize;
        this.targetDir = targetDir;
    }

    /**
     * A new file in targetDir (or the app's cache directory when none is set) with the given
     * suffix, e.g. ".jpg".
     */
    public File cacheFile(Context context, String suffix) {
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + suffix);
    }
}

package download;

import app.download2.FileType;

/**
 * Where a downloaded resource of a given format is kept: the download manager stores every file
 * under its own resolved name, whatever its format.
 */
public final class FileResolver {
    private FileResolver() {
    }

    public static String resolvePath(String fileName, FileType type) {
        return fileName;
    }
}

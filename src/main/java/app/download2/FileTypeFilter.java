package app.download2;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the files of one FileType by name suffix (".mp3" for MUSIC, else "." plus the type name).
 */
public final class FileTypeFilter implements FileFilter {

    public final FileType type;

    public FileTypeFilter(FileType type) {
        this.type = type;
    }

    @Override
    public boolean accept(File file) {
        String suffix = type == FileType.MUSIC ? ".mp3" : "." + type.name().toLowerCase(Locale.US);
        return file.isFile() && file.getName().toLowerCase(Locale.US).endsWith(suffix);
    }
}

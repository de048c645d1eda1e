/*
 * Accepts a name when it starts with prefix. The directory argument is ignored and the match is
 * case-sensitive, so prefix "log" accepts "log1" but rejects "Log1".
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 文件名只需要满足前缀
 */
public final class PrefixFileFilter implements FilenameFilter {
    public final String prefix;

    /**
     * @param prefix 前缀
     */
    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file, String name) {
        return name.startsWith(prefix);
    }

}

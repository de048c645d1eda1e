/*
 * Accepts a name only when util.FileUtils.isNamed(name, "buffer") returns true; the parent
 * directory is ignored.
 */
package app.handlers;

import java.io.File;
import java.io.FilenameFilter;

public final class BufferFileFilter implements FilenameFilter {

    @Override public final boolean accept(File parent, String name) {
        return util.FileUtils.isNamed(name, "buffer");
    }

}

/*
 * Filename filter with a mode fixed at construction: mode 0 rejects names that FileUtils.isNamed
 * matches to "buffer", and every other mode accepts only names starting with ".ae".
 */
package app.handlers;

import java.io.File;
import java.io.FilenameFilter;

public final class SwitchFileNameFilter implements FilenameFilter {

    public final int mode;

    public SwitchFileNameFilter(final int mode) {
        this.mode=mode;
    }

    @Override
    public final boolean accept(File file, String filename) {
        switch (mode){
            case 0: {
                return !util.FileUtils.isNamed(filename, "buffer");
            }
            default: return filename.startsWith(".ae");
        }

    }
}

/*
 * Filters directory entries by name according to the kind chosen at construction. Kind 0 accepts
 * only whole names of "cpu" plus digits, such as cpu0 or cpu12 but not cpufreq, and any other kind
 * accepts names starting with "event".
 */
package app.handlers;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import text.CharsetHolder;

public final class SysFileFilter implements FilenameFilter {
    public final int kind;

    public SysFileFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return Pattern.matches("cpu[0-9]+", str);
            default:
                Charset charset = CharsetHolder.CHARSET;
                return str.startsWith("event");
        }
    }
}

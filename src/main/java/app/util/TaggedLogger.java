/*
 * Writes warnings under a fixed tag; level is 1 when AppContext.enabled and 3 otherwise, and both
 * pass warn's check.
 */
package app.util;

import android.util.Log;

import app.context.AppContext;

public final class TaggedLogger {
    public final String tag;
    public final int level;

    public TaggedLogger(String tag) {
        this.tag = tag;
        this.level = AppContext.enabled ? 1 : 3;
    }

    public final void warn(String msg) {
        if (level <= 3)
            Log.w(tag, msg);
    }

}

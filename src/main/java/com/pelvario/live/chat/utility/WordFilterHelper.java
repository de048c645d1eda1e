package com.pelvario.live.chat.utility;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Where the downloaded word filter files live (one file a version under the app's files dir) and
 * which one is active; EventDispatcher's word filter step downloads, checks and activates them.
 */
public final class WordFilterHelper {
    /** Set while an update runs, so a second one is skipped. */
    public static final AtomicBoolean updating = new AtomicBoolean(false);
    /** The filter last activated, with its file; null until one has been loaded. */
    public static VCProto.SensitiveInfo activeInfo;
    public static String activePath;

    private WordFilterHelper() {
    }

    public static String getFilterDir() {
        return new File(App.instance.getFilesDir(), "wordfilter").getAbsolutePath();
    }

    public static String getFilterPath(int versionCode) {
        return getFilterDir() + File.separator + "wordfilter_" + versionCode;
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** Makes the checked file of this version the active filter. */
    public static void loadFilter(VCProto.SensitiveInfo info) {
        activePath = getFilterPath(info.versionCode);
        activeInfo = info;
    }
}

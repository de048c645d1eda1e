/*
 * Holds the system ClipboardManager, looked up once from the given Context, for MigrateViewModel
 * to set its clip.
 */
package com.pelvario.live.chat.module.upgrade.migrate;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {

    public final ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        clipboardManager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

}

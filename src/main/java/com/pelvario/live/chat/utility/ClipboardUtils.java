package com.pelvario.live.chat.utility;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.pelvario.live.chat.R;

public final class ClipboardUtils {

    /**
     * Copies the text to the clipboard under the given label and shows a toast
     */
    public static void copyText(Context context, String label, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        // The toast shows only when a clipboard service exists.
        if (cmb != null) {
            cmb.setPrimaryClip(clip);
            Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断字符串是否非空
     *
     * @param text Source string
     * @return When the string is empty or empty characters, the method returns false
     */
    public static boolean isNotBlank(String text) {
        // True only for non-null text with at least one character after trim.
        return !(text == null || text.trim().length() == 0);
    }
}

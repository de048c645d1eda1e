package common;

import android.text.TextUtils;

/**
 * Checks made before an API call.
 */
public final class ApiExecutor {

    /**
     * True when there is no jid to address the call to.
     */
    public static boolean isJidEmpty(String jid) {
        return TextUtils.isEmpty(jid);
    }
}

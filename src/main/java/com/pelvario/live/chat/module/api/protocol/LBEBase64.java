package com.pelvario.live.chat.module.api.protocol;

import android.util.Base64;

/**
 * Base64 of the remote-config payload.
 */
public final class LBEBase64 {

    private LBEBase64() {
    }

    public static byte[] decode(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }
}

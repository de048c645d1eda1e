package com.google.android.gms.auth.api.accounttransfer;

import java.util.Map;

import account.AppSession;

/**
 * Small shared helpers of the event reports and string building (the app's own, not Play services).
 */
public final class JidParamsHelper {

    /** Puts ownKey = the signed-in user's jid and targetKey = targetJid. */
    public static void putJids(Map params, String ownKey, String targetKey, Object targetJid) {
        params.put(ownKey, AppSession.getMyJid());
        params.put(targetKey, targetJid);
    }

    /** A builder that starts with first + second, for the caller to append more. */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}

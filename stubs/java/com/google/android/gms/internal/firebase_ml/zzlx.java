// Stand-in for firebase-ml-common's shaded string helper (firebase_ml.zzlx = Strings.nullToEmpty; Firebase ML is not on Maven Central).
package com.google.android.gms.internal.firebase_ml;

public final class zzlx {

    public static String zzay(String text) {
        return text == null ? "" : text;
    }
}

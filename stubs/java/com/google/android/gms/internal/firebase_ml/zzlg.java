// Stand-in for firebase-ml-common's internal toString helper (firebase_ml.zzlg; Firebase ML is not on Maven Central).
package com.google.android.gms.internal.firebase_ml;

public final class zzlg {
    private final StringBuilder text;
    private boolean first = true;

    private zzlg(String name) {
        text = new StringBuilder(name).append('{');
    }

    public static zzlg zzaw(String name) {
        return new zzlg(name);
    }

    public zzlg zzh(String key, Object value) {
        text.append(first ? "" : ", ").append(key).append('=').append(value);
        first = false;
        return this;
    }

    @Override
    public String toString() {
        return text.toString() + '}';
    }
}

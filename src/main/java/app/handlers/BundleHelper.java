package app.handlers;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class BundleHelper {
    private BundleHelper() {
    }

    /** Puts uri as text; a null uri leaves the key absent. */
    public static void putUri(Bundle bundle, String key, Uri uri) {
        if (uri != null) {
            bundle.putString(key, uri.toString());
        }
    }

    /** Puts value unless it is null or empty. */
    public static void putNullableString(String key, String value, Bundle bundle) {
        if (!TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        }
    }
}

/*
 * Converts dp to pixels with the system display density, which is read once at class load.
 */
package com.pelvario.live.chat.utility;

import android.content.res.Resources;

public final class DensityUtils2 {

    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(float f) {
        // Adding 0.5 rounds instead of truncating: 10 dp at density 2.75 gives 27.5 + 0.5, which
        // becomes 28.
        return (int) ((f * density) + 0.5f);
    }
}

package com.pelvario.live.chat.utility;

import android.view.View;

/**
 * View helpers that tolerate a missing view.
 */
public final class ViewUtils {

    /** Sets the visibility (View.VISIBLE, INVISIBLE or GONE) of a non-null view. */
    public static void setViewVisibility(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}

package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short text toasts, made from a string resource.
 */
public final class LBEToast {

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}

package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the match screens.
 */
public class SwitchBox extends SwitchCompat {

    public SwitchBox(Context context) {
        super(context);
    }

    public SwitchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.facebook;

import android.app.Activity;
import android.view.View;

/**
 * Close buttons of dialog screens; type picks the body and target is the screen.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public CloseClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Case 14: the migrate dialog screen closes.
        ((Activity) target).finish();
    }
}

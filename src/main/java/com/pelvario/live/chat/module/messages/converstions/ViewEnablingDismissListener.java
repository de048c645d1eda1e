/*
 * Re-enables a view when a popup closes, undoing the disabling done when the popup was opened for
 * that view.
 */
package com.pelvario.live.chat.module.messages.converstions;

import android.view.View;
import android.widget.PopupWindow;

public final class ViewEnablingDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    public ViewEnablingDismissListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        this.view.setEnabled(true);
    }
}

/*
 * Click handler for a bottom select dialog whose behaviour is fixed by the integer given at
 * construction. Zero dismisses the dialog directly, and any other value passes the dialog and the
 * clicked view to MessageChatFooter.dismissDialog.
 */
package com.pelvario.live.chat.module.chat.content;

import android.view.View;

import com.pelvario.live.chat.module.chat.footer.MessageChatFooter;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

public final class FooterClickListener implements View.OnClickListener {
    public final BottomSelectDialog dialog;
    public final int intValue;

    public FooterClickListener(BottomSelectDialog dialog, int intValue) {
        this.intValue = intValue;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (intValue) {
            case 0:
                int i = MiAbsMessageFragment.DISMISS_FLAG;
                // Dismissing while allowing state loss lets this succeed even after the host has
                // saved its instance state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                MessageChatFooter.dismissDialog(dialog, v);
                break;
        }
    }
}

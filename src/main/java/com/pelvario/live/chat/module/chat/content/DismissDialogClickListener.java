/*
 * Dismisses a bottom-select dialog on click with dismissAllowingStateLoss, so dismissal does not
 * fail after state has been saved. Both branches of the kind switch do exactly the same thing, so
 * the kind value makes no difference to the result.
 */
package com.pelvario.live.chat.module.chat.content;

import android.view.View;

import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final BottomSelectDialog dialog;

    public DismissDialogClickListener(BottomSelectDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        BottomSelectDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                int i = MiAbsMessageFragment.REQUEST_CODE;
                dialog.dismissAllowingStateLoss();
                break;
            default:
                i = MiAbsMessageFragment.REQUEST_CODE;
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}

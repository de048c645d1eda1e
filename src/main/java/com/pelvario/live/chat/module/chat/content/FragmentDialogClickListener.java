/*
 * Click handler that keeps a message fragment, a pay code and the bottom select dialog showing it.
 * On any click it forwards all three to MiAbsMessageFragment.onPayConfirmClicked, and the clicked
 * view is ignored.
 */
package com.pelvario.live.chat.module.chat.content;

import android.view.View;

import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

public final class FragmentDialogClickListener implements View.OnClickListener {
    public final MiAbsMessageFragment fragment;
    public final String payCode;
    public final BottomSelectDialog dialog;

    public FragmentDialogClickListener(MiAbsMessageFragment fragment, String payCode, BottomSelectDialog dialog) {
        this.fragment = fragment;
        this.payCode = payCode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MiAbsMessageFragment.onPayConfirmClicked(fragment, payCode, dialog);
    }
}

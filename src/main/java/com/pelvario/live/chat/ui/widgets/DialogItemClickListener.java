/*
 * Handles a tap on one option row of an OptionPickerDialog: it passes the row's index to the
 * picker's listener, if there is one, and then closes the picker's dialog if it is still showing.
 */
package com.pelvario.live.chat.ui.widgets;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogItemClickListener implements View.OnClickListener {
    public final OptionPickerDialog picker;
    /**
     * This is the index into the options list, not the child index in the container, which also
     * holds dividers.
     */
    public final int position;

    public DialogItemClickListener(OptionPickerDialog picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        OptionPickerDialog.OnItemSelectedListener listener = this.picker.listener;
        if (listener != null)
            listener.onItemSelected(position);
        AlertDialog dialog = this.picker.dialog;
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}

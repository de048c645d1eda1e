/*
 * Builds an AlertDialog with two clickable labels. Each label forwards clicks to the given
 * ScreenClickHandlers with its own code, 2 for the first label and 1 for the second. The dialog is
 * only created here, so the caller must show it through the public dialog field.
 */
package app.payment;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.chat.entry.ActionClickListener;
import app.databinding.LabelsBindingBase;

import com.google.android.material.textfield.ScreenClickHandlers;
import com.pelvario.live.chat.R;

import ui.listener.ClickActionListener;

public final class ChoosePaymentDialog {
    public final AlertDialog dialog;

    public ChoosePaymentDialog(Context context, ScreenClickHandlers clickListener) {
        this.dialog = new AlertDialog.Builder(context).create();
        LabelsBindingBase labelsBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.dialog_choose_payment_result, null, false);
        // The listeners receive this wrapper, so a handler can reach the dialog field, for example
        // to dismiss it.
        labelsBinding.tvFirst.setOnClickListener(new ActionClickListener(2, this, clickListener));
        labelsBinding.tvSecond.setOnClickListener(new ClickActionListener(1, this, clickListener));
        // Touching outside does not close the dialog, so the user must pick one of the two labels.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setView(labelsBinding.getRoot());
    }

}

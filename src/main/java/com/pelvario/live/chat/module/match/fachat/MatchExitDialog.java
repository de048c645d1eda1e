/*
 * Exit confirmation dialog with two clickable text views. Each view gets a handler that receives
 * this dialog, and the click listener passed to the constructor is kept in a field on the dialog.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.payment.ActionClickListener;
import app.databinding.DialogButtonsBinding;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.BaseDialog;

public final class MatchExitDialog extends BaseDialog {
    public DialogButtonsBinding binding;
    /**
     * Comes from the constructor and is stored as a plain View.OnClickListener; it cannot be
     * replaced afterwards.
     */
    public final View.OnClickListener listener;

    public MatchExitDialog(Context context, com.facebook.DialogClickHandlers listener2) {
        super(context);
        this.listener = listener2;
    }

    @Override
    public final View createContentView(FrameLayout container) {
        this.binding = (DialogButtonsBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.match_exit_dialog, container, false);
        this.binding.tvValue.setOnClickListener(new com.google.android.material.textfield.ScreenClickHandlers(this, 13));
        this.binding.tvTitle.setOnClickListener(new ActionClickListener(this, 8));
        return this.binding.getRoot();
    }
}

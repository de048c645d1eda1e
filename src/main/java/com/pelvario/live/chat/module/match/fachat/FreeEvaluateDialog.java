/*
 * Builds a small cancelable dialog from free_evaluate_dialog_layout, and binds click handlers for
 * this dialog to its middle and bottom frames. The base dialog reads the overridden flags and
 * calls createContentView. showDialog then attaches dismissListener to the created dialog, so that
 * field must be set before showing.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.BaseDialog;

import app.databinding.AbstractTopFrameBinding;

public final class FreeEvaluateDialog extends BaseDialog {
    public String evaluateTag;
    public String evaluateDetail;
    public String evaluateSource;
    public AbstractTopFrameBinding binding;
    public DialogInterface.OnDismissListener dismissListener;

    public FreeEvaluateDialog(Context context) {
        super(context);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public View createContentView(FrameLayout frameLayout) {
        // Inflated with attachToRoot false, so frameLayout only supplies layout parameters; the
        // root is returned unattached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.free_evaluate_dialog_layout, frameLayout, false);
        binding.frameMiddle.setOnClickListener(new com.google.android.material.textfield.CloseClickHandlers(this, 9));
        binding.frameBottom.setOnClickListener(new com.google.android.material.textfield.ScreenClickHandlers(this, 14));
        return binding.getRoot();
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // The dialog can be null here, and then no listener is attached; dismissListener is read
        // only at this point, so assigning it after showing does not reach this dialog.
        if (dialog != null) {
            dialog.setOnDismissListener(dismissListener);
        }
    }
}

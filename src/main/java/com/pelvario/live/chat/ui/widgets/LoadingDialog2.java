/*
 * Wraps an AlertDialog that shows the dialog_progress layout as a full-window loading overlay.
 * show makes the progress text visible and sets cancelability. After showing the dialog, it
 * stretches the window to match the parent, with no padding and a new ColorDrawable background.
 * dismiss closes the dialog and hides that text again. Both methods check isShowing first, so
 * repeated calls do nothing extra.
 */
package com.pelvario.live.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ViewTextBinding;

import com.pelvario.live.chat.R;

public final class LoadingDialog2 {

    public Context context;
    public final ViewTextBinding binding;
    public AlertDialog dialog;

    public LoadingDialog2(Context context) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(this.context).create();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false);
        // Setting a listener makes this view clickable, so taps on it are consumed here and do
        // nothing.
        binding.firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.dialog.setView(binding.getRoot());
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if(dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // Also hides the progress view; show makes it visible again.
        if(null != binding && null != binding.textView) {
            binding.textView.setVisibility(View.GONE);
        }
    }

    public final void applyWindowParams() {
        WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only the width and height change.
        attrs.copyFrom(this.dialog.getWindow().getAttributes());
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.dialog.getWindow().setAttributes(attrs);
        this.dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public final void show(boolean cancelable) {
        try {
            Dialog dialog = this.dialog;
            if(null != dialog && !dialog.isShowing()) {
                binding.textView.setVisibility(View.VISIBLE);
                this.dialog.setCancelable(cancelable);
                this.dialog.show();
                applyWindowParams();
            }
        } catch (Exception ignored) {}
    }
}

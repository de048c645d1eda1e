/*
 * Builds a dialog that lists string options and reports which one was tapped. The constructor
 * inflates dialog_bottom and fills its container with one text row per option. Each row is wired
 * to a DialogItemClickListener that holds that option's index. The dialog closes when tapped
 * outside or when the layout calls onCancel. show opens it and then stretches the window to match
 * the parent, with no padding, a new ColorDrawable background and the bottomDialogAnim window
 * animation.
 */
package com.pelvario.live.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.helper.widget.EventReportHelpers;
import androidx.databinding.DataBindingUtil;

import app.databinding.StatefulLayoutBinding;
import app.listeners.CancelListener;

import com.pelvario.live.chat.R;

import java.util.List;

public final class OptionPickerDialog implements CancelListener {
    public final Context context;
    public final AlertDialog dialog;
    /**
     * May be null; in that case DialogItemClickListener only dismisses the dialog.
     */
    public final OnItemSelectedListener listener;
    public final StatefulLayoutBinding binding;

    public OptionPickerDialog(Context context, List<String> options, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        dialog = new AlertDialog.Builder(this.context).create();
        dialog.setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bottom, null, false);
        // Lets the inflated layout call onCancel on this object.
        binding.setCancelListener(this);
        dialog.setView(binding.getRoot());
        ViewGroup container = binding.container;
        // Clears any views the layout already holds, so the container ends up with only the
        // generated rows and dividers.
        container.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            TextView view = (TextView) LayoutInflater.from(this.context).inflate(R.layout.dialog_bottom_text, container, false);
            view.setOnClickListener(new DialogItemClickListener(this, i));
            // Options starting with "Lica" get the recommend string appended, colored with
            // colorAccent from option.length() to the end; for "LicaX" the color starts at index
            // 5.
            if (option.startsWith("Lica")) {
                String recommend = context.getString(R.string.recommend);
                SpannableString ss = new SpannableString(EventReportHelpers.concat(option, recommend));
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), option.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(ss);
            } else {
                view.setText(option);
            }
            container.addView(view);
            // Dividers go between rows only: three options give row, divider, row, divider, row,
            // and an empty list leaves the container empty.
            if (i != options.size() - 1) {
                container.addView(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_divider, container, false));
            }
        }
    }

    @Override
    public final void onCancel() {
        if(this.dialog != null && this.dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public final void show() {
        final Dialog dialog = this.dialog;
        if(null != dialog) {
            dialog.show();
            WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
            attrs.copyFrom(dialog.getWindow().getAttributes());
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attrs);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            dialog.getWindow().setWindowAnimations(R.style.bottomDialogAnim);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}

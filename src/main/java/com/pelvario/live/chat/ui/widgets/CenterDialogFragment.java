/*
 * Centred dialog fragment with two actions: text2 only dismisses, and text3 dismisses and then
 * runs clickListener. It cannot be cancelled by back press or outside touch. onStart sets its
 * width to the screen width minus 36dp on each side. Subclasses fill in the rest of the layout in
 * initViews.
 */
package com.pelvario.live.chat.ui.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.videocall.BaseDialogFragment;
import app.databinding.FourTextBinding2;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.DensityUtils2;

public class CenterDialogFragment extends BaseDialogFragment {
    public FourTextBinding2 binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();
        binding = (FourTextBinding2) DataBindingUtil.inflate(inflater, R.layout.dialog_base_center, null, false);
        binding.text2.setOnClickListener(view -> dismiss());
        binding.text3.setOnClickListener(view -> {
            // Dismisses first, then runs clickListener if one is set; a null listener only closes
            // the dialog.
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
        setCancelable(false);
        // Runs after the binding and button listeners exist, so overrides can use binding.
        initViews();
        return binding.getRoot();
    }
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // Example: a 1080px-wide screen at density 3 gives a 108px margin and a dialog
                // 1080 - 216 = 864px wide.
                int screenWidth = UIHelper.getScreenWidth(App.instance);
                int margin = DensityUtils2.dpToPx(36.0F);
                int offset = screenWidth - (margin * 2);
                dialog.getWindow().setLayout(offset, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void initViews() {}

    /**
     * Read when text3 is tapped, so it can be assigned any time before then.
     */
    public View.OnClickListener clickListener;
}

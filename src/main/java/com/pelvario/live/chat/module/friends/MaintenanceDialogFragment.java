/*
 * Shows a maintenance notice as a dialog that slides in, ignores touches outside it, and spans the
 * screen width minus 30dp on each side. On initViews it reports a show event with the user's jid
 * and sets MaintenanceStatusManager's dialogShown flag. The close button dismisses the dialog; the
 * confirm button dismisses it too, first opening the random match page when the host is a valid
 * HomeActivity.
 */
package com.pelvario.live.chat.module.friends;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import app.databinding.ClickableTextBinding2;
import events.EventParams;
import app.fragments.BaseBindingListFragment;
import ui.maintenance.MaintenanceStatusManager;

public class MaintenanceDialogFragment extends BaseBindingListFragment<ClickableTextBinding2> implements View.OnClickListener {

    /** The screen's injector; the fragment has no injected members, so inject sets nothing. */
    public interface Injector {
        void inject(MaintenanceDialogFragment fragment);
    }

    public final Injector component = fragment -> { };

    @Override
    public void initViews() {

        component.inject(this);

        Bundle bundle = getArguments();
        EventParams params = EventReporter.createParams();
        params.put("user_jid", AppSession.getMyJid());
        EventReporter.reportEvent("event_system_maintenance_dialog_show", params);

        MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
        // The flag is written while holding the manager's monitor, so the write is ordered with
        // any other block that locks the same instance.
        synchronized (manager) {
            manager.dialogShown.set(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nofriend_dialog;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        super.onResume();
    }

    /**
     * Swallows the IllegalStateException a dialog dismiss can throw once the host has saved its
     * state, so a late close or confirm tap does not crash.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            //ignore
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background define the dialog's
            // visible shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        // The window is styled before the dialog is shown, as requestFeature throws once content
        // exists.
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setWindowAnimations(R.style.DialogWindowSlideInAnimation);
                View decorView = window.getDecorView();
                // The 30dp horizontal decor padding combined with MATCH_PARENT width leaves a 30dp
                // gap on each side of the screen.
                decorView.setPadding(DensityUtils.dp(30), 0, DensityUtils.dp(30), 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        } catch (Exception e) {
        }
        dialog.show();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {

            dismiss();

        } else if (id == R.id.btn_confirm) {

            // openMatchPage runs only when the host is a HomeActivity that
            // UIHelper.isValidActivity accepts; otherwise confirm just dismisses.
            if (getActivity() instanceof HomeActivity && UIHelper.isValidActivity(getActivity())) {
                ((HomeActivity)getActivity()).openMatchPage("random");
            }

            dismiss();

        }
    }
}

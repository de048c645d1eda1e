/*
 * Non-cancelable dialog announcing upcoming maintenance, filled from the "title" and "desc"
 * arguments. initViews binds the text, reports a show event tagged with the user's jid and marks
 * comingSoonShown on MaintenanceStatusManager. onCreateDialog blocks closing by outside touch,
 * cancel or back key, and the confirm button finishes the hosting activity.
 */
package ui.maintenance;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.DialogButtonsBinding4;

import app.fragments.BaseBindingListFragment;

import account.AppSession;
import analytics.EventReporter;
import events.EventParams;

public class ComingSoonDialog extends BaseBindingListFragment<DialogButtonsBinding4> implements View.OnClickListener {
    public static final int TYPE_BACK = 0;

    @Override // app.fragments.BaseBindingListFragment
    public final void initViews() {
        binding.setClickListener(this);
        // getArguments must be non-null here, so the fragment has to be created with a bundle; a
        // missing key only yields null text.
        BaseBundle arguments = getArguments();
        String string = arguments.getString("title");
        String string2 = arguments.getString("desc");
        ((DialogButtonsBinding4) binding).titleView.setText(string);
        ((DialogButtonsBinding4) binding).descView.setText(string2);
        EventParams newParams = EventReporter.createParams();
        newParams.put("user_jid", AppSession.getMyJid());
        EventReporter.reportEvent("event_coming_soon_system_maintenance_dialog_show", newParams);
        MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
        // Locks the shared manager, the same monitor MaintenanceDialog uses when it sets
        // dialogShown.
        synchronized (manager) {
            manager.comingSoonShown.set(true);
        }
    }

    @Override // app.fragments.BaseBindingListFragment
    public final int getLayoutId() {
        return R.layout.fragment_maintanance_prepare_dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (onCreateDialog.getWindow() != null) {
            // A transparent color replaces the default window background.
            onCreateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        // With the two calls above, BackKeyListener kind 0 means neither a touch outside, a cancel
        // nor the back key closes the dialog.
        onCreateDialog.setOnKeyListener(new BackKeyListener(0));
        onCreateDialog.show();
        // A failure while resizing, such as a null window, is swallowed and the dialog keeps its
        // default size.
        try {
            Window window = onCreateDialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans the
            // screen minus 30dp on each side and fits its content height.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        } catch (Exception unused) {
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void dismiss() {
        // Dismissing after the state was saved throws; it is ignored here.
        try {
            super.dismiss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Other clicks are ignored; the activity is finished only when UIHelper.isValidActivity
        // accepts it.
        if (view.getId() == R.id.btn_confirm) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity)) {
                activity.finish();
            }
        }
    }
}

/*
 * Shows a violation notice that cannot be cancelled, and its confirm button finishes the host
 * activity. The dialog gets a transparent, full-width window with 30dp side padding and a
 * BackKeyListener for key events. initViews reports an analytics event with the jid, liveId and
 * sid from the arguments. dismiss ignores IllegalStateException, which a fragment dismissal throws
 * once its state has been saved.
 */
package app.violation;

import android.app.Activity;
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

import analytics.EventReporter;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;
import app.databinding.ClickableButtonBinding;
import app.fragments.BaseBindingListFragment;
import ui.maintenance.BackKeyListener;
import events.EventParams;

public class ViolationGoddessDialog extends BaseBindingListFragment<ClickableButtonBinding> implements View.OnClickListener {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException ignored) {

        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Neither back nor an outside tap closes it; key handling is left to the BackKeyListener,
        // which is created with 2.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(ZERO + 2));
        dialog.show();

        // Window sizing is best effort; if any step throws, the dialog keeps its default size.
        try {
            Window dialogWindow = dialog.getWindow();
            dialogWindow.getDecorView().setPadding(DensityUtils.dpToPx(30), ZERO, DensityUtils.dpToPx(30), ZERO);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        } catch (Exception ignored) {

        }

        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void initViews() {

        binding.setLifecycleOwner(this);
        binding.setClickListener(this);


        // Arguments are required, because a null bundle throws here; missing keys only give null
        // values to the event.
        Bundle bundle = getArguments();
        String jid = bundle.getString("jid");
        String liveId = bundle.getString("liveId");
        String sid = bundle.getString("sid");

        EventParams params = EventReporter.createParams();
        // The jid is handed to JidParamsHelper together with the keys star_jid and target_jid.
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "star_jid", "target_jid", jid);
        params.put("liveId", liveId);
        params.put("sid", sid);
        EventReporter.reportEvent("event_goddess_violation_system_dialog", params);
    }

    @Override
    public final int getLayoutId() {

        return R.layout.fragment_violation_dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm closes the whole activity, not just the dialog; an activity that UIHelper
        // rejects is left open.
        if (id == R.id.btn_confirm) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity)) {
                activity.finish();
            }
        }
    }
}

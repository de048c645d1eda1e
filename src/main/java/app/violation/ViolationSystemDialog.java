/*
 * Shows a dialog that cannot be cancelled, with live_violation_other_desc formatted with the
 * userName argument as its text. Its iv_close icon finishes the host activity. Window setup gives
 * a transparent, full-width window with 30dp side padding, and key events go to a
 * DismissKeyListener. initViews reads jid, liveId, sid and userName from the arguments and reports
 * event_anchor_violation_system_dialog with the first three.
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
import app.databinding.ClickableTextBinding;
import app.fragments.BaseBindingListFragment;
import ui.maintenance.DismissKeyListener;
import events.EventParams;

public class ViolationSystemDialog extends BaseBindingListFragment<ClickableTextBinding> implements View.OnClickListener {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void dismiss() {
        // Dismissing after state is saved throws IllegalStateException; it is dropped so callers
        // need no state check.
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

        // Back and outside taps do not close it; key events go to the DismissKeyListener, which is
        // created with 1.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DismissKeyListener(ZERO + 1));
        dialog.show();

        // Side padding of 30dp on a full-width, content-height window; any exception keeps the
        // default size.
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
        binding.setClickHandler(this);

        // A null argument bundle throws here; absent keys yield null values for the text and the
        // event.
        Bundle bundle = getArguments();
        String jid = bundle.getString("jid");
        String liveId = bundle.getString("liveId");
        String sid = bundle.getString("sid");
        String userName = bundle.getString("userName");

        binding.textView.setText(getString(R.string.live_violation_other_desc, userName));

        EventParams params = EventReporter.createParams();
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "star_jid", "target_jid", jid);
        params.put("liveId", liveId);
        params.put("sid", sid);
        EventReporter.reportEvent("event_anchor_violation_system_dialog", params);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_violation_user_dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon finishes the whole activity, and only when UIHelper accepts that activity
        // as valid.
        if (id == R.id.iv_close) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity)) {
                activity.finish();
            }
        }
    }
}

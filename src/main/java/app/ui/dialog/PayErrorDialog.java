/*
 * Non-cancelable help dialog with a close button and a contact button that opens recharge support
 * for the current user. onCreateView wires both buttons, and each one dismisses the dialog.
 * onStart sizes the window and reports each showing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;

import analytics.EventReporter;

import app.garrimex.GarriMexLauncher;
import app.databinding.QuadTextBinding2;

import app.videocall.BaseDialogFragment;

public class PayErrorDialog extends BaseDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();
        QuadTextBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay_error, null, false);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws once the host state has been saved.
                PayErrorDialog.this.dismissAllowingStateLoss();
            }
        });
        android.view.View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportBasicEvent("event_needhelp_dialog_contact_click");
                GarriMexLauncher.show(AppSession.getMyJid(), "", "recharge_support");
                PayErrorDialog.this.dismissAllowingStateLoss();
            }
        };
        binding.contactButton.setOnClickListener(listener);
        // With cancel disabled, back presses and outside taps are ignored, so the two buttons are
        // the only way to close the dialog.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width is the screen width minus a 30 dp margin on each side; if dpToPx(30) gives 90
            // px, a 1080 px screen yields a 900 px dialog.
            int mainWidth = UIHelper.getScreenWidth(App.instance) - DensityUtils2.dpToPx(30.0F) * 2;

            dialog.getWindow().setLayout(mainWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clearing FLAG_SECURE lets the window appear in screenshots and screen recordings.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        EventReporter.reportBasicEvent("event_needhelp_dialog_show");
    }
}

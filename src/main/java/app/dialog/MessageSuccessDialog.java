/*
 * Dialog fragment that shows a success message whose title, body and action string come from its
 * arguments. onCreateView sets up the window, reads the arguments and inflates the message layout.
 * It sets the title and body, and wires both the close view and the action view to dismiss the
 * dialog. The action view is always made visible with the OK text. onStart then sizes the window
 * to the screen width minus a 30 dp margin on each side, with wrap-content height.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;
import androidx.databinding.DataBindingUtil;
import app.databinding.ThreeTextBinding5;
import app.videocall.BaseDialogFragment;

public class MessageSuccessDialog extends BaseDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String title;
        String action;
        String body;
        setupDialogWindow();
        // With no arguments, title, body and action all stay null.
        if (getArguments() != null) {
            String titleArg = getArguments().getString("title");
            String bodyArg = getArguments().getString("body");
            action = getArguments().getString("action");
            title = titleArg;
            body = bodyArg;
        } else {
            title = null;
            body = null;
            action = null;
        }
        // An empty or null title or body requests a dismissal, but the layout is still inflated
        // and returned below.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            dismiss();
        }
        ThreeTextBinding5 binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_manager_message_success, null, false);
        binding.titleView.setText(title);
        binding.bodyView.setText(body);
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageSuccessDialog.this.dismiss();
            }
        };
        binding.closeView.setOnClickListener(closeListener);
        // The show event is reported only when the action string is null or empty.
        if (TextUtils.isEmpty(action)) {
            EventReporter.reportBasicEvent("event_review_dialog_success_show");
        }
        TextView textView = binding.actionView;
        // 0 is View.VISIBLE.
        textView.setVisibility(0);
        textView.setText(R.string.ok);
        View.OnClickListener okListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageSuccessDialog.this.dismiss();
            }
        };
        textView.setOnClickListener(okListener);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // -2 is WRAP_CONTENT. If dpToPx(30) gives 90 px, a 1080 px wide screen yields a width
            // of 1080 - 2 * 90 = 900 px.
            dialog.getWindow().setLayout(UIHelper.getScreenWidth(App.instance) - (DensityUtils2.dpToPx(30.0f) * 2), -2);
        }
    }
}

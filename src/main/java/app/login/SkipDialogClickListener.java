/*
 * Click handler for skipping the Facebook migration. It shows a RetryDialogFragment with the skip
 * description and reports that it was shown. The left action closes this dialog and the activity's
 * migrate dialog and clears the activity's migrating flag. The right action closes this dialog,
 * sets the login channel to facebook, restarts login and reports the retry click.
 */
package app.login;

import analytics.EventReporter;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.login.MiLoginActivity;

public final class SkipDialogClickListener implements View.OnClickListener {
    public final MiLoginActivity activity;

    public SkipDialogClickListener(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final RetryDialogFragment dialog = RetryDialogFragment.newInstance(R.string.facebook_skip_desc);
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss does not throw if the activity's state has already been
                // saved.
                dialog.dismissAllowingStateLoss();
                SkipDialogClickListener.this.activity.migrateDialog.dismissAllowingStateLoss();
                SkipDialogClickListener.this.activity.migrating = false;
            }
        };
        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SkipDialogClickListener.this.activity.loginChannel = "facebook";
                SkipDialogClickListener.this.activity.startLogin();
                EventReporter.reportBasicEvent("event_accreditFb_fail_dialog_retry_click");
            }
        };
        // The left button cancels and the right button retries; both are assigned before show is
        // called.
        dialog.leftClickListener = cancelListener;
        dialog.rightClickListener = retryListener;
        dialog.show(this.activity.getSupportFragmentManager(), "SkipDialog");
        EventReporter.reportBasicEvent("event_accreditFb_fail_dialog_show");
    }
}

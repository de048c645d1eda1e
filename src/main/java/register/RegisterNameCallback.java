/*
 * Save callback for the name screen. On failure it hides loading, reports the reason and shows a
 * save-failed toast, and the activity stays open. On success it stores the activity's userProfile
 * in AppSession, sets the has_show_register_age flag, moves on to the guide or home screen and
 * reports the submission. Both outcomes report the gender and dateOfBirth read from the activity.
 */
package register;

import android.widget.Toast;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import app.preferences.ConfigPreferences;

public final class RegisterNameCallback implements ApiCallback {
    public final RegisterNameActivity activity;

    public RegisterNameCallback(RegisterNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFail(String s) {
        RegisterNameActivity activity = this.activity;
        activity.hideLoading();
        EventReporter.reportEditInformationSaveFailed(s);
        Toast.makeText(activity, R.string.save_fail, Toast.LENGTH_SHORT).show();
        EventReporter.reportNewPersonalInformationSubmission(activity.gender, false, activity.dateOfBirth, s);
    }

    @Override
    public final void onSuccess(Object result) {
        RegisterNameActivity activity = this.activity;
        activity.hideLoading();
        AppSession.getInstance().setUserProfile(activity.userProfile);
        // Guarded so a failing report cannot stop the flag, the navigation or the final report.
        try {
            EventReporter.reportEditInformationSave(activity.userProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConfigPreferences.getInstance().setBoolean("has_show_register_age", true);
        UIHelper.launchGuideOrHome(activity);
        EventReporter.reportNewPersonalInformationSubmission(activity.gender, true, activity.dateOfBirth, "");
    }
}

/*
 * Save callback for the age screen that holds the profile being submitted. Both outcomes hide
 * loading, report the submission with the gender and the activity's birthday, and finish the
 * activity. Only success stores the profile in AppSession and sets the has_show_register_age flag.
 */
package register;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.register.RegisterAgeActivity;

import account.AppSession;
import analytics.EventReporter;
import app.preferences.ConfigPreferences;

public final class ProfileSaveCallback implements ApiCallback {
    public final RegisterAgeActivity activity;
    public final UserProfile profile;

    public ProfileSaveCallback(RegisterAgeActivity activity, UserProfile userProfile) {
        this.activity = activity;
        this.profile = userProfile;
    }

    @Override
    public final void onFail(String s) {
        RegisterAgeActivity activity = this.activity;
        activity.hideLoading();
        EventReporter.reportEditInformationSaveFailed(s);
        EventReporter.reportNewPersonalInformationSubmission(profile.getGender(), false, activity.birthday, s);
        activity.finish();
    }

    @Override
    public final void onSuccess(Object result) {
        RegisterAgeActivity activity = this.activity;
        activity.hideLoading();
        AppSession.getInstance().setUserProfile(profile);
        // Wrapped so an exception from this report cannot skip setting the flag, the success
        // report and finish.
        try {
            EventReporter.reportEditInformationSave(profile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ConfigPreferences.getInstance().setBoolean("has_show_register_age", true);
        EventReporter.reportNewPersonalInformationSubmission(profile.getGender(), true, activity.birthday, "");
        activity.finish();
    }
}

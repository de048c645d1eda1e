/*
 * Handles the reply to saving one profile field of a UserEditFragment. On success it writes the
 * saved value into the fragment's profile by field type (1 avatar URL, 2 name, 3 gender, 4
 * birthday, 5 about), marks the host activity's result OK, reports the save and stores the profile
 * in the session. On failure it hands the field type and extra value to the fragment's
 * setLocalField and reports the error.
 */
package app.profile2;

import android.app.Activity;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;

import analytics.EventReporter;
import app.databinding.ProfileBinding;
import imageloader.ImageLoader;
import account.AppSession;

public final class ProfileSaveCallback implements ApiCallback<Void> {

    public final UserEditFragment fragment;
    public final Object value;
    /**
     * Selects the profile setter for value, so value's runtime type must match, e.g. 3 needs an
     * Integer and 4 a UserProfile.Birthday, or the cast throws.
     */
    public final int fieldType;
    public final Object extra;

    public ProfileSaveCallback(UserEditFragment fragment, Object value, int fieldType, Object extra) {

        this.fragment = fragment;
        this.value = value;
        this.fieldType = fieldType;
        this.extra = extra;
    }

    @Override
    public void onSuccess(Void obj) {

        switch (fieldType) {

            case 1:
                fragment.profile.setAvatarUrl((String) value);
                // The avatar is reloaded only after the URL is set, so the resolved URL reflects
                // the new value.
                ImageLoader.loadAvatar(((ProfileBinding) fragment.binding).avatar, AppSession.resolveAvatarUrl(fragment.profile));
                break;
            case 2:
                fragment.profile.setName((String) value);
                break;
            case 3:
                fragment.profile.setGender((Integer) value);
                break;
            case 4:
                fragment.profile.setBirthday((UserProfile.Birthday) value);
                break;
            case 5:
                fragment.profile.setAbout((String) value);
                break;
        }

        // The fragment may be detached when the reply arrives, so the result is set only while an
        // activity exists.
        if (fragment.getActivity() != null) {

            fragment.getActivity().setResult(Activity.RESULT_OK);
        }
        EventReporter.reportEditInformationSave(fragment.profile);
        // The session receives the profile after every success, including for field types that
        // changed nothing.
        AppSession.getInstance().setUserProfile(fragment.profile);
    }

    @Override
    public void onFail(String err) {

        fragment.setLocalField(fieldType, extra);
        EventReporter.reportEditInformationSaveFailed(err);
    }
}

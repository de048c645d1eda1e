/*
 * Reacts to each OperationResult by updating the profile edit screen held in the owner fragment's
 * binding, or by showing a short save-failure toast. The result's type selects which view changes:
 * 2 name, 3 gender, 4 birthday, 5 about text, and any other type changes nothing. A gender result
 * also copies the gender label and the session profile's country code into ConfigPreferences.
 */
package app.profile2;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pelvario.live.chat.R;

import common.OperationResult;
import app.preferences.ConfigPreferences;
import app.databinding.ProfileBinding;
import account.AppSession;

public final class ProfileObserver implements Observer<OperationResult> {

    public final UserEditFragment owner;

    public ProfileObserver(UserEditFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onChanged(OperationResult result) {

            // success is unboxed from an Object, so a null value throws here instead of reaching
            // the failure branch.
            if ((Boolean) result.success) {

                switch ((Integer) result.type) {

                    case 2:
                        ((ProfileBinding) owner.binding).nameItem.setRightText((String) result.data);
                        break;
                    case 3:
                        int gender = (int) result.data;
                        // Zero leaves the gender text and item untouched; gender 1 shows male, any
                        // other non-zero value shows female, and the item is then disabled.
                        if (gender != 0) {

                            ((ProfileBinding) owner.binding).genderText.setText(gender == 1 ? R.string.male : R.string.female);
                            ((ProfileBinding) owner.binding).genderItem.setEnabled(false);
                        }

                        String gLabel = "";
                        // Maps 0, 1 and 2 to stored labels; any other value keeps the empty label,
                        // which is then written if it differs.
                        switch (gender) {

                            case 0:
                                gLabel = "none";
                                break;
                            case 1:
                                gLabel = "male";
                                break;
                            case 2:
                                gLabel = "female";
                                break;
                        }

                        // Writes only on change, e.g. stored "male" with gender 2 writes "female",
                        // while a repeated 2 writes nothing.
                        if (!TextUtils.equals(gLabel, ConfigPreferences.getInstance().getString("profile_gender"))) {

                            ConfigPreferences.getInstance().setString("profile_gender", gLabel);
                        }

                        // The country code is taken from the session profile, not from the result,
                        // and is synced on every gender result.
                        String c = AppSession.getInstance().userProfile.getCountryCode();
                        if (!TextUtils.equals(c, ConfigPreferences.getInstance().getString("profile_country_code"))) {

                            ConfigPreferences.getInstance().setString("profile_country_code", c);
                        }
                        break;
                    case 4:
                        ((ProfileBinding) owner.binding).birthdayItem.setRightText((String) result.data);
                        break;
                    case 5:
                        ((ProfileBinding) owner.binding).aboutText.setText((String) result.data);
                        break;
                }
            } else {

                Toast.makeText(owner.getActivity(), R.string.save_fail, Toast.LENGTH_SHORT).show();
            }
    }
}

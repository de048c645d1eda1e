/*
 * Date-set listener for the age screen that writes the picked date into the activity's birthday
 * field and shows it in the value view.
 */
package register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.register.RegisterAgeActivity;

import app.databinding.InfoTextBinding;

public final class BirthdayPickerListener implements DatePickerDialog.OnDateSetListener {
    public final RegisterAgeActivity activity;

    public BirthdayPickerListener(RegisterAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        RegisterAgeActivity activity = this.activity;
        // DatePicker months start at 0, so March arrives as 2 and is stored as 3.
        String birthday = new UserProfile.Birthday(year, month + 1, dayOfMonth).toFormatedString();
        activity.birthday = birthday;
        ((InfoTextBinding) activity.binding).mValueView.setText(birthday);
    }

}

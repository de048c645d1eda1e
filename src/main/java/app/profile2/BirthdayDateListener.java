/*
 * Turns a date chosen in the birthday picker into a UserProfile.Birthday, saves it as profile
 * field 4 and passes its formatted text to the view model.
 */
package app.profile2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelvario.live.chat.model.UserProfile;

public final class BirthdayDateListener implements DatePickerDialog.OnDateSetListener {
	public final UserEditFragment fragment;

	public BirthdayDateListener(UserEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		// DatePicker months are zero-based, so picking March gives 2, which is stored as 3.
		UserProfile.Birthday value = new UserProfile.Birthday(year, month + 1, day);
		fragment.saveField(4, value);
		String birthday = new UserProfile.Birthday(year, month + 1, day).toFormatedString();
		fragment.viewModel.update(null, null, 0, birthday, null, 4);
	}
}

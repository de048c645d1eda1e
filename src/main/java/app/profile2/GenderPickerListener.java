/*
 * Maps the selected row of the gender picker to a gender code and saves it as profile field 3.
 */
package app.profile2;

import com.pelvario.live.chat.ui.widgets.OptionPickerDialog;

import java.util.List;

public final class GenderPickerListener implements OptionPickerDialog.OnItemSelectedListener{
	public final UserEditFragment fragment;
	public final List genders;

	public GenderPickerListener(UserEditFragment fragment, List genders) {
		this.fragment = fragment;
		this.genders = genders;
	}

	@Override
	public final void onItemSelected(int position) {
		Integer gender;
		String value = (String) genders.get(position);
		// Row 0 is male, as built by showGenderPicker, and gives 1. Any other row gives 2, which
		// ResultObserver later shows as female.
		if (position == 0) {
			gender = 1;
		} else {
			gender = 2;
		}
		fragment.saveField(3, gender);
		fragment.viewModel.update(null, null, gender, null, null, 3);
	}
}

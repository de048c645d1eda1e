/*
 * Observer whose kind decides what target is. Kind 0 treats target as a Kotlin function and passes
 * each value to it. Any other kind treats target as a UserEditFragment and fills its views from a
 * personal-info response.
 */
package app.profile2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import imageloader.ImageLoader;

public final class ResultObserver implements Observer {
	public final int kind;
	public final Object target;

	public ResultObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object args) {
		switch (kind) {
			case 0:
				kotlin.jvm.functions.Function1 tmp0 = (kotlin.jvm.functions.Function1) target;
				int defaultCode = CompleteProfileFragment.STATE_NONE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
				tmp0.invoke(args);
				return;
			default:
				VCProto.GetManualPersonalInfoV2Response response = (VCProto.GetManualPersonalInfoV2Response) args;
				UserEditFragment edit = (UserEditFragment) target;
				int DEFAULT_VALUE = UserEditFragment.DEFAULT_VALUE;

				// A null response leaves the views untouched, and the fragment is then not set as
				// the binding's listener.
				if (response != null) {
					ImageLoader.load(edit.binding.avatar, response.avatarUrl);
					edit.binding.nameItem.setRightText(response.nickName);
					// Gender 0 means unset. Once a gender is set (1 shows male, anything else
					// female), the gender row is disabled.
					if (response.gender != 0) {
						edit.binding.genderText.setText(response.gender == 1 ? R.string.male : R.string.female);
						edit.binding.genderItem.setEnabled(false);
					}
					if (!TextUtils.isEmpty(response.birthday)) {
						edit.binding.birthdayItem.setRightText(response.birthday);
					} else {
						// The fallback is the same date that showBirthdayPicker starts from when
						// it has nothing to parse.
						edit.binding.birthdayItem.setRightText(new UserProfile.Birthday(2000, 1, 1).toFormatedString());
					}
					if (!TextUtils.isEmpty(response.aboutMe)) {
						edit.binding.aboutText.setText(response.aboutMe);
					} else {
						edit.binding.aboutText.setText(edit.getString(R.string.default_about));
					}
					// The fragment becomes the binding's PlaybackListener only after data has
					// arrived.
					edit.binding.setPlaybackListener(edit);
				}
				break;
		}
	}
}

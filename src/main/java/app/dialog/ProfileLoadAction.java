/*
 * Consumer that takes a loaded User and stores its converted UserProfile on the ReportDialog. It
 * then loads the profile's avatar into the dialog's avatar view.
 */
package app.dialog;

import android.text.TextUtils;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.model.UserProfile;

import io.reactivex.functions.Consumer;
import imageloader.ImageLoader;

public final class ProfileLoadAction implements Consumer<User>
{
	public final ReportDialog dialog;

	public ProfileLoadAction(ReportDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void accept(User user) throws Exception
	{
		dialog.userProfile = UserProfile.convert(user);

		// The profile field is assigned even when the conversion yields null; the avatar is loaded
		// only when a profile exists and its URL is non-empty.
		if(dialog.userProfile != null && !TextUtils.isEmpty(dialog.userProfile.getAvatarUrl()))
		{
			ImageLoader.load(dialog.binding.avatarView, dialog.userProfile.getAvatarUrl());
		}
	}
}

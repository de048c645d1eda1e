/*
 * Handles the result of an avatar upload started from UserEditFragment. On success it stores the
 * response's secondaryId as the fragment's uploadedUrl, shows the local image file in the avatar
 * view and passes field code 1 to the view model. On failure it shows a toast. Both paths report
 * the outcome and close the progress dialog.
 */
package app.profile2;

import android.widget.Toast;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;

import analytics.EventReporter;

import app.model3.MessageDraft;

import imageloader.ImageLoader;

public final class AvatarUploadCallback implements ApiCallback {
	public final UserEditFragment fragment;
	public final String localPath;

	public AvatarUploadCallback(UserEditFragment fragment, String localPath) {
		this.fragment = fragment;
		this.localPath = localPath;
	}

	@Override
	public final void onSuccess(Object obj) {
		MessageDraft data = (MessageDraft) obj;
		EventReporter.reportEditProfile(true);
		fragment.dismissUploadProgress();

		UserEditFragment edit = fragment;
		edit.uploadedUrl = data.secondaryId;

		ImageLoader.load(edit.binding.avatar, localPath);
		edit.viewModel.update(null, edit.uploadedUrl, 0, null, null, 1);
	}

	@Override
	public final void onFail(String msg) {
		EventReporter.reportEditProfile(false);
		fragment.dismissUploadProgress();
		Toast.makeText(fragment.getActivity(), R.string.upload_fail, Toast.LENGTH_SHORT).show();
	}
}

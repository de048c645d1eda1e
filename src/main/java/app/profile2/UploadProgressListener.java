/*
 * Converts upload byte counts into a percentage and posts it to the UI thread for the fragment's
 * progress display.
 */
package app.profile2;

import com.pelvario.live.chat.utility.UIHelper;

import app.fragments.UploadProgressRunnable;



public final class UploadProgressListener implements app.upload.UploadProgressListener {
	public final UserEditFragment fragment;

	public UploadProgressListener(UserEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onUploadProgress(long currentBytes, long totalBytes) {
		if (totalBytes > 0) {
			// The scale is 99, so 50 of 200 bytes gives 24 and a complete upload gives 99. A zero
			// total is skipped, which avoids a division by zero.
			int progress = (int) (99 * currentBytes / totalBytes);
			UserEditFragment edit = fragment;
			if (UIHelper.isValidActivity(edit.getActivity())) {
				edit.getActivity().runOnUiThread(new UploadProgressRunnable(edit, progress));
			}
		}
	}
}

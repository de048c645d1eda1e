/*
 * Shows the cached video screenshot and opens a report dialog for the call's target. Dismissing
 * the dialog drops the screenshot from the cache and hides its container.
 */
package app.videocall;

import android.content.DialogInterface;
import android.view.View;

import app.dialog.ReportDialog;

import analytics.EventReporter;

import com.pelvario.live.chat.utility.BitmapCache;

public final class ShowScreenshotTask implements Runnable {

	public final BaseVideoChatFragment fragment;

	public ShowScreenshotTask(BaseVideoChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.binding2.screenshotContainer.changeVisibility(View.VISIBLE);
		fragment.binding2.mClose.setImageBitmap(
				BitmapCache.getInstance().getBitmap("video_screenshot"));

		// With no user profile, the dialog gets a null avatar URL.
		String avatarUrl = fragment.userProfile != null ? fragment.userProfile.getAvatarUrl() : null;
		ReportDialog dialog = ReportDialog.newInstance(fragment.getTargetJid(), "video", avatarUrl);
		// The cached screenshot lives only until this dialog is dismissed, and the same key is
		// removed then.
		dialog.dismissListener = new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				BitmapCache.getInstance().cache.remove("video_screenshot");
				fragment.binding2.screenshotContainer.changeVisibility(View.GONE);
			}
		};
		// Needs the fragment attached, because its activity supplies the fragment manager.
		dialog.show(fragment.getActivity().getSupportFragmentManager(), ReportDialog.class.getSimpleName());
		EventReporter.reportCaptureFail(fragment.getTargetJid(), "", true);

		fragment.dismissReportDialog();
	}
}

/*
 * Receives a loaded bitmap and shows it as the cover image of the AvatarFragment it holds, but
 * only when that fragment's video URL is not empty.
 */
package app.videocall;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelvario.live.chat.utility.AnimationHelper;

import callback.AsyncCallback;

public final class AvatarBitmapCallback2 extends AsyncCallback<Bitmap> {

	public final AvatarFragment fragment;

	public AvatarBitmapCallback2(AvatarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Bitmap result) {
		Bitmap bitmap = result;

		if (!TextUtils.isEmpty(fragment.videoPresent.videoInfo.videoUrl)) {
			fragment.binding.coverImage.setImageBitmap(bitmap);
			// When coverShown is already true the fade-in is skipped, though the bitmap still
			// replaces the image.
			if (!fragment.coverShown) {
				AnimationHelper.animateVisibility(fragment.binding.coverImage, true);
			}
		}
	}
}

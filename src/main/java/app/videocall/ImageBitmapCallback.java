/*
 * Receives a loaded avatar bitmap for the anchor video screen and puts it in the image view. The
 * view fades in only while the video is not yet prepared.
 */
package app.videocall;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.databinding.VideoBinding2;
import callback.AsyncCallback;
import com.pelvario.live.chat.utility.AnimationHelper;

public final class ImageBitmapCallback extends AsyncCallback<Bitmap> {

    public final AnchorVideoFragment2 fragment;

    public ImageBitmapCallback(AnchorVideoFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        // If the avatar URL is null or empty, the bitmap is ignored and the view is left as it
        // was.
        if (!TextUtils.isEmpty(fragment.videoPresent.videoInfo.avatarUrl)) {
            ((VideoBinding2) fragment.binding).imageView.setImageBitmap(bitmap);
            // Once the video is prepared, the bitmap is still set but the view's visibility is not
            // changed.
            if (!fragment.prepared) {
                AnimationHelper.setVisibilityAnimated(android.view.View.VISIBLE, ((VideoBinding2) fragment.binding).imageView);
            }
        }
    }
}

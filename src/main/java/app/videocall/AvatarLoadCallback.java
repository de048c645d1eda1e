package app.videocall;

import android.graphics.Bitmap;

import callback.AsyncCallback;

/**
 * Keeps the anchor's small avatar for the locked view's background, and shows it there at once
 * when the locked view is already up.
 */
public final class AvatarLoadCallback extends AsyncCallback<Bitmap> {
    public final AnchorVideoFragment2 fragment;

    public AvatarLoadCallback(AnchorVideoFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        fragment.avatar = bitmap;
        if (fragment.lockedBinding != null) {
            fragment.lockedBinding.ivIcon.setImageBitmap(bitmap);
        }
    }
}

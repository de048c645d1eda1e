/*
 * Takes a loaded avatar bitmap and shows it in the avatar fragment's view, fading it in unless the
 * fragment already marks it as animated.
 */
package app.videocall;

import android.graphics.Bitmap;

import com.pelvario.live.chat.utility.AnimationHelper;

import callback.AsyncCallback;

public final class AvatarBitmapCallback extends AsyncCallback<Bitmap> {
    public final AvatarFragment fragment;

    public AvatarBitmapCallback(AvatarFragment avatarFragment) {
        this.fragment = avatarFragment;
    }

    @Override
    public final void onSuccess(Bitmap obj) {
        Bitmap bitmap = obj;
        AvatarFragment avatarFragment = this.fragment;
        // A null binding means the fragment has no view, so the bitmap is dropped.
        if (avatarFragment.binding != null) {
            avatarFragment.binding.avatar.setImageBitmap(bitmap);
            if (!avatarFragment.animated) {
                AnimationHelper.fadeVisibility(avatarFragment.binding.avatar, true);
            }
        }
    }
}

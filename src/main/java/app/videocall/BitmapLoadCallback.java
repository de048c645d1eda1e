/*
 * Loader callback that puts a loaded bitmap into the avatar view of AnchorVideoFragment2's info
 * panel. fragment.imageSet decides whether the view is also made visible.
 */
package app.videocall;

import android.graphics.Bitmap;

import com.pelvario.live.chat.utility.AnimationHelper;

import callback.AsyncCallback;
import app.databinding.InfoPanelBinding;

public final class BitmapLoadCallback extends AsyncCallback<Bitmap> {
    public final AnchorVideoFragment2 fragment;

    public BitmapLoadCallback(AnchorVideoFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Bitmap result) {
        InfoPanelBinding binding = fragment.binding;
        // A null binding means the view is gone, and the bitmap is then dropped.
        if (binding != null) {
            binding.avatarView.setImageBitmap(result);
            if (!fragment.imageSet) {
                // 只有当头像没设置过的时候才显示该头像
                AnimationHelper.setViewVisible(fragment.binding.avatarView, true);
            }
        }
    }
}

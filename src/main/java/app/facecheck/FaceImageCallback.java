package app.facecheck;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.chat.util.ChatUtils;
import app.videocall.BaseVideoChatFragment;

import callback.AsyncCallback;

/**
 * Shows the loaded avatar in the face container's image, faded in as the call screens' blurred
 * placeholders are.
 */
public final class FaceImageCallback extends AsyncCallback<Bitmap> {
    public final FaceCheckTask task;
    public final ImageView imageView;
    public final BaseVideoChatFragment fragment;

    public FaceImageCallback(FaceCheckTask task, ImageView imageView, BaseVideoChatFragment fragment) {
        this.task = task;
        this.imageView = imageView;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        ChatUtils.showImageWithFade(imageView, bitmap, bitmap);
    }
}

package app.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import callback.AsyncCallback;

/**
 * Shows a loaded bitmap in an image view.
 */
public final class BitmapViewTarget extends AsyncCallback<Bitmap> {
    public final Context context;
    public final ImageView imageView;

    public BitmapViewTarget(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}

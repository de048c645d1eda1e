package app.camera;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.pelvario.live.chat.utility.ResultCallback;

import callback.AsyncCallback;

/**
 * Tells the callback whether a bitmap load succeeded: 1 when a bitmap arrived, 0 otherwise.
 */
public final class BitmapCallback extends AsyncCallback<Bitmap> {
    public final ResultCallback<Integer> callback;

    public BitmapCallback(ResultCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        callback.onResult(bitmap != null ? 1 : 0);
    }

    @Override
    public void onFailure(Drawable error) {
        callback.onResult(0);
    }
}

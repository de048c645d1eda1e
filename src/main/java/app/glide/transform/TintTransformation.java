/*
 * Glide transformation that lays one solid color over a bitmap. It copies the source at its own
 * size into a pooled or new bitmap in the same config, then fills the whole area with a
 * ColorDrawable of the set color. The color's alpha decides how much of the image shows through.
 * Equality and the disk cache key depend only on the color.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import bitmap.BaseTransformation;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class TintTransformation extends BaseTransformation {

    public static final byte[] ID_BYTES = "com.live.videochat.support.glide.transformations.TintTransformation".getBytes(Key.CHARSET);
    public final int color;

    public TintTransformation(int color) {
        this.color = color;
    }

    @Override public final Bitmap transform(Context context, BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmapResult = pool.get(width, height, config);
        // A new bitmap is created when the pool returns null, so the method never draws into null.
        if (bitmapResult == null) {
            bitmapResult = Bitmap.createBitmap(width, height, config);
        }
        Canvas canvas = new Canvas(bitmapResult);
        Rect rect = new Rect(0, 0, width, height);
        // Passing a null Paint draws the copy without filtering or anti-aliasing; source and
        // target have the same size, so nothing is scaled.
        canvas.drawBitmap(bitmap, null, rect, null);
        ColorDrawable colorDrawable = new ColorDrawable(this.color);
        colorDrawable.setBounds(rect);
        // Drawn after the copy, so the color ends up on top; for example, an ARGB color of
        // 0x80000000 darkens the image by about half, while an opaque color hides it completely.
        colorDrawable.draw(canvas);
        return bitmapResult;
    }

    @Override public final boolean equals(Object obj) {
        return obj instanceof TintTransformation && ((TintTransformation) obj).color == this.color;
    }

    @Override public final int hashCode() {
        return -972711136;
    }

    @Override public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The color goes in as a big-endian int after the id bytes.
        messageDigest.update(ByteBuffer.allocate(8).putInt(this.color).array());
    }

}

/*
 * Glide transformation that stretches a bitmap to a fixed width and height. It takes a target
 * bitmap from the pool in the source's config and draws the whole source into it with
 * anti-aliasing. The outWidth and outHeight Glide asks for are ignored. Identity and the disk
 * cache key depend only on the target size.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import bitmap.BaseTransformation;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResizeTransformation extends BaseTransformation {

    public static final byte[] ID_BYTES = "com.live.videochat.support.glide.transformations.ResizeTransformation".getBytes(Key.CHARSET);
    public final int targetHeight;
    public final int targetWidth;

    public ResizeTransformation(int width, int height) {
        this.targetWidth = width;
        this.targetHeight = height;
    }

    @Override public final Bitmap transform(Context context, BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // getConfig can return null for some bitmaps, so ARGB_8888 is used then.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmapResult = pool.get(this.targetWidth, this.targetHeight, config);
        Canvas canvas = new Canvas(bitmapResult);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        Rect rect = new Rect(0, 0, this.targetWidth, this.targetHeight);
        // A null source rect means the whole source, so aspect ratio is not kept; for example, a
        // 200x100 source drawn into 50x50 is squeezed horizontally by 4 and vertically by 2.
        canvas.drawBitmap(bitmap, null, rect, paint);
        return bitmapResult;
    }

    @Override public final boolean equals(Object obj) {
        return (obj instanceof ResizeTransformation) && ((ResizeTransformation) obj).targetWidth == this.targetWidth && ((ResizeTransformation) obj).targetHeight == this.targetHeight;
    }

    @Override public final int hashCode() {
        return 591056409;
    }

    @Override public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Width then height as two big-endian ints, so 100x50 and 50x100 produce different keys.
        messageDigest.update(ByteBuffer.allocate(8).putInt(this.targetWidth).putInt(this.targetHeight).array());
    }

}

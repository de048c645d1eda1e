/*
 * Glide bitmap transformation that blurs an image after scaling it down. transform takes a target
 * bitmap from Glide's pool, or creates one, draws the source into it scaled by 1/sampling with
 * bitmap filtering, then blurs it with BitmapBlur at the set radius. A failure is caught and the
 * bitmap held at that point is still returned. equals, hashCode and the disk cache key all depend
 * on radius and sampling, so Glide caches each setting apart.
 */
package app.glide.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import android.content.Context;
import com.pelvario.live.chat.App;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import blur.BitmapBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class BlurTransformation implements Transformation<Bitmap> {

    /**
     * Written into every disk cache key, ahead of the parameters.
     */
    public static final byte[] ID_BYTES = "com.pelvario.live.chat.support.glide.transformations.FastBlurTransformation".getBytes(Key.CHARSET);
    public final int radius;
    public final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public final Resource<Bitmap> transform(Context glideContext, Resource<Bitmap> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(glideContext).getBitmapPool();
        Bitmap bitmap = resource.get();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int sampleSize = this.sampling;
        // Downsample by the sampling factor before blurring, if the bitmap is large enough
        if (width >= sampleSize && height >= sampleSize) {
            width /= sampleSize;
            height /= sampleSize;
        }
        Bitmap blurred = null;
        try {
            blurred = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            if (blurred == null) {
                blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(blurred);
            // With sampling 4 the scale is 0.25, so the full source is drawn into the smaller
            // target.
            float scale = 1.0f / sampleSize;
            canvas.scale(scale, scale);
            Paint paint = new Paint();
            // Flag value 2 is Paint.FILTER_BITMAP_FLAG, which smooths the downscaled pixels.
            paint.setFlags(2);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            blurred = BitmapBlur.blur(blurred, this.radius);
        } catch (OutOfMemoryError error) {
            // On OutOfMemoryError the app's onLowMemory runs, and blurred is whatever had been
            // assigned before the error: null, or the unblurred target.
            App.instance.onLowMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When blurred is null, Glide's BitmapResource.obtain returns null.
        return BitmapResource.obtain(blurred, bitmapPool);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BlurTransformation) && ((BlurTransformation) obj).radius == this.radius && ((BlurTransformation) obj).sampling == this.sampling;
    }

    @Override
    public final int hashCode() {
        // The constant hash is consistent with equals, since equal instances always share it.
        return 2089774620;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes hold radius then sampling as big-endian ints, so for example radius 25 and
        // sampling 4 give a different key than radius 4 and sampling 25.
        messageDigest.update(ByteBuffer.allocate(8).putInt(this.radius).putInt(this.sampling).array());
    }

}

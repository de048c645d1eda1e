/*
 * Glide transformation that returns the resource unchanged, for cases where a Transformation is
 * required but no change is wanted. Every instance equals every other and writes only its id bytes
 * into the disk cache key, so all instances share one cache entry.
 */
package app.glide.transform;

import android.graphics.Bitmap;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class NoTransformation implements Transformation<Bitmap> {

    public static final byte[] ID_BYTES = "com.pelvario.live.chat.support.glide.transformations.NoTransformation".getBytes(Key.CHARSET);
    public static NoTransformation instance;

    @Override public final Resource<Bitmap> transform(Context application, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // No pool bitmap is taken or released; the caller gets the same resource back.
        return resource;
    }

    @Override public final boolean equals(Object obj) {
        return obj instanceof NoTransformation;
    }

    @Override public final int hashCode() {
        return 1251110010;
    }

    @Override public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // There are no parameters, so the id bytes alone make up the key.
        messageDigest.update(ID_BYTES);
    }

}

// Stand-in for ML Kit's image conversion helpers (Firebase ML, not served by Maven Central): copies a
// buffer, turns YV12 into NV21, and encodes NV21 frames and bitmaps as JPEG bytes.
package com.google.android.gms.internal.firebase_ml;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class zzqk {

    /** Loads the helpers (nothing to load here). */
    public static void zzph() {
    }

    /** The buffer's bytes from its start to its limit. */
    public static byte[] zza(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.limit()];
        copy.get(bytes);
        return bytes;
    }

    /** YV12 (Y, V, U planes) to NV21 (Y, then V and U interleaved). */
    public static byte[] zzf(byte[] yv12) {
        int ySize = yv12.length * 2 / 3;
        int chroma = ySize / 4;
        byte[] nv21 = new byte[yv12.length];
        System.arraycopy(yv12, 0, nv21, 0, ySize);
        for (int i = 0; i < chroma; i++) {
            nv21[ySize + 2 * i] = yv12[ySize + i];
            nv21[ySize + 2 * i + 1] = yv12[ySize + chroma + i];
        }
        return nv21;
    }

    /** An NV21 frame encoded as JPEG. */
    public static byte[] zza(byte[] nv21, int width, int height) {
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        return out.toByteArray();
    }

    /** A bitmap encoded as JPEG. */
    public static byte[] zza(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}

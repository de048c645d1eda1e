package app.vision2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzqk;
import com.google.android.gms.vision.Frame;

import java.nio.ByteBuffer;

/**
 * Represents the input image to perform vision detection on.
 */
public final class VisionImage {

  /** The time when this image instance was created. */
  public final long creationTimeMs = SystemClock.elapsedRealtime();

  /**
   * These fields are volatile so getNv21Bytes and getBitmap can read them outside the lock before
   * rechecking under synchronized(this).
   */
  public volatile ByteBuffer buffer;
  public volatile Frame frame;

  public volatile Bitmap bitmap;
  public volatile byte[] cachedBytes;
  public volatile FrameMetadata metadata;

  static {
    zzqk.zzph();
  }

  /**
   * @param buffer A byte buffer in YUV format.
   */
  public VisionImage(ByteBuffer buffer, FrameMetadata metadata) {
    // The buffer form requires metadata. The bitmap form leaves metadata null, which getBitmap
    // checks before rotating.
    this.buffer = Preconditions.checkNotNull(buffer);
    this.metadata = Preconditions.checkNotNull(metadata);
  }

  public VisionImage(Bitmap bitmap) {
    this.bitmap = Preconditions.checkNotNull(bitmap);
  }

  /**
   * Rotation is a quarter-turn code from 0 to 3, where 2 means 180 degrees. Any other value
   * throws. Code 0 returns the same Bitmap instance.
   */
  public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
    int rotationDegrees = 0;
    switch (rotation) {
      case 1:
        rotationDegrees = 90;
        break;
      case 2:
        rotationDegrees = 180;
        break;
      case 3:
        rotationDegrees = 270;
        break;
      case 0:
        break;
      default:
        throw new IllegalArgumentException(
            "Invalid rotation: " + rotation);
    }

    if (rotationDegrees == 0) {
      return bitmap;
    }
    Matrix matrix = new Matrix();
    matrix.postRotate(rotationDegrees);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  /**
   * Extracts/converts the image in bytes in NV21 format.
   */
  public final byte[] getNv21Bytes(boolean preferFrameBuffer) {
    if (cachedBytes != null) {
      return cachedBytes;
    }

    synchronized(this) {
      // This is rechecked under the lock so that only one thread does the conversion.
      if (cachedBytes != null) {
        return cachedBytes;
      }

      // A rotated frame skips the buffer path when preferFrameBuffer is set, and falls through to
      // encoding the bitmap.
      if (buffer != null && !(preferFrameBuffer && metadata.rotation != 0)) {
        // Check if the metadata indicts the buffer is of the wrong format, and converts it if so.
        byte[] arrByte = zzqk.zza(buffer);

        switch (metadata.format) {
          case 17: // NV21
            break;

          case 842094169: // YV12
            arrByte = zzqk.zzf(arrByte);
            break;

          default:
            throw new IllegalStateException(
                "Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12");
        }
        byte[] arrByte2 = zzqk.zza(arrByte, metadata.width, metadata.height);

        // Only unrotated buffer results are cached. Rotated ones are converted again on every
        // call.
        if (metadata.rotation == 0) {
          cachedBytes = arrByte2;
        }
        return arrByte2;
      }

      cachedBytes = zzqk.zza(getBitmap());
      return cachedBytes;
    }
  }

  /**
   * Gets a {@link Bitmap} that is represented by this {@link VisionImage} instance.
   */
  public final Bitmap getBitmap() {
    if (this.bitmap != null) {
      return this.bitmap;
    }

    synchronized(this) {
      if (this.bitmap == null) {
      // This re-enters the same monitor through getNv21Bytes. Java monitors are reentrant, so this
      // does not deadlock.
      byte[] arrByte = getNv21Bytes(false);
      Bitmap bitmap = BitmapFactory.decodeByteArray(arrByte, 0, arrByte.length);
      if (metadata != null) {
        // Rotation applies only to buffer-backed images. A Bitmap passed in is kept as it is.
        bitmap = rotateBitmap(bitmap, metadata.rotation);
      }
      this.bitmap = bitmap;
      }
    }
    return this.bitmap;
  }

}

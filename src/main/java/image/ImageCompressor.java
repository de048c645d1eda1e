/*
 * Shrinks an image file into a JPEG at another path. The constructor records the source's pixel
 * size from a bounds-only decode and, for paths ending in a jpg or jpeg extension, opens its EXIF
 * data. compress() derives a sample size from the aspect ratio and longer side, then decodes at
 * that size. It rotates upright from the EXIF orientation when EXIF was read, encodes at quality
 * 60 and overwrites the output file. compress() relies on the width and height fields the
 * constructor filled in.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {
    public ExifInterface exif;
    public final File outputFile;
    public final String sourcePath;
    public int width;
    public int height;

    public ImageCompressor(File file, final String path) throws IOException {
        boolean isJpeg = false;
        if (!TextUtils.isEmpty(path)) {
            int dot = path.lastIndexOf(".");
            if (dot >= 0) {
                // The extension is taken from the last dot and lower-cased, so "photo.JPG" gives
                // ".jpg"; a path with no dot is never treated as JPEG.
                String extension = path.substring(dot, path.length()).toLowerCase();
                isJpeg = extension.contains("jpg") || extension.contains("jpeg");
            }
        }
        // Only JPEG sources are read for their EXIF orientation
        if (isJpeg) {
            this.exif = new ExifInterface(path);
        }
        this.outputFile = file;
        this.sourcePath = path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read here, so no pixels are allocated; outWidth and outHeight give
        // the full source size.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    public final File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Odd sides are rounded up to even and written back to the fields, e.g. 1081 becomes 1082.
        // Because the stored values are then already even, a second call to compress sees the same
        // numbers.
        int evenWidth = width;
        if (evenWidth % 2 == 1) {
            evenWidth++;
        }

        width = evenWidth;
        int evenHeight = height;
        if (evenHeight % 2 == 1) {
            evenHeight++;
        }

        height = evenHeight;
        int max = Math.max(evenWidth, evenHeight);

        // The sample size depends on the aspect ratio and the longer side
        float ratio = (float) Math.min(width, height) / max;
        int sampleSize;
        // In this branch the short side is more than 0.5625 of the long side (near-square up to
        // 16:9). A long side below 1664 keeps full size. A long side from 1664 to 4989 halves it,
        // and one from 4991 to 10239 quarters it. Any remaining value (4990 itself, or 10240 and
        // above) uses max/1280, e.g. 12800 gives 10.
        boolean isMax = ratio <= 1.0F && ratio > 0.5625;
        if (isMax) {
            if (max >= 1664) {
                boolean isMax2;
                isMax2 = max >= 1664 && max < 4990;

                if (isMax2) {
                    sampleSize = 2;
                } else {
                    isMax2 = max > 4990 && max < 10240;
                    if (isMax2) {
                        sampleSize = 4;
                    } else {
                        sampleSize = max / 1280;
                        if (sampleSize == 0) {
                            sampleSize = 1;
                        }
                    }
                }
            } else {
                sampleSize = 1;
            }
        } else {
            boolean isMax3;
            // A 16:9 image, e.g. 1920x1080 where the ratio is exactly 0.5625, lands here and gets
            // 1920/1280 = 1.
            isMax3 = ratio <= 0.5625 && ratio > 0.5;
            if (isMax3) {
                sampleSize = max / 1280;
                if (sampleSize == 0) {
                    sampleSize = 1;
                }
            } else {
                // This equals ceil(shorter side / 1280), so it is driven by the short side. For
                // example, 4000x1000 gives ratio 0.25 and ceil(4000/5120) = 1.
                sampleSize = (int) Math.ceil(max / (1280.0 / ratio));
            }
        }

        options.inSampleSize = sampleSize;

        Bitmap decodeFile = BitmapFactory.decodeFile(sourcePath, options);
        // When decoding fails, null is returned and the output file is left untouched.
        if (decodeFile == null) {
            return null;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmapTmp = decodeFile;
        if (this.exif != null) {
            Matrix matrix = new Matrix();
            // A missing tag defaults to 1. EXIF values 3, 6 and 8 map to 180, 90 and 270 degrees,
            // and every other value means no rotation.
            int rotation = this.exif.getAttributeInt("Orientation", 1);
            if (rotation != 3) {
                if (rotation == 6) {
                    rotation = 90;
                } else {
                    rotation = rotation != 8 ? 0 : 270;
                }
            } else {
                rotation = 180;
            }

            matrix.postRotate((float) rotation);
            bitmapTmp = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
        }

        // The output is always JPEG, whatever the source format, so a PNG input is re-encoded as
        // JPEG bytes in the output file.
        bitmapTmp.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        bitmapTmp.recycle();
        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
        fileOutputStream.write(byteArrayOutputStream.toByteArray());
        fileOutputStream.flush();
        fileOutputStream.close();
        byteArrayOutputStream.close();
        return outputFile;
    }
}

/*
 * Reads a JSON text asset and writes bitmaps to files. There are three ways to save: a plain WEBP
 * save to a path, a full-quality save into the app's external Pictures folder, and a watermarked
 * save. The watermarked save paints the bitmap onto a fixed 480x640 canvas with a time stamp and a
 * user id before writing WEBP. Both the path save and the watermarked save create missing parent
 * folders, and the watermarked save recycles both the caller's bitmap and its own canvas bitmap.
 */
package com.pelvario.live.chat.utility;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.pelvario.live.chat.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ImageFileUtils {

    /**
     * Returns the asset's lines joined with their line breaks dropped, since readLine strips
     * terminators, or null if the asset cannot be opened or read. The reader is closed in every
     * case.
     */
    public static String readBiDefaultJson(App app) {
        AssetManager assets = app.getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assets.open("bi_default.json"), "UTF-8"));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Writes the bitmap as fileName into the app's Pictures folder. */
    /**
     * Writes the bitmap as WEBP at the given quality (0-100) to path, creating its folder. tag is
     * the caller's label and does not change the write.
     */
    public static void saveBitmap(String path, Bitmap bitmap, int quality, String tag) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // The result of mkdirs is not checked; if the folder is still missing, the stream below
        // throws FileNotFoundException to the caller.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.WEBP, quality, out);
        }
    }

    /**
     * Always writes at quality 100 in the given format into the app-specific external Pictures
     * directory; IO errors propagate to the caller.
     */
    public static void saveBitmap(App app, Bitmap bitmap, Bitmap.CompressFormat format, String fileName) throws IOException {
        File dir = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(format, 100, out);
        }
    }

    /**
     * A FileNotFoundException while opening the output is logged rather than thrown, so this
     * method does not report a failed write to its caller.
     */
    public static void saveWatermarkedBitmap(String path, Bitmap bitmap, int quality, String userId) {
        int width = 480;
        int height = 640;
        // The canvas size is fixed: a larger source is cropped at the right and bottom, and a
        // smaller one leaves the rest of the canvas at the new bitmap's initial pixels. RGB_565
        // has no alpha channel, so the source's transparency is not kept.
        Bitmap dst = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(dst);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextSize(20);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.RED);

        String label = DensityUtils.label;
        // the stamped time is shifted five and a half hours ahead
        long time = System.currentTimeMillis() + 19800000L;
        DateFormat format = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
        try {
            // Formatting in UTC after adding the offset prints UTC+5:30 wall-clock time; for
            // example, 12:00:00 UTC is stamped as 17:30:00.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception ignored) {
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        // The time goes near the bottom-left, on baseline y = 600 of 640, and the user id near the
        // top-left, on baseline y = 40.
        canvas.drawText(format.format(new Date(time)), 30, 600, paint);

        if (!TextUtils.isEmpty(userId))
            canvas.drawText(userId, 30, 40, paint);
        canvas.save();
        canvas.restore();

        // The source is recycled once drawn, so the caller must not use the bitmap it passed in
        // after this call.
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();

        Bitmap.CompressFormat imageFormat = Bitmap.CompressFormat.WEBP;
        File outputFile = new File(path);
        outputFile.getParentFile().mkdirs();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outputFile);
            dst.compress(imageFormat, quality, fos);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fos);
            // dst is recycled whether or not the write succeeded.
            if (dst != null && !dst.isRecycled())
                dst.recycle();
        }
    }
}

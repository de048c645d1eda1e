/*
 * Produces a blurred copy of a bitmap with RenderScript's intrinsic blur, returning a smaller
 * image and recycling the input. Any failure yields null instead of an exception.
 */
package com.pelvario.live.chat.utility;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.pelvario.live.chat.App;

public final class BlurUtils {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blur(App app, Bitmap image) {
        Bitmap result = null;
        try {
            // The output is 80% of the input size; for example, 1000x500 becomes 800x400.
            float scale = 0.8f;
            Bitmap shrinked = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale),
                    Math.round(image.getHeight() * scale), false);
            result = Bitmap.createBitmap(shrinked);
            RenderScript rs = RenderScript.create(app);
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, shrinked);
            Allocation tmpOut = Allocation.createFromBitmap(rs, result);
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            theIntrinsic.setRadius(25f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(result);
            theIntrinsic.destroy();
            rs.destroy();
            // The caller's bitmap is recycled on success, so it must not be drawn or reused
            // afterwards.
            image.recycle();
            shrinked.recycle();
            tmpIn.destroy();
            tmpOut.destroy();
        } catch (Throwable ignored) {
            result = null;
        }
        return result;
    }
}

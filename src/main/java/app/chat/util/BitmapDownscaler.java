/*
 * Makes a blurred copy of a bitmap at one fifth of its size and stores it in BitmapCache under
 * ChatConstants.cacheKey when the observable is subscribed. The work runs inside subscribeActual
 * on the subscribing thread. The input bitmap is recycled afterwards, so callers must not draw it
 * again.
 */
package app.chat.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.utility.BitmapCache;
import com.pelvario.live.chat.utility.BlurUtils;

import app.config.ChatConstants;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class BitmapDownscaler extends Observable<Bitmap> {
    public final Bitmap bitmap;

    public BitmapDownscaler(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    // Shrinks the bitmap to a fifth, blurs it and stores the result in the cache
    @Override
    public void subscribeActual(Observer<? super Bitmap> observer) {
        Bitmap orgThumbnail = bitmap;
        if (orgThumbnail != null) {
            int targetWidth = orgThumbnail.getWidth();
            int targetHeight = orgThumbnail.getHeight();
            // Images under 5px on either side keep their size; for example, 100x80 becomes 20x16
            // but 4x80 stays 4x80.
            if (targetWidth >= 5 && targetHeight >= 5) {
                targetWidth /= 5;
                targetHeight /= 5;
            }
            try {
                Bitmap smallBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                Canvas scaledCanvas = new Canvas(smallBitmap);
                scaledCanvas.scale(1f / 5, 1f / 5);
                Paint paint = new Paint();
                paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                scaledCanvas.drawBitmap(orgThumbnail, 0, 0, paint);
                Bitmap resultBlur = BlurUtils.blur(App.instance, smallBitmap);
                BitmapCache.save(ChatConstants.cacheKey, resultBlur);
                resultBlur.recycle();
            } catch (OutOfMemoryError ex) {
                // An out-of-memory error goes to the app's low-memory handler instead of crashing,
                // and the input is still recycled below.
                App.instance.onLowMemory();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            orgThumbnail.recycle();
        }
    }
}

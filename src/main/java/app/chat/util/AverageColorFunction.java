/*
 * Computes a translucent average color for a bitmap as an RxJava map step: apply scales the image
 * to a small square, sums each color channel over every pixel and packs the means into one ARGB
 * int.
 */
package app.chat.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.utility.DensityUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class AverageColorFunction implements Action, Function<Bitmap, Integer> {
    // Averages the RGB of a 24dp thumbnail into a translucent color
    @Override
    public Integer apply(Bitmap bitmap) throws Exception {
        // Stays 0, which is fully transparent black, if any step below throws, because the catch
        // only logs.
        int color = 0;
        try {
            bitmap = Bitmap.createScaledBitmap(bitmap, DensityUtils.dpToPx(App.instance, 24), DensityUtils.dpToPx(App.instance, 24), true);
            long redBucket = 0;
            long greenBucket = 0;
            long blueBucket = 0;
            long pixelCount = 0;
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    int targetColor = bitmap.getPixel(x, y);
                    pixelCount++;
                    redBucket += Color.red(targetColor);
                    greenBucket += Color.green(targetColor);
                    blueBucket += Color.blue(targetColor);
                }
            }
            // Alpha 51 of 255 gives about 20% opacity, and integer division truncates each mean;
            // for example, reds summing to 1000 over 3 pixels give 333.
            color = Color.argb(51, (int) (redBucket / pixelCount), (int) (greenBucket / pixelCount), (int) (blueBucket / pixelCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    @Override
    public void run() throws Exception {

    }
}

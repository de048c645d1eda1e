package blur;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap on the CPU: three box-blur passes each way, close to a gaussian blur.
 */
public final class BitmapBlur {

    /** Returns a blurred copy; the radius is in pixels, and below 1 gives an unchanged copy. */
    public static Bitmap blur(Bitmap source, int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel with its neighbours within radius along rows or columns. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius + length - 1; i++) {
                int add = i + radius;
                if (add >= 0 && add < length) {
                    int c = in[index(line, add, w, horizontal)];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    count++;
                }
                int drop = i - radius - 1;
                if (drop >= 0 && drop < length) {
                    int c = in[index(line, drop, w, horizontal)];
                    a -= c >>> 24; r -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff;
                    count--;
                }
                if (i >= 0 && i < length) {
                    out[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (r / count) << 16
                            | (int) (g / count) << 8 | (int) (b / count);
                }
            }
        }
    }

    private static int index(int line, int pos, int w, boolean horizontal) {
        return horizontal ? line * w + pos : pos * w + line;
    }
}

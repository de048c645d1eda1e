package placeholder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pelvario.live.chat.App;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Cuts the picture to the shape of a placeholder drawable (a chat bubble): the drawable is drawn
 * as a mask and the picture is kept only where the mask is opaque.
 */
public final class PlaceholderTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES = "placeholder.PlaceholderTransformation".getBytes(Charset.forName("UTF-8"));
    public final int placeholderRes;

    public PlaceholderTransformation(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Drawable mask = ContextCompat.getDrawable(App.instance, placeholderRes);
        if (mask != null) {
            mask.setBounds(0, 0, width, height);
            mask.draw(canvas);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PlaceholderTransformation && ((PlaceholderTransformation) obj).placeholderRes == placeholderRes;
    }

    @Override
    public int hashCode() {
        return ID_BYTES.length * 31 + placeholderRes;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(placeholderRes).array());
    }
}

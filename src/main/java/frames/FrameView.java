package frames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws one frame of an SVGA animation: each sprite's image in its layout box, moved by the
 * frame's transform, at the frame's alpha, with the movie's canvas fitted to the bounds by
 * scaleType. While idle nothing is drawn.
 */
public final class FrameView extends Drawable {
    public final FrameConfig config;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;
    public int currentFrame;
    private boolean idle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF box = new RectF();

    public FrameView(FrameConfig config) {
        this.config = config;
    }

    public void setIdle(boolean idle) {
        if (this.idle != idle) {
            this.idle = idle;
            invalidateSelf();
        }
    }

    public void showFrame(int index) {
        if (currentFrame != index) {
            currentFrame = index;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (idle || config == null) {
            return;
        }
        Rect bounds = getBounds();
        float viewBoxWidth = config.viewBoxWidth > 0 ? config.viewBoxWidth : bounds.width();
        float viewBoxHeight = config.viewBoxHeight > 0 ? config.viewBoxHeight : bounds.height();
        float scaleX = bounds.width() / viewBoxWidth;
        float scaleY = bounds.height() / viewBoxHeight;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            scaleX = scaleY = Math.max(scaleX, scaleY);
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER || scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            scaleX = scaleY = Math.min(scaleX, scaleY);
        } else if (scaleType != ImageView.ScaleType.FIT_XY) {
            scaleX = scaleY = 1f;
        }
        canvas.save();
        canvas.translate(bounds.left + (bounds.width() - viewBoxWidth * scaleX) / 2f,
                bounds.top + (bounds.height() - viewBoxHeight * scaleY) / 2f);
        canvas.scale(scaleX, scaleY);
        for (FrameConfig.Sprite sprite : config.sprites) {
            if (currentFrame < 0 || currentFrame >= sprite.frames.size()) {
                continue;
            }
            FrameConfig.Frame frame = sprite.frames.get(currentFrame);
            Bitmap bitmap = sprite.imageKey != null ? config.images.get(sprite.imageKey) : null;
            if (bitmap == null || frame.alpha <= 0f || frame.width <= 0f || frame.height <= 0f) {
                continue;
            }
            float[] t = frame.transform;
            matrix.setValues(new float[]{t[0], t[2], t[4], t[1], t[3], t[5], 0f, 0f, 1f});
            canvas.save();
            canvas.concat(matrix);
            box.set(frame.x, frame.y, frame.x + frame.width, frame.y + frame.height);
            paint.setAlpha(Math.round(Math.min(1f, frame.alpha) * 255f));
            canvas.drawBitmap(bitmap, null, box, paint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

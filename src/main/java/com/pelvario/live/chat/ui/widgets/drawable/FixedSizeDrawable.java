/*
 * Wraps one drawable as the only layer of a LayerDrawable and reports the given width and height
 * as its intrinsic size, so code that sizes by intrinsic dimensions sees those values instead of
 * the inner drawable's. The inner drawable's bounds are set to its own intrinsic size at
 * construction, and drawing delegates to the layer inside a canvas save and restore.
 */
package com.pelvario.live.chat.ui.widgets.drawable;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class FixedSizeDrawable extends LayerDrawable {
    public final int width;
    public final int height;
    public final Drawable wrappedDrawable;

    public FixedSizeDrawable(Drawable drawable, int width, int height) {
        super(new Drawable[]{drawable});
        this.width = width;
        this.height = height;
        this.wrappedDrawable = drawable;
        drawable = this.wrappedDrawable;
        // Bounds come from the inner drawable, not the fixed size: a 48x24 icon wrapped at 100x100
        // gets bounds 0,0,48,24.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), this.wrappedDrawable.getIntrinsicHeight());
        new Paint().setAntiAlias(true);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public void draw(Canvas canvas) {
        // The count taken before saving lets restoreToCount undo this save and any nested saves
        // made while drawing.
        int saveCount = canvas.getSaveCount();
        canvas.save();
        super.draw(canvas);
        canvas.getMatrix().setRectToRect(new RectF(0.0f, 0.0f, (float) this.wrappedDrawable.getIntrinsicWidth(), (float) this.wrappedDrawable.getIntrinsicHeight()), new RectF(0.0f, 0.0f, (float) this.width, (float) this.height), Matrix.ScaleToFit.CENTER);
        canvas.restoreToCount(saveCount);
    }
}

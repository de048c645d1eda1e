/*
 * Image view that keeps an ordered list of Layer objects alongside its normal image. Every add or
 * remove call changes the list and then asks for a redraw through postInvalidate, which may be
 * called from any thread. onLayout keeps canvasBounds equal to the view's size. onDraw draws the
 * base image before it sets anti-aliasing and bitmap filtering on the canvas. setImageBitmap is
 * overridden so that handing over the bitmap already shown does nothing.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiLayerImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Holds each layer's state as public fields: alpha, horizontal and vertical scale, and
     * rotation.
     */
    public static abstract class Layer {

        public float alpha;

        public float scaleX;

        public float scaleY;

        public float rotation;

        private static final Property<Layer, Float> ALPHA = new Property(Float.class, "alpha") {
            @Override
            public final Object get(Object object) {
                Layer layer = (Layer) object;
                return layer.alpha;
            }

            @Override
            public final void set(Object object, Object value) {
                Layer layer = (Layer) object;
                float floatValue = (Float) value;
                layer.alpha = Math.min(Math.max(0, floatValue), 1);
                throw null;
            }
        };

        private static final Property<Layer, Float> X_TO = new Property(Float.class, "translationX") {
            @Override
            public final Object get(Object object) {
                throw null;
            }

            @Override
            public final void set(Object object, Object value) {
                float floatValue = (Float) value;
                throw null;
            }
        };

        private static final Property<Layer, Float> Y_TO = new Property(Float.class, "translationY") {
            @Override
            public final Object get(Object object) {
                throw null;
            }

            @Override
            public final void set(Object object, Object value) {
                float floatValue = (Float) value;
                throw null;
            }
        };

        private static final Property<Layer, Float> SCALE_X = new Property(Float.class, "scaleX") {
            @Override
            public final Object get(Object object) {
                return ((Layer) object).scaleX;
            }

            @Override
            public final void set(Object object, Object value) {
                ((Layer) object).scaleX = (Float) value;
            }
        };

        private static final Property<Layer, Float> SCALE_Y = new Property(Float.class, "scaleY") {
            @Override
            public final Object get(Object object) {
                return ((Layer) object).scaleY;
            }

            @Override
            public final void set(Object object, Object value) {
                ((Layer) object).scaleY = (Float) value;
            }
        };

        private static final Property<Layer, Float> ROTATION = new Property(Float.class, "rotation") {
            @Override
            public final Object get(Object object) {
                return ((Layer) object).rotation;
            }

            @Override
            public final void set(Object object, Object value) {
                ((Layer) object).rotation = (Float) value;
            }
        };
    }

    private List<Layer> layerList;
    private Rect canvasBounds;
    /**
     * The mask clears no paint flags (0) and turns on anti-aliasing and bitmap filtering for every
     * Paint used while this filter is set on the canvas.
     */
    private DrawFilter mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public MultiLayerImageView(Context context) {
        super(context);
        init(context);
    }

    public MultiLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiLayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by every constructor. canvasBounds stays empty until the first layout pass.
     */
    private void init(Context context) {
        layerList = new ArrayList<>();
        canvasBounds = new Rect(0, 0, 0, 0);
    }

    /**
     * An out-of-range index gives null instead of throwing, unlike removeLayer(int).
     */
    public Layer getLayerAt(int index) {
        if (index >= 0 && index < getLayerCount()) {
            return layerList.get(index);
        }
        return null;
    }

    public void removeLayer(int index) {
        // ArrayList.remove(int) throws IndexOutOfBoundsException for a bad index, and then no
        // redraw is posted.
        layerList.remove(index);
        postInvalidate();
    }

    /**
     * Removes the first element equal to layer. If it is absent the list is unchanged, but a
     * redraw is still posted.
     */
    public void removeLayer(Layer layer) {
        layerList.remove(layer);
        postInvalidate();
    }

    public void removeAllLayers() {
        // Skips the redraw when the list is already empty.
        if (layerList.size() > 0) {
            layerList.clear();
            postInvalidate();
        }
    }

    public void addLayer(Layer layer) {
        layerList.add(layer);
        postInvalidate();
    }

    /**
     * index may run from 0 up to the current size; ArrayList.add throws for anything else.
     */
    public void addLayer(int index, Layer layer) {
        layerList.add(index, layer);
        postInvalidate();
    }

    /**
     * The parameter shadows the field, so the field needs this. The new layers are appended after
     * the existing ones, in their given order.
     */
    public void addLayers(List<? extends Layer> layerList) {
        this.layerList.addAll(layerList);
        postInvalidate();
    }

    public int getLayerCount() {
        return layerList.size();
    }

    /**
     * Returns the internal list itself. Changes made through it post no redraw, so the caller must
     * invalidate.
     */
    public List<Layer> getAllLayers() {
        return layerList;
    }

    /**
     * Only a BitmapDrawable yields a bitmap; any other drawable, or none, gives null.
     */
    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Set after super has laid out, in local coordinates starting at 0,0.
        canvasBounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Passing the same Bitmap instance twice changes nothing the second time. null always
        // reaches super, so the image can still be cleared.
        if (bm != null) {
            Bitmap currentBitmap = getBitmap();
            if (bm == currentBitmap) return;
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base drawable is drawn before the draw filter is set, so the filter affects only
        // what is drawn after it.
        super.onDraw(canvas);

        // 抗锯齿并对位图进行过滤
        canvas.setDrawFilter(mDrawFilter);
        ColorFilter colorFilter = this.getColorFilter();
        for (Layer layer : layerList) {
            canvas.save();
            // 图层没有绘制实现，存在任何图层时都会失败
            throw null;
        }
    }
}

/*
 * A LinearLayout that paints a nine-patch base image and fills its left part with the progress
 * color, then draws its children on top. setBackgroundResource decodes the image into a NinePatch,
 * onSizeChanged records the size and builds the full-size draw rectangle, and setProgress clamps
 * its value; all three recompute the fill rectangle. dispatchDraw paints the base into an
 * offscreen layer, then paints the fill rectangle with SRC_IN, so color lands only where the base
 * image has pixels. The base and fill are skipped until both an image has been set and a size is
 * known.
 */
package com.pelvario.live.chat.ui.widgets.recorder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelvario.live.chat.R;

public class ProgressLinearLayout extends LinearLayout {
    private Paint paint;
    private NinePatch ninePatch;
    private Rect drawRectF;
    private RectF xfermodeRectF;
    private int width, height;
    private int progress;
    private int progressColor = 251658240;
    private int tintColor = 0;

    /**
     * SRC_IN keeps the fill color only where the layer already has base-image pixels.
     */
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public ProgressLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The color attribute is applied only when the XML sets it. If setProgressColor runs here,
     * paint is still null, so only the field is stored; initPaint then copies it into the new
     * paint.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.ProgressLinearLayout, 0, 0);
            try {
                if (a.hasValue(0)) {
                    setProgressColor(a.getColor(0, 0xff03d95c));
                }
            } finally {
                a.recycle();
            }
        }
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(progressColor);
        paint.setAntiAlias(true);
    }

    /**
     * The fill width scales linearly with progress: a width of 200 and progress 35 give right =
     * 0.35 * 200 = 70. A width of 0 gives an empty rectangle.
     */
    private void updateProgressRect() {
        if (xfermodeRectF == null) {
            xfermodeRectF = new RectF(0, 0, 0, this.height);
        }
        xfermodeRectF.right = width != 0 ? progress / 100.0f * width : 0;
        xfermodeRectF.bottom = this.height;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawRectF and xfermodeRectF are both created in onSizeChanged, so once drawRectF is
        // non-null the fill rectangle exists too.
        if (ninePatch != null && drawRectF != null) {
            canvas.save();
            // The offscreen layer makes SRC_IN blend only against the base image and not against
            // whatever is already on the canvas.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint);
            ninePatch.draw(canvas, drawRectF, paint);// 画出底图

            // 下面两句代码让底图和结果图都不带自己的滤镜(或者背景颜色)，有利于绘制出正确的图
            paint.setColorFilter(null);// 以免对正确的结果图产生影响, 底图和结果图都不带自己的滤镜以免导致背景颜色被着色
            paint.setXfermode(xfermode);// 接下来的图就能够按照SRC_IN的模式来进行图层混合了
            canvas.drawRect(xfermodeRectF, paint);// 画出结果图

            paint.setXfermode(null);// 用完后再将Xfermode清空, 否则会导致之后使用的图像和底图进行的是SRC_IN模式的混合
            canvas.restoreToCount(saveCount);// 每次在画完图后都别忘了将保存图层出栈
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getTintColor() {
        return tintColor;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The draw rectangles depend on the view size, so they are rebuilt on every resize.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
        drawRectF = new Rect(0, 0, width, height);
        updateProgressRect();
    }

    @Override
    public void setBackgroundResource(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // The image is kept as a nine-patch stretched over the view in dispatchDraw and is not
        // passed to the superclass.
        this.ninePatch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
        updateProgressRect();
        postInvalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.min(Math.max(0, progress), 100);
        updateProgressRect();
        postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        if (paint != null) {
            paint.setColor(progressColor);
            postInvalidate();
        }

    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }
}

/*
 * Draws a corner ribbon: a filled band from the bottom-left corner to the top-right corner with
 * the top-left corner cut away, plus text centred along a 45-degree line. Colour, text and text
 * size come from the DiscountCorner attributes in init. Both paths and the text offset are built
 * only in onSizeChanged from the new size, so they exist only after the first size is set.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pelvario.live.chat.R;

public class SaveMoneyView extends View {

    private String saveMoney = "Save 10%";

    private int cornerColor;
    private float textSize;
    private String text;

    private Paint backgroundPaint;
    private Paint textPaint;

    private Path backgroundPath;
    private Path textPath;
    private int textOffsetX;

    private int mWidth;
    private int mHeight;

    public SaveMoneyView(Context context) {
        super(context);
        init(null);
    }

    public SaveMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SaveMoneyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Without attrs nothing is read, so cornerColor and textSize keep their field default of 0 and
     * text stays null.
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DiscountCorner);
        }
        if (typedArray != null) {
            try{
                // Attribute indexes follow the order of R.styleable.DiscountCorner: 0 colour
                // (red by default), 1 text, 2 text size (12px default).
                cornerColor = typedArray.getColor(0, 0xffff0000);
                textSize = typedArray.getDimension(2, 12f);
                text = typedArray.getString(1);
            }finally {
                typedArray.recycle();
            }
        }

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(cornerColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xffffffff);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(textSize);
    }

    /**
     * For a 100 by 60 view the band corners are (0,60), (0,30), (50,0) and (100,0), closed back to
     * (0,60).
     */
    private void initBackgroundPath() {
        backgroundPath = new Path();
        backgroundPath.moveTo(0, mHeight);
        backgroundPath.lineTo(0, mHeight / 2);
        backgroundPath.lineTo(mWidth / 2, 0);
        backgroundPath.lineTo(mWidth, 0);
        backgroundPath.close();
    }

    private void initSize(int w, int h) {
        mWidth = w;
        mHeight = h;
        initTextPath();
        initBackgroundPath();
    }

    private void initTextPath() {
        textPath = new Path();
        // c is where the text baseline meets both axes: three quarters of the height, with integer
        // division first, plus half the text height. The diagonal from (0,c) to (c,0) is c times
        // the square root of 2 long, so textOffsetX starts the text half a text width before its
        // midpoint. For height 80, text height 16 and width 40, c is 68, the diagonal truncates to
        // 96, and the offset is 48 - 20 = 28.
        int a = mHeight / 4 * 3;
        int b = getTextHeight(textPaint);
        int w = getTextWidth(textPaint, text);
        int c = a + b / 2;
        textOffsetX = (int)Math.sqrt(Math.pow(c, 2) * 2) / 2 - w / 2;

        textPath.moveTo(0, c);
        textPath.lineTo(c, 0);
        textPath.close();
    }

    public int getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Spans from the font's top metric to its bottom metric, which is at least ascent plus
        // descent; the float is truncated.
        return (int)(fontMetrics.bottom - fontMetrics.top);
    }

    public int getTextWidth(Paint paint, String text) {
        if (!TextUtils.isEmpty(text)) {
            return (int)paint.measureText(text);
        } else {
           return 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(backgroundPath, backgroundPaint);
        if (text != null) {
            // A vertical offset of 0 puts the baseline on the diagonal, so the glyphs rise toward
            // the cut top-left corner.
            canvas.drawTextOnPath(text, textPath, textOffsetX, 0, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initSize(w, h);
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
    }
}

/*
 * Draws a filled corner badge with text running diagonally across it. init reads the colour, size
 * and text from the DiscountCorner attributes and sets up both paints. onSizeChanged stores the
 * view size and rebuilds the text path and background shape, and onDraw paints them. setText
 * replaces the text and requests a layout.
 */
package com.pelvario.live.chat.module.billing.vip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pelvario.live.chat.R;

public class SaveMoneyView extends View
{
    public Paint backgroundPaint;

    public Paint textPaint;

    public int mWidth;

    public int mHeight;

    public int cornerColor;//角标颜色

    public float textSize;//文字大小

    public String text;//文字

    public int textOffsetX;

    public Path textPath;

    public Path backgroundPath;

    public String saveMoney = "Save 10%";

    public SaveMoneyView(Context context)
    {
        super(context);
        init(null);
    }

    public SaveMoneyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public SaveMoneyView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs)
    {
        TypedArray ta = null;
        // Views created in code pass no attributes, so cornerColor, textSize and text keep their
        // field defaults.
        if (attrs != null)
        {
            ta = getContext().obtainStyledAttributes(attrs, R.styleable.DiscountCorner);
        }

        if (ta != null)
        {
            try
            {
                // Attributes are read by index, with red and 12 px as the fallbacks.
                cornerColor = ta.getColor(0, Color.RED);
                textSize = ta.getDimension(2, 12.0F);
                text = ta.getString(1);
            }
            finally
            {
                // The finally block makes sure the TypedArray is recycled even if a read throws.
                ta.recycle();
            }
        }

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(cornerColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(textSize);
    }

    /**
     * The shape runs from the bottom-left corner up to mid-left, then to top-middle, then to
     * top-right, and closes back. For a 100x40 view the points are (0,40), (0,20), (50,0) and
     * (100,0).
     */
    private void initBackgroundPath()
    {
        backgroundPath = new Path();
        backgroundPath.moveTo(0, mHeight);
        backgroundPath.lineTo(0, mHeight / 2);
        backgroundPath.lineTo(mWidth / 2, 0);
        backgroundPath.lineTo(mWidth, 0);
        backgroundPath.close();
    }

    private void initSize(int width, int height)
    {
        mWidth = width;
        mHeight = height;
        initTextPath();
        initBackgroundPath();
    }

    private void initTextPath()
    {
        textPath = new Path();
        // mHeight/4 is integer division done before the *3. For height 40 and a 14 px text height,
        // this gives 30 + 7 = 37.
        int topY = mHeight / 4 * 3 + getTextHeight(textPaint) / 2;
        int textWidth = getTextWidth(textPaint, text);

        // temp is topY times the square root of 2, the length of the diagonal from (0,topY) to
        // (topY,0). Half of it minus half the text width centres the text: topY 37 gives 52, so 26
        // - 40/2 = 6.
        int temp = (int) Math.sqrt(2 * (Math.pow(topY, 2)));
        final int baseOffset = temp / 2;
        final int textOffset = textWidth / 2;
        textOffsetX = baseOffset - textOffset;

        textPath.moveTo(0, topY);
        textPath.lineTo(topY, 0);
        textPath.close();
    }

    public int getTextHeight(Paint paint)
    {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) (fontMetrics.bottom - fontMetrics.top);
    }

    /**
     * A null or empty string measures as 0.
     */
    public int getTextWidth(Paint paint, String str)
    {
        int width = 0;
        if (!TextUtils.isEmpty(str))
        {
            width = (int) paint.measureText(str);
        }
        return width;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        canvas.drawPath(backgroundPath, backgroundPaint);
        // The text is drawn along the diagonal, starting textOffsetX pixels along the path.
        canvas.drawTextOnPath(text, textPath, textOffsetX, 0, textPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both paths depend on the view size, so they are rebuilt every time the size changes.
        initSize(w, h);
    }

    public void setText(String saveMoneyText)
    {
        // onDraw reads this field the next time the view draws.
        this.text = saveMoneyText;
        requestLayout();
    }
}

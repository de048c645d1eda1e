/*
 * Draws a horizontal bar for a ViewPager: a full-width rounded track in the default color, with a
 * rounded segment one page wide in the selected color on top that slides as the pager scrolls. The
 * canvas is translated to the view centre, so both rectangles use coordinates around zero.
 * onSizeChanged and setViewPager both recompute the segment width from the current width and page
 * count. The scroll listener feeds move, which updates offsetX and redraws; right-to-left layouts
 * measure the offset from the right edge instead.
 */
package com.pelvario.live.chat.module.chat.footer.gift.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

public class ViewPagerIndicator extends View {
    /**
     * Fixed when setViewPager is called; onDraw draws nothing while it is zero.
     */
    private int pageCount = 0;
    private int mPosition;
    /**
     * Horizontal shift of the selected segment from its first-page position, in pixels.
     */
    private float offsetX;
    private Paint paint;
    private RectF rectF = new RectF();
    private RectF currentRectF = new RectF();
    private int selectedColor;
    private int defaultColor;
    private float indicatorWidth;
    /**
     * Equal to the view height, set in onSizeChanged, and used as the corner radius of both
     * rectangles.
     */
    private float radius;
    private final boolean isRTL;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStyleable(context, attrs);
        isRTL = UIHelper.isRTL(context);
        initPaint();
    }

    private void initCurrentRectF() {
        if (pageCount > 0) {
            // Example: a 300px wide view with 3 pages gives 100px segments. Before layout the
            // width is 0, so this stays 0 until onSizeChanged calls this method again.
            indicatorWidth = getWidth() * 1f / pageCount;

            if (isRTL) {
                currentRectF.left = getWidth() * 1f / 2 - indicatorWidth;
                currentRectF.right = getWidth() * 1f / 2;
                offsetX = getWidth() - (indicatorWidth * mPosition);
            } else {
                currentRectF.left = -getWidth() * 1f / 2;
                currentRectF.right = currentRectF.left + indicatorWidth;
                offsetX = indicatorWidth * mPosition;
            }
            // onDraw overwrites left and right on every frame, so only the top and bottom set here
            // persist.
            currentRectF.top = -getHeight() * 1f / 2;
            currentRectF.bottom = getHeight() * 1f / 2;
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selectedColor);
        paint.setAntiAlias(true);
    }

    private void setStyleable(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        // The selected color comes from attribute index 1 and the default color from index 0, each
        // with a fallback when unset.
        selectedColor = typedArray.getColor(1, 0xffffffff);
        defaultColor = typedArray.getColor(0, 0xffcdcdcd);
        typedArray.recycle();
        invalidate();
    }

    public ViewPagerIndicator setViewPager(ViewPager viewPager, int pageCount) {
        this.pageCount = pageCount;
        initCurrentRectF();
        // Only onPageScrolled is handled; it fires throughout a drag and while settling, which is
        // enough to place the segment.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                move(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return this;
    }

    public void move(int position, float positionOffset) {
        mPosition = position;
        if (isRTL) {
            // With 3 pages of 100px in a 300px view, position 0 gives offsetX 300 and position 1
            // gives 200, one page step toward the left.
            offsetX = getWidth() - (indicatorWidth * (mPosition + positionOffset));
        } else {
            // Fractional offsets let the segment follow the finger: position 0 with offset 0.5
            // gives offsetX 50.
            offsetX = indicatorWidth * (mPosition + positionOffset);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 0) {
            return;
        }
        canvas.translate(getWidth() * 1f / 2, getHeight() * 1f / 2);
        paint.setColor(defaultColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setColor(selectedColor);
        paint.setStrokeWidth(radius);

        float left;
        float right;
        if (isRTL) {
            // Tracing 300px and 3 pages: left-to-right position 0 draws from -150 to -50, the left
            // third; right-to-left position 0 has offsetX 300 and draws from 50 to 150, the right
            // third.
            left = -indicatorWidth * (pageCount - 1) * 0.5f - indicatorWidth * 3 / 2 + offsetX;
            right = -indicatorWidth * (pageCount - 1) * 0.5f - indicatorWidth / 2 + offsetX;
        } else {
            left = -indicatorWidth * (pageCount - 1) * 0.5f - indicatorWidth / 2 + offsetX;
            right = -indicatorWidth * (pageCount - 1) * 0.5f + indicatorWidth / 2 + offsetX;
        }

        currentRectF.left = left;
        currentRectF.right = right;
        canvas.drawRoundRect(currentRectF, radius, radius, paint);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rectF.left = -w * 1f / 2;
        rectF.top = -h * 1f / 2;
        rectF.right = w * 1f / 2;
        rectF.bottom = h * 1f / 2;
        radius = h;
        initCurrentRectF();
    }

    public ViewPagerIndicator setViewPager(ViewPager viewPager) {
        // Reads the count from the pager's adapter, so the adapter must be set first, and later
        // changes to the count are not picked up.
        setViewPager(viewPager, viewPager.getAdapter().getCount());
        return this;
    }

}

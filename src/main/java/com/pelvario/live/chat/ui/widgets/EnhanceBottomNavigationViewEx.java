/*
 * A BottomNavigationViewEx that paints a thin divider line along its top edge and can enable or
 * disable all its tab items at once. The line's thickness comes from a dimension resource, and its
 * length comes from the width cached in onSizeChanged.
 */
package com.pelvario.live.chat.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.pelvario.live.chat.R;

public class EnhanceBottomNavigationViewEx extends BottomNavigationViewEx {

    private Paint linePaint;
    private int lineHeight;
    /**
     * Size cached in onSizeChanged; width is 0 until the first layout, so the line has no length
     * before then.
     */
    private int width, height;

    public EnhanceBottomNavigationViewEx(@NonNull Context context) {
        super(context);
        init();
    }

    public EnhanceBottomNavigationViewEx(@NonNull Context context,
                                         @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EnhanceBottomNavigationViewEx(@NonNull Context context,
                                         @Nullable AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // View groups skip onDraw by default; without this the divider would never be painted.
        setWillNotDraw(false);
        lineHeight = getResources().getDimensionPixelOffset(R.dimen.bottom_tab_line_height);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#0D342323"));
        linePaint.setStrokeWidth(lineHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Drawing at y = lineHeight / 2 with a stroke of lineHeight makes the line fill the top
        // lineHeight pixels. Example: a 2 px stroke centred at y 1 covers rows 0 to 2.
        canvas.drawLine(0, lineHeight / 2, width, lineHeight / 2, linePaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
    }

    @SuppressLint("RestrictedApi")
    public void setClickEnabled(boolean enabled) {
        // Null entries, and a null array, are skipped, so the call does nothing before the item
        // views exist.
        BottomNavigationItemView[] views = getBottomNavigationItemViews();
        if (views != null) {
            for (BottomNavigationItemView view : views) {
                if (view != null) {
                    view.setEnabled(enabled);
                }
            }
        }
    }
}

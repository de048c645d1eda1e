/*
 * An EditText that shows its right-hand compound drawable as a clear icon only while the field is
 * focused and holds text, and erases the text when a touch lifts over that icon's area. The icon's
 * visibility is recomputed at construction and on every focus change through setDrawable.
 * setCompoundDrawables keeps a copy of each drawable, so the right icon can be hidden by passing
 * null and restored later. onTouchEvent reads the saved right drawable's bounds to find the tap
 * zone.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText {

    /**
     * Saved drawables for the four sides; each is captured the first time a non-null value reaches
     * setCompoundDrawables while the field is still null.
     */
    private Drawable mLeft, mTop, mRight, mBottom;

    /**
     * Bounds of the saved right drawable, refreshed on each qualifying touch.
     */
    private Rect mBounds;

    public ClearEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public ClearEditText(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Applies the initial icon state; the field starts empty and unfocused, so the right icon
     * starts hidden.
     */
    private void init() {
        setDrawable();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        mLeft = null;
        mTop = null;
        mRight = null;
        mBottom = null;
        mBounds = null;
    }

    @Override
    public void onFocusChanged(boolean focused,
                               int direction,
                               Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only while the icon is shown. Only ACTION_UP is checked, so a press that began elsewhere
        // and lifts over the icon area still clears the text.
        if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
            // A non-null right drawable at index 2 means setDrawable passed mRight, so mRight is
            // non-null here.
            mBounds = mRight.getBounds();
            mRight.getIntrinsicWidth();
            final int x = (int) event.getX();
            // 图标的宽度
            int drawableWidth = mBounds.width();
            // The tap zone starts two icon widths in from the right edge, in view-local x.
            // Example: a view 600 px wide with a 48 px icon gives start = 504, so an ACTION_UP at
            // x 510 clears the text.
            int start = getRight() - drawableWidth * 2 - getLeft();

            if (x > start) {
                setText("");
                // Turning the event into a cancel keeps the super call from handling this lift as
                // an ordinary tap in the text.
                event.setAction(MotionEvent.ACTION_CANCEL);// 响应点击事件为取消
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left,
                                     @Nullable Drawable top,
                                     @Nullable Drawable right,
                                     @Nullable Drawable bottom) {
        // Only empty slots are filled, so the later null passed for the right side when the icon
        // is hidden never erases the saved icon.
        if (mLeft == null) {
            mLeft = left;
        }

        if (mTop == null) {
            mTop = top;
        }

        if (mRight == null) {
            mRight = right;
        }

        if (mBottom == null) {
            mBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Hides the right icon when the text is empty or the view is unfocused, and shows the saved
     * one otherwise. It runs only from init and onFocusChanged, so typing does not change the icon
     * until focus changes.
     */
    public void setDrawable() {
        if (length() == 0 || !isFocused()) {
            setCompoundDrawables(mLeft, mTop, null, mBottom);
        } else {
            setCompoundDrawables(mLeft, mTop, mRight, mBottom);
        }
    }
}

package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * This class can pass the windows inset down to it's child views. So the child views can set their
 * status bar padding automatically, or do whatever they want with the window inset, like responding
 * them.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // A child added later has missed the last dispatch, so insets are requested again
                // to reach it.
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int childCount = getChildCount();
        // An exception from one child ends the loop for the remaining children and is not
        // rethrown. The insets are still returned.
        try {
            for (int index = 0; index < childCount; index++) {
                getChildAt(index).dispatchApplyWindowInsets(insets);
            }
        } catch (Exception e) {
        }
        return insets;
    }

}

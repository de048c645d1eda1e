/*
 * Exposes a view's layout-param height and width through int accessors that @Keep preserves under
 * code shrinking; the setters write the param and request a layout.
 */
package com.pelvario.live.chat.ui.widgets;

import android.view.View;

import androidx.annotation.Keep;

/**
 * To wrap the view as view height/width capable.
 */

@Keep
public class ViewWrapper {
    private View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    @Keep
    public int getHeight() {
        // Returns the raw param, so the value can be MATCH_PARENT or WRAP_CONTENT instead of a
        // pixel size.
        return view.getLayoutParams().height;
    }

    @Keep
    public int getWidth() {
        return view.getLayoutParams().width;
    }

    @Keep
    public void setHeight(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    @Keep
    public void setWidth(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }
}

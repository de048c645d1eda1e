/*
 * Reports soft keyboard height changes by watching global layouts of a view. Each pass measures
 * how far the bottom of the visible window frame sits above the view's height, and the listener is
 * told only when that number changes.
 */
package com.pelvario.live.chat.utility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public View view;
    public OnKeyboardListener listener;
    /**
     * Starts at 0, so a first layout with no keyboard reports nothing.
     */
    public int lastHeight;

    /**
     * A null view leaves the object unregistered and inert; set listener afterwards to receive
     * reports.
     */
    public KeyboardHeightListener(View view) {
        if (view == null) {
            return;
        }
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (view == null) {
            return;
        }
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // For example, a 2000 px tall view with a visible frame ending at 1200 gives 800, reported
        // as visible. When the keyboard closes, the frame reaches 2000 and 0 is reported as
        // hidden.
        int height = view.getHeight() - rect.bottom;
        if (height != lastHeight) {
            lastHeight = height;
            if (listener != null) {
                listener.onKeyboardChanged(height, height > 0);
            }
        }
    }

    public interface OnKeyboardListener {

        void onKeyboardChanged(int height, boolean visible);
    }
}

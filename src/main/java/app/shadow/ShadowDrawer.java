/*
 * Contract for shadow painters: setup takes colours, vertical offsets, blur radii and bounds for
 * two shadow layers, which drawShadow then paints; clip limits view drawing, and release frees
 * resources.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.pelvario.live.chat.ui.widgets.shadowlayout.ShadowLayout;

public interface ShadowDrawer {

    void setup(int primaryColor, int secondaryColor, float primaryOffset, float secondaryOffset, float primaryBlur, float secondaryBlur, Rect bounds);
    void clip(Canvas canvas, View view);
    void prepareOutline(ShadowLayout layout);
    void drawShadow(Canvas canvas);
    void release();
}

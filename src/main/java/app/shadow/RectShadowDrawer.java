/*
 * Draws two offset, optionally blurred rectangular shadows under a view, rounding both shadows and
 * the view's clip when radius is positive. setup fills integer rects and paints that drawShadow
 * reads, so it must be called before drawing. radius starts at 0 and, while it is 0 or below, clip
 * leaves the canvas untouched and plain rectangles are drawn.
 */
package app.shadow;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import com.pelvario.live.chat.ui.widgets.shadowlayout.ShadowLayout;

public final class RectShadowDrawer implements ShadowDrawer {

    public final Rect      primaryRect    = new Rect();

    public final Rect      secondaryRect  = new Rect();
    public final ShapeDrawable primaryShadow        =
                                    new ShapeDrawable(new RectShape());

    public final ShapeDrawable secondaryShadow      =
                                    new ShapeDrawable(new RectShape());

    public int             radius         = 0;

    public final Path      clipPath       = new Path();

    public final RectF     viewBounds     = new RectF();



    @Override
    public void setup(int primaryColor, int secondaryColor, float primaryOffset, float secondaryOffset, float primaryBlur, float secondaryBlur, android.graphics.Rect bounds) {
        // Top moves by the full offset but bottom by only half, so each shadow is offset/2 shorter
        // than bounds; bounds (0,0,100,100) with offset 10 gives (0,10,100,105). The int casts
        // truncate fractional results.
        primaryRect.left = bounds.left;
        primaryRect.top = (int) (bounds.top + primaryOffset);
        primaryRect.right = bounds.right;
        primaryRect.bottom = (int) (bounds.bottom + primaryOffset / 2f);


        secondaryRect.left = bounds.left;
        secondaryRect.top = (int) (bounds.top + secondaryOffset);
        secondaryRect.right = bounds.right;
        secondaryRect.bottom = (int) (bounds.bottom + secondaryOffset / 2f);



        primaryShadow.getPaint().setColor(primaryColor);
        // Non-positive blur removes any mask filter left from a previous setup.
        if(0 < primaryBlur) {
            primaryShadow.getPaint().setMaskFilter(new BlurMaskFilter(primaryBlur, BlurMaskFilter.Blur.NORMAL));
        } else {
            primaryShadow.getPaint().setMaskFilter(null);
        }

        secondaryShadow.getPaint().setColor(secondaryColor);
        if(0 < secondaryBlur) {
            secondaryShadow.getPaint().setMaskFilter(new BlurMaskFilter(secondaryBlur, BlurMaskFilter.Blur.NORMAL));
        } else {
            secondaryShadow.getPaint().setMaskFilter(null);
        }
    }

    @Override
    public void clip(Canvas canvas, View view) {
        if (radius <= 0) {
            return;
        }
        // Bounds come from getLeft, getTop, getRight and getBottom, the view's position in its
        // parent, so the rounded clip is placed in parent coordinates.
        viewBounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        clipPath.reset();
        clipPath.addRoundRect(viewBounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    @Override
    public void prepareOutline(ShadowLayout layout) {

    }

    @Override
    public void drawShadow(Canvas canvas) {
        if (radius <= 0) {
            canvas.drawRect(secondaryRect, secondaryShadow.getPaint());
            canvas.drawRect(primaryRect, primaryShadow.getPaint());
        } else {
            // drawRoundRect needs a RectF, so each integer rect is copied into a new one on every
            // draw; secondary is drawn before primary so primary ends up on top.
            canvas.drawRoundRect(new RectF(secondaryRect.left, secondaryRect.top, secondaryRect.right
                            , secondaryRect.bottom), radius, radius, secondaryShadow.getPaint());
            canvas.drawRoundRect(new RectF(primaryRect.left, primaryRect.top, primaryRect.right
                            , primaryRect.bottom), radius, radius, primaryShadow.getPaint());
        }
    }

    @Override
    public void release() {

    }
}

/*
 * Draws two offset, optionally blurred oval shadows under a view and clips the view's drawing to a
 * circle. setup stores the shadow geometry and paints in fields that drawShadow later reads, so it
 * must run first and again whenever bounds, colours, offsets or blur change. clip and
 * prepareOutline share clipPath, but clip resets it before use.
 */
package app.shadow;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import com.pelvario.live.chat.ui.widgets.shadowlayout.ShadowLayout;

public final class OvalShadowDrawer implements ShadowDrawer {

    public final RectF     primaryRect    = new RectF();

    public final RectF     secondaryRect  = new RectF();

    public final ShapeDrawable primaryShadow        =
                                    new ShapeDrawable(new OvalShape());

    public final ShapeDrawable secondaryShadow      =
                                    new ShapeDrawable(new OvalShape());

    public final Path      clipPath       = new Path();

    public final RectF     outlineRect    = new RectF();

    @Override
    public void setup(int primaryColor, int secondaryColor, float primaryOffset, float secondaryOffset, float primaryBlur, float secondaryBlur, Rect bounds) {
        // Each oval keeps the width and height of bounds and is only moved down by its offset;
        // bounds (0,0,100,100) with primaryOffset 4 gives (0,4,100,104).
        primaryRect.left = bounds.left;
        primaryRect.top = bounds.top + primaryOffset;
        primaryRect.right = bounds.right;
        primaryRect.bottom = bounds.bottom + primaryOffset;


        secondaryRect.left = bounds.left;
        secondaryRect.top = bounds.top + secondaryOffset;
        secondaryRect.right = bounds.right;
        secondaryRect.bottom = bounds.bottom + secondaryOffset;



        primaryShadow.getPaint().setColor(primaryColor);
        // A blur of 0 or less clears the mask filter so a blur from an earlier setup does not
        // linger.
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
        clipPath.reset();
        // The circle's diameter is the shorter view side, centred via getLeft and getTop; a
        // 200x100 view at (10,20) yields centre (110,70) and radius 50.
        final int min = Math.min(view.getHeight(), view.getWidth());
        clipPath.addCircle(view.getLeft() + view.getWidth() / 2
                , view.getTop() + view.getHeight() / 2, min / 2
                , Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    @Override
    public void prepareOutline(ShadowLayout layout) {
        clipPath.addRoundRect(outlineRect, outlineRect.width(), outlineRect.width()
                , Path.Direction.CW);
    }

    @Override
    public void drawShadow(Canvas canvas) {
        // The secondary oval goes down first so the primary one is painted over it.
        canvas.drawOval(secondaryRect, secondaryShadow.getPaint());
        canvas.drawOval(primaryRect, primaryShadow.getPaint());
    }

    @Override
    public void release() {

    }
}

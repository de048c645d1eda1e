/*
 * Draws an animated loading spinner of twelve fading spokes around the centre of its bounds. A
 * repeating linear ValueAnimator feeds a listener that sets the rotation angle in 30-degree steps
 * and invalidates the drawable. draw then rotates the whole spoke pattern by that angle. start and
 * stop only start or cancel the animator.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {
   public ValueAnimator animator;
   /**
    * Rotation in degrees, always a multiple of 30 and written only by the animator's update
    * listener.
    */
   public int angle;
   public final Paint paint;
   public final Path path;

   public SpinnerDrawable() {
      this.angle = 0;
      this.path = new Path();
      this.paint = new Paint();
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setAntiAlias(true);
      this.paint.setColor(-5592406);
      // The value runs from 30 to 3600 over ten seconds, about one full turn per second. Snapped
      // to 30-degree steps, this makes the spokes jump one position at a time. The count of -1
      // repeats it forever, restarting each time.
      this.animator = ValueAnimator.ofInt(30, 3600);
      this.animator.addUpdateListener(new VisibilityAnimatorListener(this));
      this.animator.setDuration(10000L);
      this.animator.setInterpolator(new LinearInterpolator());
      this.animator.setRepeatCount(-1);
      this.animator.setRepeatMode(ValueAnimator.RESTART);
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      int width = bounds.width();
      int height = bounds.height();
      float centerX = (float)(width / 2);
      int centerY = height / 2;
      float centerYF = (float)centerY;
      // Saving and restoring around the rotations keeps them from changing the canvas for whatever
      // draws next.
      canvas.save();
      canvas.rotate((float)this.angle, centerX, centerYF);
      // The spoke thickness grows with the width, with a minimum of 1. For a width of 100 the
      // radius is 5, so each spoke is a bar from x 75 to 95 with round caps reaching from 70 to
      // 100.
      int radius = Math.max(1, width / 20);

      // Twelve capsule-shaped spokes, each one more opaque than the last, 30 degrees apart.
      for(int i = 0; i < 12; ++i) {
         int outer = width - radius;
         Path path = this.path;
         path.reset();
         float outerX = (float)outer;
         path.addCircle(outerX, centerYF, (float)radius, Path.Direction.CW);
         int inner = width - radius * 5;
         float innerX = (float)inner;
         float top = (float)(centerY - radius);
         float right = (float)outer;
         float bottom = (float)(centerY + radius);
         path.addRect(innerX, top, right, bottom, Path.Direction.CW);
         path.addCircle((float)inner, centerYF, (float)radius, Path.Direction.CW);
         Paint paint = this.paint;
         // Each later spoke is more opaque: i = 0 gives 85 and i = 10 gives 255. This overwrites
         // any alpha set through setAlpha.
         paint.setAlpha((i + 5) * 17);
         // Rotating before drawing puts the first spoke at angle + 30 degrees. After twelve steps
         // the spokes cover the full circle.
         canvas.rotate(30.0F, centerX, centerYF);
         canvas.drawPath(path, paint);
      }

      canvas.restore();
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, because the spokes are partly transparent and leave gaps.
      return -3;
   }

   @Override
   public final boolean isRunning() {
      return this.animator.isRunning();
   }

   @Override
   public final void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }

   @Override
   public final void start() {
      if (!this.animator.isRunning()) {
         this.animator.start();
      }

   }

   @Override
   public final void stop() {
      if (this.animator.isRunning()) {
         // Cancel leaves angle at its last step, so the spinner stays at that position until start
         // runs again.
         this.animator.cancel();
      }

   }
}

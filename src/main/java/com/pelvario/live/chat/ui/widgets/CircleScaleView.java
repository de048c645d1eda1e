/*
 * Draws white rings centred in the view. Each ring grows from a start radius to half the width
 * plus 100 px while fading from 20% alpha to transparent. start() records the start time and
 * forces a new ring on the next draw. onDraw then adds a ring every createDuration ms, drops rings
 * older than animDuration, and calls invalidate to keep redrawing. It stops once stop() makes
 * startTime negative, and the next draw then clears the list. The listener gets onAnimationEnd
 * once, animDuration after start, with a null animator.
 */
package com.pelvario.live.chat.ui.widgets;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelvario.live.chat.utility.DensityUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 逐渐扩大并淡出的光圈动画
 */
public class CircleScaleView extends View {

  Paint mPaint = null;

  // 起始半径
  int startSize = DensityUtils2.dpToPx(36); // 单位dp
  float startAlpha = 0.2f;
  float endAlpha = 0f;

  int animDuration = 2600;//ms
  int createDuration = 1300;//ms

  long startTime;
  long createTime;
  private List<Long> list;
  private Animator.AnimatorListener listener;


  public CircleScaleView(Context context) {
    this(context, null);
  }


  public CircleScaleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    list = new ArrayList<>();
    mPaint = new Paint();
    mPaint.setColor(Color.WHITE);
  }


  @Override
  public void onDraw(Canvas canvas) {


    if (startTime > 0) {

      int measuredWidth = this.getWidth();
      int measuredHeight = this.getHeight();

      int centerX = measuredWidth / 2;
      int centerY = measuredHeight / 2;

      // The maximum radius depends on width only and reaches 100 px past the horizontal centre.
      int maxRadius = centerX + 100;

      long time = System.currentTimeMillis();

      // 每隔 createDuration 加入一个新的光圈
      if (time - createTime > createDuration) {
        createTime = time;
        list.add(time);
      }

      if (time - startTime > animDuration) {
        if (listener != null) {
          listener.onAnimationEnd(null);
          listener = null;
        }
      }

      Iterator<Long> iterator = list.iterator();
      while (iterator.hasNext()) {

        long next = iterator.next();
        long delta = time - next;
        if (delta > animDuration) {
          iterator.remove();
          continue;
        }

        // Example: width 400 gives centerX 200 and maxRadius 300. At delta 1300 the radius is
        // startSize plus half of (300 - startSize), in whole pixels because of long division, and
        // alpha is 0.1, so the paint alpha is 25.
        float radius = startSize + (maxRadius - startSize) * delta / animDuration;
        float alpha = startAlpha + (endAlpha - startAlpha) * delta / animDuration;

        mPaint.setAlpha((int) (alpha * 255));
        canvas.drawCircle(centerX, centerY, radius, mPaint);
      }
      invalidate();
    } else {
      list.clear();
    }

  }

  public void start() {
    startTime = System.currentTimeMillis();
    // A very old createTime makes time - createTime exceed createDuration, so the first draw adds
    // a ring at once.
    createTime = Integer.MIN_VALUE;
    postInvalidate();
  }

  public void setListener(Animator.AnimatorListener listener) {
    this.listener = listener;
  }

  public void stop() {
    // -1 fails the startTime > 0 test, so onDraw stops calling invalidate and the redraw loop
    // ends.
    startTime = -1;
  }

}

/*
 * Answers, for a view and the touch event over it, whether content under the finger can scroll
 * down, has reached its bottom, or is at its top. Each check tests the view itself first, then, if
 * it is a ViewGroup, finds a visible child under the touch point with hitTestChild, shifts a copy
 * of the event into that child's coordinates and recurses into it.
 */
package ui.scroll;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ScrollHelper {
    /**
     * True as soon as a visible view on the touch path can scroll down (direction 1); only the
     * first hit child is followed, and the answer is false when none can.
     */
    public static boolean canScrollForward(View view, MotionEvent event) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE)
            return true;
        if (view instanceof ViewGroup && event != null) {
            ViewGroup viewGroup = (ViewGroup)view;
            int viewCount = viewGroup.getChildCount();
            // Receives the parent-to-child offset for the hit child.
            PointF pointF = new PointF();
            for (int i = 0; i < viewCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (hitTestChild(viewGroup, child, event.getX(), event.getY(), pointF)) {
                    // obtain makes a copy, so offsetting it leaves the caller's event unchanged.
                    MotionEvent newEvent = MotionEvent.obtain(event);
                    newEvent.offsetLocation(pointF.x, pointF.y);
                    return canScrollForward(child, newEvent);
                }
            }
        }
        return false;
    }

    /**
     * Converts (x, y) into the child's space by adding the parent's scroll and subtracting the
     * child's left and top, then checks the half-open box from 0 to width and 0 to height.
     * Example: x 50, scrollX 0, left 30 gives 20, a hit when width exceeds 20, and target.x
     * becomes -30.
     */
    public static boolean hitTestChild(ViewGroup viewGroup, View child, float x, float y, PointF target) {
        if (child.getVisibility() != View.VISIBLE)
            return false;
        float[] point = new float[2];
        point[0] = x;
        point[1] = y;
        point[0] = x + (viewGroup.getScrollX() - child.getLeft());
        point[1] = y + (viewGroup.getScrollY() - child.getTop());
        float[] hitPoint = point;
        float px = hitPoint[0];
        float py = hitPoint[1];
        boolean hit = (px >= 0.0f && py >= 0.0f && px < (child.getWidth() + 0.0f) && py < (child.getHeight() + 0.0f));
        if (hit) {
            // target gets only the shift, so callers can move an event with offsetLocation.
            target.set(hitPoint[0] - x, hitPoint[1] - y);
            return hit;
        }
        return hit;
    }

    /**
     * True when a visible view can scroll up but not down, meaning it sits at the end of
     * scrollable content; a view that cannot scroll either way does not count.
     */
    public static boolean isScrollEndReached(View view, MotionEvent event) {
        if (!view.canScrollVertically(1) && view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE)
            return true;
        if (view instanceof ViewGroup && event != null) {
            ViewGroup viewGroup = (ViewGroup)view;
            int viewCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            for (int i = 0; i < viewCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (hitTestChild(viewGroup, child, event.getX(), event.getY(), pointF)) {
                    MotionEvent newEvent = MotionEvent.obtain(event);
                    newEvent.offsetLocation(pointF.x, pointF.y);
                    return isScrollEndReached(child, newEvent);
                }
            }
        }
        return false;
    }

    /**
     * A visible view that can still scroll up means the top is not reached; an invisible one is
     * looked through to its children.
     */
    public static boolean isScrollTopReached(View view, MotionEvent event) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE)
            return false;
        if (view instanceof ViewGroup && event != null) {
            ViewGroup viewGroup = (ViewGroup)view;
            int viewCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // walk the children from the topmost (last drawn) down
            for (int i = viewCount; i > 0; i--) {
                View child = viewGroup.getChildAt(i - 1);
                if (hitTestChild(viewGroup, child, event.getX(), event.getY(), pointF)) {
                    MotionEvent newEvent = MotionEvent.obtain(event);
                    newEvent.offsetLocation(pointF.x, pointF.y);
                    return isScrollTopReached(child, newEvent);
                }
            }
        }
        // Non-groups, null events and groups with no hit child all count as at the top.
        return true;
    }
}

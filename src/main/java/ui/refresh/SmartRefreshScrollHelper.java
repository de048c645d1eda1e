/*
 * Works with a pull-to-refresh layout. It decides whether the content may refresh or load more
 * from the enable flags and the ScrollStateChecker's top and bottom tests, and it moves the
 * content during a pull. setFixedViews finds the content's scrollable target and hooks the app
 * bars of a CoordinatorLayout. It also moves the fixed top and bottom views into a FrameLayout
 * wrapper, which replaces the content in the refresh layout. translateY pins those fixed views
 * only after setFixedViews has stored them.
 */
package ui.refresh;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refresh.RefreshBehavior;
import refresh.RefreshScrollContract;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;

import scrolling.ScrollableView;
import scrolling.ScrollingChildView;
import scrolling.ScrollingParentView;

import ui.scroll.ScrollHelper;

public final class SmartRefreshScrollHelper implements RefreshScrollContract {
    public final View rootView;
    /**
     * Starts out as rootView and becomes the FrameLayout wrapper once setFixedViews installs fixed
     * views.
     */
    public View contentView;
    public boolean loadMoreEnabled = true;
    public boolean refreshEnabled = true;
    public View bottomView;
    public MotionEvent motionEvent;
    public ScrollStateChecker scrollStateChecker;
    /**
     * Set by setFixedViews and used by createFlingAction; it stays null until setFixedViews runs.
     */
    public View scrollTarget;
    public View topView;

    /**
     * A blank View serves as both root and content, so the state checks run against an empty view.
     */
    public SmartRefreshScrollHelper(Context context) {
        this.scrollStateChecker = new ScrollStateChecker();
        this.rootView = new View(context);
        this.contentView = this.rootView;
    }

    public SmartRefreshScrollHelper(View pullableView) {
        this.scrollStateChecker = new ScrollStateChecker();
        this.rootView = pullableView;
        this.contentView = pullableView;
    }

    /**
     * Missing layout params count as match_parent width and wrap_content height. A positive height
     * is measured EXACTLY (1073741824 is MeasureSpec.EXACTLY), so height 120 gives 120. Otherwise
     * the height is UNSPECIFIED and the view reports its natural height.
     */
    public static int measureViewHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.LayoutParams params = layoutParams == null ? new ViewGroup.LayoutParams(-1, -2) : layoutParams;
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        boolean heightSpec = params.height > 0;
        view.measure(widthSpec, heightSpec ? View.MeasureSpec.makeMeasureSpec(params.height, 1073741824) : View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    /**
     * The root follows dy, while the top view follows only positive pulls and the bottom view only
     * negative ones. For dy 50, root and top move 50 and bottom stays at 0; for dy -30, root and
     * bottom move -30 and top stays at 0.
     */
    public final void translateY(int dy) {
        this.rootView.setTranslationY((float) dy);
        if (this.topView != null) {
            this.topView.setTranslationY((float) Math.max(0, dy));
        }
        if (this.bottomView != null) {
            this.bottomView.setTranslationY((float) Math.min(0, dy));
        }
    }

    public final boolean canRefresh() {
        return this.refreshEnabled && this.scrollStateChecker.isTop(this.contentView);
    }

    public final boolean canLoadMore() {
        return this.loadMoreEnabled && this.scrollStateChecker.isBottom(this.contentView);
    }

    /**
     * Returns null when there is no target or the distance is zero. It also returns null when the
     * target cannot scroll the other way: a distance of -40 needs canScrollVertically(1), so a
     * list already at its end yields null.
     */
    public final FlingAction createFlingAction(int distance) {
        return (this.scrollTarget == null || distance == 0 || (distance < 0 && !this.scrollTarget.canScrollVertically(1)) || (distance > 0 && !this.scrollTarget.canScrollVertically(-1))) ? null : new FlingAction(this, distance);
    }

    public static boolean isScrollable(View view) {
        return (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollableView) || (view instanceof ScrollingParentView) || (view instanceof ScrollingChildView) || (view instanceof WebView) || (view instanceof ViewPager);
    }

    // Walks down the touched children to the scrollable view under the event.
    public static View findScrollTarget(View view, View nestedScrollingChild, MotionEvent motionEvent) {
        if (view instanceof ViewGroup && motionEvent != null) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF point = new PointF();
            // Children are scanned from last to first, so the child drawn on top wins when views
            // overlap.
            while (childCount > 0) {
                childCount--;
                View child = group.getChildAt(childCount);
                if (ScrollHelper.isPointInView(group, child, motionEvent.getX(), motionEvent.getY(), point)) {
                    // A ViewPager passes isScrollable but is still descended into, so the page
                    // under the touch is found instead.
                    if (!(child instanceof ViewPager) && isScrollable(child)) {
                        return child;
                    }
                    // The copied event is shifted by the offset that isPointInView wrote into
                    // point, putting it in the child's coordinates. Only the first child hit is
                    // searched.
                    MotionEvent obtain = MotionEvent.obtain(motionEvent);
                    obtain.offsetLocation(point.x, point.y);
                    return findScrollTarget(child, nestedScrollingChild, obtain);
                }
            }
        }
        // This is the fallback when the view is not a group, there is no event, or no child lies
        // under the point.
        return nestedScrollingChild;
    }

    public final void setFixedViews(RefreshBehavior behavior, View topView2, View bottomView2) {
        View contentView2 = this.contentView;
        // Cleared so that the first pass searches from contentView itself.
        this.scrollTarget = null;
        // Breadth-first search for the scrollable view inside the content.
        while (true) {
            View view = this.scrollTarget;
            // Descends while the target is a pure ScrollingParentView; one that is also a
            // ScrollingChildView ends the search.
            if (view != null && (!(view instanceof ScrollingParentView) || view instanceof ScrollingChildView)) {
                break;
            }
            boolean first = view == null;
            // Each pass runs a fresh search rooted at the last view found.
            LinkedBlockingQueue<View> linkedBlockingQueue = new LinkedBlockingQueue<>(Collections.singletonList(contentView2));
            View view2 = null;
            while (!linkedBlockingQueue.isEmpty() && view2 == null) {
                View positvNode = linkedBlockingQueue.poll();
                if (positvNode != null) {
                    // After the first pass the root is already the target, so it is expanded
                    // instead of being matched again; otherwise the search would stop on the same
                    // view.
                    if ((!first && positvNode == contentView2) || !SmartRefreshScrollHelper.isScrollable(positvNode)) {
                        if (positvNode instanceof ViewGroup) {
                            ViewGroup parent = (ViewGroup) positvNode;
                            for (int i = 0; i < parent.getChildCount(); i++) {
                                linkedBlockingQueue.add(parent.getChildAt(i));
                            }
                        }
                    } else {
                        view2 = positvNode;
                    }
                }
            }
            if (view2 != null) {
                contentView2 = view2;
            }
            // If no deeper scrollable view turns up, contentView2 still equals scrollTarget and
            // the descent ends there.
            if (contentView2 == this.scrollTarget) {
                break;
            }
            try {
                // Inside a CoordinatorLayout, the refresh layout's nested scrolling is turned off
                // and each AppBarLayout child gets an AppBarNestedScrollListener tied to that
                // layout.
                if (contentView2 instanceof CoordinatorLayout) {
                    ((SmartRefreshLayout.u6e5u6dc_2) behavior).ۦ.setEnableNestedScroll(false);
                    ViewGroup group = (ViewGroup) contentView2;
                    SmartRefreshLayout layout = ((SmartRefreshLayout.u6e5u6dc_2) behavior).ۦ;
                    for (int i2 = group.getChildCount() - 1; i2 >= 0; i2--) {
                        View child = group.getChildAt(i2);
                        if (child instanceof AppBarLayout) {
                            ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarNestedScrollListener(this, layout));
                        }
                    }
                }
            } catch (Throwable th) {
            }
            this.scrollTarget = contentView2;
        }
        if (topView2 != null || bottomView2 != null) {
            this.topView = topView2;
            this.bottomView = bottomView2;
            FrameLayout content = new FrameLayout(this.contentView.getContext());
            SmartRefreshLayout.u6e5u6dc_2 refreshBehavior = (SmartRefreshLayout.u6e5u6dc_2) behavior;
            // The content is detached and then re-added inside the wrapper, and the wrapper takes
            // the content's old layout params in the refresh layout.
            refreshBehavior.ۦ.getLayout().removeView(this.contentView);
            ViewGroup.LayoutParams params = this.contentView.getLayoutParams();
            content.addView(this.contentView, -1, -1);
            refreshBehavior.ۦ.getLayout().addView(content, params);
            this.contentView = content;
            if (topView2 != null) {
                topView2.setClickable(true);
                ViewGroup.LayoutParams topParams = topView2.getLayoutParams();
                // The top view leaves its parent and a Space of its measured height takes its
                // index, so the gap it left stays the same size. The view itself is then stacked
                // over the content in the wrapper.
                ViewGroup topParent = (ViewGroup) topView2.getParent();
                int topIndex = topParent.indexOfChild(topView2);
                topParent.removeView(topView2);
                topParams.height = SmartRefreshScrollHelper.measureViewHeight(topView2);
                topParent.addView(new Space(this.contentView.getContext()), topIndex, topParams);
                content.addView(topView2);
            }
            if (bottomView2 != null) {
                bottomView2.setClickable(true);
                ViewGroup.LayoutParams bottomParams = bottomView2.getLayoutParams();
                ViewGroup bottomParent = (ViewGroup) bottomView2.getParent();
                int bottomIndex = bottomParent.indexOfChild(bottomView2);
                bottomParent.removeView(bottomView2);
                // The params are copied before the height is overwritten, so the Space gets the
                // measured height while the wrapper child keeps the original one.
                FrameLayout.LayoutParams fixedBottomParams = new FrameLayout.LayoutParams(bottomParams);
                bottomParams.height = SmartRefreshScrollHelper.measureViewHeight(bottomView2);
                bottomParent.addView(new Space(this.contentView.getContext()), bottomIndex, bottomParams);
                // 80 is Gravity.BOTTOM, which pins the view to the wrapper's bottom edge.
                fixedBottomParams.gravity = 80;
                content.addView(bottomView2, fixedBottomParams);
            }
        }
    }
}

/*
 * Children are stacked so that the last child is drawn on top. enqueue inserts at index 0 and
 * dequeue removes the last child, which gives first-in, first-out order. The slide-out is a
 * LayoutTransition DISAPPEARING animator, built once from the first global layout that reports a
 * non-zero width.
 */
package com.pelvario.live.chat.ui.widgets;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A FrameLayout used as a queue of full-size views: enqueued views go beneath the others,
 * and dequeue removes the top view with a slide-out transition.
 */
public class AutoSwipeLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener{

    /**
     * A single MATCH_PARENT params object, reused for every enqueued view.
     */
    private LayoutParams params;

    public AutoSwipeLayout(Context context){
        this(context, null);
    }

    public AutoSwipeLayout(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public AutoSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void dequeue(){
        View view = getTopView();
        if (view != null)
            removeView(view);
    }

    public void enqueue(View view){
        addView(view, 0, params);
    }

    public View getTopView(){
        if (getChildCount() > 0){
            return getChildAt(getChildCount() - 1);
        }
        return null;
    }

    @Override
    public void onGlobalLayout() {
        // The slide distance is the width measured at this moment, so setup waits for a non-zero
        // width and then unregisters; later width changes do not update the transition.
        if (getWidth() != 0) {
            addLayoutTransition(this);
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private void addLayoutTransition(ViewGroup parent){
        // For example, a 720 px wide layout moves a removed view from 0 to -720 px while its alpha
        // falls from 1 to 0.9 over 300 ms.
        PropertyValuesHolder transX = PropertyValuesHolder.ofFloat("translationX", 0, -getWidth());
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.9f);
        // LayoutTransition sets the animator's target to each disappearing child, so no target is
        // given here.
        ObjectAnimator removeAnim = ObjectAnimator.ofPropertyValuesHolder((Object) null, transX, alpha);
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.DISAPPEARING, removeAnim);
        transition.setDuration(300);
        parent.setLayoutTransition(transition);
    }
}

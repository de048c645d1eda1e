/*
 * Gives a LinearLayout a fading changeVisibility that uses the view property animator. A fade-out
 * sets the hiding flag and ends by making the layout GONE with alpha back at 1, whichever of
 * INVISIBLE or GONE was asked for.
 */
package com.pelvario.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AppearLinearLayout extends LinearLayout {

    public AppearLinearLayout(Context context) {
        super(context);
    }

    public AppearLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean hiding;

    /**
     * Requests that match the current visibility return at once, unless a fade-out is still
     * running.
     */
    public void changeVisibility(int visibility){
        if (getVisibility() == visibility && !hiding) return;
        switch (visibility){
            case View.VISIBLE: {
                if(getVisibility() == View.VISIBLE && !hiding) return;
                hiding = false;
                animate().cancel();
                // Visibility switches to VISIBLE in the start callback, after alpha is already 0,
                // so the layout does not flash at full opacity.
                setAlpha(0);
                animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        setVisibility(View.VISIBLE);
                    }
                }).start();
                break;
            }
            case View.INVISIBLE:
            case View.GONE: {
                // A fade-out starts only from a shown state; a layout that is already hidden keeps
                // its current INVISIBLE or GONE value.
                if (getVisibility() != View.GONE && getVisibility() != View.INVISIBLE) {
                    hiding = true;
                    animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            hiding = false;
                            setVisibility(View.GONE);
                            // Alpha is restored to 1 once the layout is hidden, so a later direct
                            // setVisibility(VISIBLE) shows it fully opaque.
                            setAlpha(1);
                            animation.removeAllListeners();
                        }
                    }).start();
                }
                break;
            }
        }
    }

}

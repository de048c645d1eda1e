/*
 * Fades the layout in or out through changeVisibility instead of switching visibility at once,
 * using the view's property animator. The hiding flag marks a fade-out in progress, during which
 * the view still reports VISIBLE, so that a VISIBLE request can interrupt it. A fade-out always
 * ends with the view GONE and alpha back at 1, even when INVISIBLE was requested.
 */
package com.pelvario.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppearFrameLayout extends FrameLayout {

    public AppearFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AppearFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True from the start of a fade-out until its end callback runs; getVisibility() cannot show
     * this, because the view stays VISIBLE while it fades.
     */
    private boolean hiding;

    public void changeVisibility(int visibility){
        if (getVisibility() == visibility && !hiding) return;
        switch (visibility){
            case View.VISIBLE: {
                if(getVisibility() == View.VISIBLE && !hiding) return;
                hiding = false;
                animate().cancel();
                // Cancelling the running fade and setting alpha to 0 makes the fade-in start from
                // transparent, even when a fade-out was halfway through.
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
                if (getVisibility() != View.GONE && getVisibility() != View.INVISIBLE) {
                    hiding = true;
                    animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            hiding = false;
                            setVisibility(View.GONE);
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

package com.pelvario.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AppearView extends View {

    public AppearView(Context context) {
        super(context);
    }

    public AppearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True only while a fade-out runs, when the view still reports VISIBLE; it lets a VISIBLE
     * request pass the early return and take over.
     */
    private boolean hiding;

    public void changeVisibility(int visibility){
        // Nothing happens when the requested state is already set, unless a fade-out is still
        // running.
        if (getVisibility() == visibility && !hiding) return;
        switch (visibility){
            case View.VISIBLE: {
                if(getVisibility() == View.VISIBLE && !hiding) return;
                hiding = false;
                animate().cancel();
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
                            // Alpha returns to 1 so that a later direct setVisibility call shows
                            // the view at full opacity.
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

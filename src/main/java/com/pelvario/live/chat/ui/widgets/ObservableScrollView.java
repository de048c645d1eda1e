/*
 * ScrollView that shows a profile fragment's header, or fades it out, when the vertical scroll
 * position crosses the fragment's fadeOffset. The listener passed to setOnScrollChangedListener is
 * used only to reach that fragment, so it must be a ScrollChangedListener.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.pelvario.live.chat.module.mine.ScrollChangedListener;
import com.pelvario.live.chat.module.mine.UserDetailFragment;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.InvisibleOnEndListener;

import app.databinding.ProfileBinding5;

public class ObservableScrollView extends ScrollView {

    private OnScrollChangedListener onScrollChangedListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollChangedListener != null) {
            // Any other listener implementation makes this cast throw ClassCastException.
            final UserDetailFragment fragment = ((ScrollChangedListener) onScrollChangedListener).fragment;
            int fadeOffset = fragment.fadeOffset;

            // Acts only when the position crosses the offset. With fadeOffset 200, scrolling from
            // 190 to 210 shows the header (0 is View.VISIBLE), scrolling from 210 back to 190
            // fades it out, and scrolling from 210 to 250 does nothing.
            if (oldy < fadeOffset && y >= fadeOffset) {
                AnimationHelper.setVisibilityAnimated(0, ((ProfileBinding5) fragment.binding).flHeader);
            }
            else if (oldy >= fadeOffset && y < fadeOffset) {
                FrameLayout overlay = ((ProfileBinding5) fragment.binding).flHeader;
                // fade the overlay out and hide it when the animation ends
                if (overlay.getVisibility() != View.INVISIBLE) {
                    overlay.animate().alpha(0f).setListener(new InvisibleOnEndListener(overlay))
                            .setDuration(300L).start();
                }
            }
        }
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /**
     * Has no methods; an instance only carries the fragment reference that onScrollChanged reads.
     */
    public interface OnScrollChangedListener {
    }
}

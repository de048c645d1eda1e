/*
 * Scroller that always uses the duration stored at construction, whatever duration a caller
 * passes. Both startScroll overloads route to it, so scrolling has a fixed speed.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.widget.Scroller;

/**
 * 可以指定持续时间的Scroller
 */
public final class FixedDurationScroller extends Scroller {

    /**
     * The initial 400 is always replaced by the constructor argument.
     */
    public int duration = 400;

    public FixedDurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}

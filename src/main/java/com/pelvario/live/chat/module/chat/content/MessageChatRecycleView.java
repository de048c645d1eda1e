/*
 * A RecyclerView whose constructors all install a vertical LinearLayoutManager and whose touch
 * handling can be suspended. After setAllowDispatcher(false), events are consumed without reaching
 * RecyclerView's scrolling. A touch-down also asks the registered listener to reset input, and the
 * gesture's up or cancel turns dispatching back on.
 */
package com.pelvario.live.chat.module.chat.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.list.ListItemMarker;

import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;

public class MessageChatRecycleView extends RecyclerView {

    /**
     * Starts true. Only setAllowDispatcher clears it, and the end of a gesture restores it.
     */
    private boolean isAllowDispatcher = true;
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemMarker onFooterOutSideTouchListener;

    public MessageChatRecycleView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageChatRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageChatRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A blocked event returns true, so the view stays the target for the rest of the gesture.
        boolean b = true;
        int action = e.getAction();
        // While dispatching is blocked, a touch-down is reported to the listener and the event is consumed.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!isAllowDispatcher) {
                    if (onFooterOutSideTouchListener != null) {
                        ((MiMessageUserFragment.InputStateController) onFooterOutSideTouchListener).resetInput();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Re-enabling happens before the check below, so the up or cancel event of a
                // blocked gesture is already passed to RecyclerView's own handling.
                if (!isAllowDispatcher) isAllowDispatcher = true;
                break;
        }
        if (isAllowDispatcher) {
            b = super.onTouchEvent(e);
        }
        return b;
    }

    public void setAllowDispatcher(boolean allowDispatcher) {
        isAllowDispatcher = allowDispatcher;
    }

    public void setTouchEventListener(ListItemMarker l) {
        onFooterOutSideTouchListener = l;
    }
}

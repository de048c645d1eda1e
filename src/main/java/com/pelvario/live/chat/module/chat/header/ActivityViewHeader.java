/*
 * A chat header variant that hands back-button taps to a listener supplied by the caller and lets
 * the caller hide the profile button. Only the back button is handled here, so profile and report
 * taps routed to this class do nothing.
 */
package com.pelvario.live.chat.module.chat.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 活动使用的聊天界面顶部view
 */
public class ActivityViewHeader extends MessageChatHeader {

    private View.OnClickListener backClickListener;

    public ActivityViewHeader(Context context) {
        super(context);
    }

    public ActivityViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        // The stored listener is invoked directly, so setOnBackPressedListener must be called
        // before the back button is tapped.
        if (v.getId() == mChatHeaderBinding.backButton.getId()) {
            backClickListener.onClick(v);
        }
    }

    public void setOnBackPressedListener(OnClickListener listener) {
        backClickListener = listener;
    }

    /**
     * Shows or hides the name area of the header.
     */
    public void setTargetNameVisibility(int visibility) {
        mChatHeaderBinding.profileButton.setVisibility(visibility);
    }
}

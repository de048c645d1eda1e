/*
 * Shows a small unblock popup next to a long-pressed row of the blocked-user list. The PopupWindow
 * and its binding are kept in public fields of MiBlackListActivity and built on the first long
 * press. Each later press reuses them and rewires their listeners for the row and user just
 * pressed. The pressed row stays disabled until the popup is dismissed.
 */
package com.pelvario.live.chat.module.setting;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;

import blocklist.UnblockClickListener;
import blocklist.ViewEnableListener;

public final class BlockUserLongClickListener implements View.OnLongClickListener {

    private final User user;
    private final MiBlackListActivity activity;

    public BlockUserLongClickListener(MiBlackListActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public boolean onLongClick(View v) {
        String entityID = user.getEntityID();
        // the unblock popup is created once and reused
        if (activity.popupWindow == null) {
            activity.popupBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                    R.layout.popwindow_unblock_conversation, null, false);
            activity.popupWindow = new PopupWindow(activity.popupBinding.getRoot(), DensityUtils.dp2px(App.instance, 122),
                    DensityUtils.dp2px(App.instance, 48));
            // A background drawable combined with focusable and outside-touchable lets a touch
            // outside the popup dismiss it, which then fires the dismiss listener set below.
            activity.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            activity.popupWindow.setFocusable(true);
            activity.popupWindow.setOutsideTouchable(true);
            activity.popupWindow.update();
        }
        // Both listeners are replaced on every press because the popup is shared, so dismissal
        // re-enables the row just pressed and a tap unblocks this row's user rather than an
        // earlier one.
        activity.popupWindow.setOnDismissListener(new ViewEnableListener(v));
        activity.popupBinding.getRoot().setOnClickListener(new UnblockClickListener(activity, entityID));
        v.setEnabled(false);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The x value is not based on the screen x read above; it is half the row width plus 10dp,
        // e.g. a 300px wide row with dpToPx(10) giving 30 yields 150 + 30 = 180.
        location[0] = v.getMeasuredWidth() / 2 + DensityUtils.dpToPx(10);
        // The y value puts the popup top 57dp above the row's bottom edge on screen, e.g. a row at
        // screen y 400 with height 150 and dpToPx(57) giving 171 yields 379.
        location[1] = v.getMeasuredHeight() + location[1] - DensityUtils.dpToPx(57);
        activity.popupWindow.setElevation(5.0F);
        activity.popupWindow.showAtLocation(v, 8388659, location[0], location[1]);
        // Returning false reports the long press as not consumed.
        return false;
    }
}

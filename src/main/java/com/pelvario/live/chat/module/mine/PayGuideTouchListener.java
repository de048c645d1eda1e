/*
 * On every touch of the view it is attached to, records that the pay history guide has been shown
 * and hides footerLayout and ageText in the fragment's binding.
 */
package com.pelvario.live.chat.module.mine;

import android.view.MotionEvent;
import android.view.View;

import app.preferences.ConfigPreferences;
import app.databinding.ProfileInfoBinding;

public final class PayGuideTouchListener implements View.OnTouchListener {
    public final MineFragment fragment;

    public PayGuideTouchListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MineFragment fragment = this.fragment;
        ConfigPreferences.getInstance().setBoolean("has_show_pay_history_guide", true);
        ((ProfileInfoBinding) fragment.binding).footerLayout.setVisibility(View.GONE);
        ((ProfileInfoBinding) fragment.binding).ageText.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed, so the touched view still gets its normal
        // handling.
        return false;
    }
}

/*
 * Contact-us screen with a toolbar; its content comes from the layout and its binding, and back
 * closes it.
 */
package com.pelvario.live.chat.module.setting.contact;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;

import app.databinding.StatsBinding2;

/**
 * 联系我们 页面
 */
public class MiContactUsActivity extends MiVideoChatActivity<StatsBinding2> {

    /** Read by the screens that open this one. */
    public static final int launchFlag = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    public final boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public final void init() {
        // Applies the binding's pending expressions immediately, so the layout shows its bound
        // values from the first draw.
        binding.executePendingBindings();
    }

    public void back(View view) {
        finish();
    }
}

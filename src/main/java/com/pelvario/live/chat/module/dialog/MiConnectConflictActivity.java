/*
 * A dialog-style activity shown for a connection conflict that slides in from the bottom. Back
 * presses do nothing, and its confirm button opens the login screen.
 */
package com.pelvario.live.chat.module.dialog;

import android.os.Bundle;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;

import app.databinding.ButtonDialogBinding;

public class MiConnectConflictActivity extends MiVideoChatActivity<ButtonDialogBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_connection_conflict;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate and replaces the transition used to show this
        // activity.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void init() {
        binding.confirmButton.setOnClickListener(new MiConnectConflictActivity$1());
    }

    @Override
    public final void onBackPressed() {

    }
}

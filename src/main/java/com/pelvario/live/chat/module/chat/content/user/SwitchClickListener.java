/*
 * The type given at construction picks the branch: 0 reads SendGiftUnlockDialog.REQUEST_TAG, and
 * every other value reads BaseVideoChatFragment.DEFAULT_VALUE.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.view.View;

import app.videocall.BaseVideoChatFragment;

// Click listener whose branches only read constants
public final class SwitchClickListener implements View.OnClickListener {

    public final int type;

    public SwitchClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                int i = SendGiftUnlockDialog.REQUEST_TAG;

                break;
            default:
                int i1 = BaseVideoChatFragment.DEFAULT_VALUE;
        }
    }
}

package com.pelvario.live.chat.module.chat.content.user;

import android.view.View;

/**
 * Kind 0 takes the tap on a dialog's content area and does nothing with it, so the tap does not
 * reach the dismissing background below.
 */
public final class UserSimpleClickListener implements View.OnClickListener {
    public final int kind;

    public UserSimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}

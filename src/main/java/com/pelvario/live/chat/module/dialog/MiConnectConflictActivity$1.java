/*
 * A click handler for the connection-conflict dialog's confirm button that opens the login screen
 * with the source "connection_conflict".
 */
package com.pelvario.live.chat.module.dialog;

import android.view.View;

import com.pelvario.live.chat.module.login.MiLoginActivity;

public final class MiConnectConflictActivity$1 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        MiLoginActivity.launchFromSource(view.getContext(), "connection_conflict");
    }
}

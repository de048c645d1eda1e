/*
 * On dismiss, sets the fragment's matchDialog field back to null so the fragment no longer holds a
 * reference to the closed dialog.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.content.DialogInterface;

public final /* synthetic */ class MatchDismissListener implements DialogInterface.OnDismissListener {
    public final FaChatMatchFragment fragment;

    public MatchDismissListener(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.matchDialog = null;
    }
}

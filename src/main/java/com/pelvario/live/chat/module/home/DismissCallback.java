/*
 * Dialog listener whose dismiss and reset callbacks both do nothing.
 */
package com.pelvario.live.chat.module.home;

import app.callback2.DialogListener;

public final class DismissCallback implements DialogListener {
    @Override
    public void onDismiss() {

    }

    @Override
    public void reset() {

    }
}

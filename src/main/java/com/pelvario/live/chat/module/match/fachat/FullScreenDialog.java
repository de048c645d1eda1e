package com.pelvario.live.chat.module.match.fachat;

import android.content.Context;

import com.pelvario.live.chat.ui.widgets.BaseDialog;

/**
 * A BaseDialog that fills the screen: it cannot be dismissed by a tap outside or by back.
 */
public abstract class FullScreenDialog extends BaseDialog {

    public FullScreenDialog(Context context) {
        super(context);
    }
}

package com.pelvario.live.chat.ui.widgets.handler;

import android.view.View;

/**
 * Receives the clicks of the share dialog: the close icon and the app buttons inside it.
 */
public interface ClickHandler {

    void onDismiss();

    void onClick(View view);
}

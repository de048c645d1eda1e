package com.pelvario.live.chat.ui.widgets.handler;

import android.view.View;

/**
 * Receives the clicks of an item row: the row itself and the views inside it.
 */
public interface ClickHandler {

    void onItemClick();

    void onViewClick(View view);
}

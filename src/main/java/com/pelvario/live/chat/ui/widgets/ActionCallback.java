/*
 * Single-method callback that runs an action and returns nothing.
 */
package com.pelvario.live.chat.ui.widgets;

public interface ActionCallback {
    void onAction();
}

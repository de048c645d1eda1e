/*
 * Declares a single no-argument callback, onAction, for callers to implement.
 */
package com.pelvario.live.chat.ui.widgets;

public interface ActionCallback2 {

    void onAction();
}

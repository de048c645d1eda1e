/*
 * Back-press hook whose one method returns a boolean to its caller.
 */
package com.pelvario.live.chat.ui.widgets;

public interface BackPressHandler {
    boolean onBackPressed();

}

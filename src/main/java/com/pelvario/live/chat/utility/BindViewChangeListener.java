package com.pelvario.live.chat.utility;

/**
 * Told which list position now shows the item of a key (a download url or a prop key).
 */
public interface BindViewChangeListener {
    void onBindViewChangeListener(String key, int position);
}

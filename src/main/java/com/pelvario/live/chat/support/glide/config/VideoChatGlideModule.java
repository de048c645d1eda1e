/*
 * Extends Glide's AppGlideModule without overriding anything, adding no configuration.
 */
package com.pelvario.live.chat.support.glide.config;

import com.bumptech.glide.module.AppGlideModule;

public class VideoChatGlideModule extends AppGlideModule {
}

package com.pelvario.live.chat.support.glide.config;

import glidemodule.AppGlideModule;

/**
 * Empty module; any app-wide image loading configuration would be declared in this class.
 */
public class VideoChatGlideModule extends AppGlideModule {
}

/*
 * Empty image-load callback that loadPropImage hands to PropImageLoader.load.
 */
package com.pelvario.live.chat.module.chat.content;

import app.chat.image.PropImageLoader;

public final class PropLoadCallback implements PropImageLoader.Callback {}

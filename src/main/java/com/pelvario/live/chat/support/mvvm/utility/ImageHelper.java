package com.pelvario.live.chat.support.mvvm.utility;

import com.pelvario.live.chat.utility.DensityUtils;

/**
 * Sizes that image requests of the bindings decode to.
 */
public class ImageHelper {

    /**
     * The decode size of a filter or sticker thumbnail: 64dp, the size of one item of the panel.
     */
    public static int getFilterItemSize() {
        return DensityUtils.dpToPx(64);
    }
}

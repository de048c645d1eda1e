package com.pelvario.live.chat.support.mvvm.utility;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The size an image request decodes to, with the strategy that gets it there.
 */
public final class ImageSize {
    public final int size;
    private final DownsampleStrategy downsampler;

    private ImageSize(int size, DownsampleStrategy downsampler) {
        this.size = size;
        this.downsampler = downsampler;
    }

    /**
     * Decodes to at least the given size on each side, keeping the aspect ratio.
     */
    public static ImageSize createAtLeastSize(int size) {
        return new ImageSize(size, DownsampleStrategy.AT_LEAST);
    }

    public DownsampleStrategy getDownsampler() {
        return downsampler;
    }
}

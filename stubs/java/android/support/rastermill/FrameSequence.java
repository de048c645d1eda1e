// Stand-in for the frame-sequence decoder of android.support.rastermill (AOSP's native animated
// WebP/GIF decoder, libframesequence; not published on any served repository). It is a device-like
// renderer: without the native library no animation can be decoded, so decodeStream answers null
// and callers take their "cannot decode" path.
package android.support.rastermill;

import java.io.InputStream;

public final class FrameSequence {
    private final int width;
    private final int height;
    private final int frameCount;

    private FrameSequence(int width, int height, int frameCount) {
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
    }

    /**
     * Null: no native decoder is present here.
     */
    public static FrameSequence decodeStream(InputStream stream) {
        return null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameCount() {
        return frameCount;
    }
}

// Stand-in for the camera preview widget's aspect ratio (the camera device is not available here):
// the ratio x:y the preview is asked for.
package com.pelvario.live.chat.ui.widgets.camera.base;

public final class AspectRatio {
    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}

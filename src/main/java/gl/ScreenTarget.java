/*
 * Draws to the default framebuffer, id 0, with a viewport taken from origin and size. The public
 * fields can be changed before each makeCurrent.
 */
package gl;

import android.opengl.GLES20;

public final class ScreenTarget implements RenderTarget {
    public int originX = 0;
    public int originY = 0;
    public int width, height;

    public ScreenTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void makeCurrent() {
        GLES20.glViewport(originX, originY, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}

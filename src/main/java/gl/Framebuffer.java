/*
 * Wraps an offscreen GL framebuffer whose color target is one RGBA texture of the given size, so
 * it serves both as a texture to sample (TextureInfo) and as a place to draw (RenderTarget). The
 * constructor and release make GL calls, so they need a current GL context on the calling thread.
 * FramebufferPool treats a buffer as free only while its filters set is empty.
 */
package gl;

import android.opengl.GLES20;

import java.util.HashSet;

import app.beauty.BaseFilter;
import app.gl.GlUtil;

public final class Framebuffer implements TextureInfo, RenderTarget {
    public final int width, height;
    public final int framebufferId, textureId;
    public final int textureTarget;
    public final HashSet<BaseFilter> filters = new HashSet<>();

    public Framebuffer(int width, int height) {
        this.width = width;
        this.height = height;
        textureTarget = GLES20.GL_TEXTURE_2D;

        // One array serves both gen calls, because each id is copied into a field before the next
        // call overwrites it.
        int[] array = new int[1];
        GLES20.glGenFramebuffers(1, array, 0);

        framebufferId = array[0];

        GLES20.glGenTextures(1, array, 0);
        textureId = array[0];
        GLES20.glBindTexture(textureTarget, textureId);
        // Passing null data allocates width by height storage without uploading any pixels.
        GLES20.glTexImage2D(textureTarget, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, textureTarget, textureId, 0);

        // Both bindings go back to 0 so that later GL code does not draw into or sample from this
        // buffer by accident.
        GLES20.glBindTexture(textureTarget, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public int getType() {
        return textureTarget;
    }

    @Override
    public void makeCurrent() {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
    }

    @Override
    public int getId() {
        return textureId;
    }

    public void release() {
        GlUtil.deleteTexture(textureId);

        if (framebufferId != 0 && GLES20.glIsFramebuffer(framebufferId)) {
            int[] array = new int[]{framebufferId};
            GLES20.glDeleteFramebuffers(1, array, 0);
        } else
            GlUtil.log.warn("delete illegal framebuffer:" + framebufferId);

    }
}

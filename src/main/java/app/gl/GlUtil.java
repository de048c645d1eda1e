package app.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.beauty.BaseFilter;
import app.util.TaggedLogger;
import gl.Framebuffer;
import gl.FramebufferPool;
import gl.TextureHandle;

/** GL helpers shared by the filters and renderers. */
public final class GlUtil {
    public static final TaggedLogger log = new TaggedLogger("GlUtil");

    /** Full-screen quad as a triangle strip. */
    public static final float[] CUBE_VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /** Texture coordinates matching CUBE_VERTICES. */
    public static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /** Returns the shader name, or 0 when it does not compile. */
    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            log.warn("shader compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /** Uploads the bitmap as a new GL_TEXTURE_2D; -1 when there is no bitmap. */
    public static int loadTexture(Bitmap bitmap) {
        if (bitmap == null) {
            return -1;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textures[0];
    }

    public static void deleteTexture(int textureId) {
        if (textureId != 0 && GLES20.glIsTexture(textureId)) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        } else {
            log.warn("delete illegal texture:" + textureId);
        }
    }

    /**
     * Texture coordinates of the quad turned by rotation degrees (0, 90, 180, 270), then mirrored
     * horizontally and/or vertically.
     */
    public static float[] getTexCoords(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] coords;
        switch (rotation) {
            case 90:
                coords = new float[]{1f, 0f, 1f, 1f, 0f, 0f, 0f, 1f};
                break;
            case 180:
                coords = new float[]{1f, 1f, 0f, 1f, 1f, 0f, 0f, 0f};
                break;
            case 270:
                coords = new float[]{0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};
                break;
            default:
                coords = TEXTURE_COORDS.clone();
                break;
        }
        for (int i = 0; i < coords.length; i += 2) {
            if (flipHorizontal) {
                coords[i] = 1f - coords[i];
            }
            if (flipVertical) {
                coords[i + 1] = 1f - coords[i + 1];
            }
        }
        return coords;
    }

    /** The quad's vertices turned and mirrored like getTexCoords, in clip space (-1..1). */
    public static float[] createVertices(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] coords = getTexCoords(rotation, flipHorizontal, flipVertical);
        for (int i = 0; i < coords.length; i++) {
            coords[i] = coords[i] * 2f - 1f;
        }
        return coords;
    }

    /** Moves a 0/1 texture coordinate inwards by distance: 0 becomes distance, 1 becomes 1 - distance. */
    public static float adjustCoord(float coord, float distance) {
        return coord == 0f ? distance : 1f - distance;
    }

    /** Draws the texture with the given coordinates into a width x height buffer and reads it back. */
    public static Bitmap captureBitmap(int textureId, int width, int height, FloatBuffer coords) {
        BaseFilter filter = new BaseFilter();
        filter.init();
        filter.setTextureCoords(coords);
        filter.setInput(0, new TextureHandle(textureId));
        Framebuffer framebuffer = FramebufferPool.getInstance().obtain(width, height);
        filter.render(framebuffer);
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        filter.destroy();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels.position(0);
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }
}

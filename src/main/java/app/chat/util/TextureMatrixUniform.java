/*
 * Shader variable bound to the textureMatrix uniform, whose location is looked up once when the
 * object is built.
 */
package app.chat.util;

import android.opengl.GLES20;

import app.gl.ShaderVar;

public final class TextureMatrixUniform extends ShaderVar {
    public TextureMatrixUniform(int i) {
        super();
        location = GLES20.glGetUniformLocation(i, "textureMatrix");
    }

    @Override
    public final void disable() {
    }

    @Override
    public final void apply() {
        if (value == null) {
            return;
        }
        // Uploads one 4x4 matrix without transposing, read from the start of the value array; a
        // null value uploads nothing.
        GLES20.glUniformMatrix4fv(location, 1, false, (float[]) value, 0);
    }
}

package app.gl;

import android.opengl.GLES20;

import gl.TextureInfo;

/** A sampler bound to texture unit {@code unit}; its value is a TextureInfo. */
public final class TextureParam extends ShaderVar {
    public final int unit;

    public TextureParam(int program, String name, int unit) {
        this.unit = unit;
        location = GLES20.glGetUniformLocation(program, name);
    }

    @Override
    public void apply() {
        TextureInfo texture = (TextureInfo) value;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(texture.getType(), texture.getId());
        GLES20.glUniform1i(location, unit);
    }

    @Override
    public void disable() {
        if (value != null) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
            GLES20.glBindTexture(((TextureInfo) value).getType(), 0);
        }
    }
}

/*
 * Wraps an existing GL texture id and type as TextureInfo, and the one-argument constructor
 * assumes GL_TEXTURE_2D. release deletes the texture itself.
 */
package gl;

import android.opengl.GLES20;

import app.gl.GlUtil;

public final class TextureHandle implements TextureInfo {
    public final int id;

    public final int type;

    public TextureHandle(int id){
        this(id, GLES20.GL_TEXTURE_2D);
    }

    public TextureHandle(int id, int type) {
        this.id=id;
        this.type=type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getId() {
        return id;
    }

    public void release() {
        GlUtil.deleteTexture(id);
    }
}

/*
 * Shader filter that multiplies each texture coordinate by a 4x4 textureMatrix before sampling a
 * 2D input texture; the matrix starts as identity, so coordinates pass through unchanged until it
 * is changed.
 */
package app.chat.util;

import android.opengl.Matrix;

import app.beauty.BaseFilter;

public final class TextureMatrixProgram extends BaseFilter {

    public final float[] textureMatrix = new float[16];

    public TextureMatrixProgram() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n\nuniform mat4 textureMatrix;\n\nvoid main() {\n    gl_Position = position;\n    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n}\n",
                "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
        Matrix.setIdentityM(textureMatrix, 0);
    }

    @Override
    public final void init() {
        super.init();
        // The uniform is registered after super.init, which supplies the program whose location it
        // looks up, and the current matrix is set straight away.
        params.put("textureMatrix", new TextureMatrixUniform(program));
        setParamValue(textureMatrix, "textureMatrix");
    }
}

/*
 * Draws its input through a 4x4 texture-coordinate transform: the vertex shader multiplies each
 * coordinate by the textureMatrix uniform, which starts as identity.
 */
package app.beauty;

import android.opengl.Matrix;

import app.gl.ShaderVar.ParamType;

/**
 * 矩阵变换
 */
public final class TextureMatrixFilter extends BaseFilter {

  private final static String VERTEX_SHADER =
      "attribute vec4 position;\n" +
          "attribute vec4 inputTextureCoordinate;\n" +
          "varying vec2 textureCoordinate;\n" +
          "uniform mat4 textureMatrix;\n" +
          "void main() {\n" +
          "    gl_Position = position;\n" +
          "    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n" +
          "}\n";

  /**
   * Registered by reference in init; assigning a new array to this field after init leaves the old
   * array as the uniform value.
   */
  public float[] textureMatrix;

  public TextureMatrixFilter() {
    super(VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
    this.textureMatrix = new float[16];
    Matrix.setIdentityM(this.textureMatrix, 0);
  }

  @Override
  public final void init() {
    super.init();
    addAttributeWithValue("textureMatrix", ParamType.MATRIX4, this.textureMatrix);
  }
}

package app.beauty;

import app.gl.ShaderVar.ParamType;

/**
 * Skin softening: each pixel is mixed with the average of its four neighbours by mBeautyLevel.
 */
public final class BeautyFilter extends BaseFilter {

  public float beautyLevel = 0.5f;

  public BeautyFilter() {
    super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
        "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float mBeautyLevel;\n"
            + "void main()\n{\n"
            + "    highp vec2 dx = vec2(0.002, 0.0);\n"
            + "    highp vec2 dy = vec2(0.0, 0.002);\n"
            + "    lowp vec4 center = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp vec4 sum = center + texture2D(inputImageTexture, textureCoordinate + dx)"
            + " + texture2D(inputImageTexture, textureCoordinate - dx)"
            + " + texture2D(inputImageTexture, textureCoordinate + dy)"
            + " + texture2D(inputImageTexture, textureCoordinate - dy);\n"
            + "    gl_FragColor = mix(center, sum / 5.0, mBeautyLevel);\n}");
  }

  @Override
  public final void init() {
    super.init();
    addAttributeWithValue("mBeautyLevel", ParamType.FLOAT1, beautyLevel);
  }
}

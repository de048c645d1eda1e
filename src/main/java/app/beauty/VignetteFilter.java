package app.beauty;

/**
 * Darkens the corners: full brightness within 0.3 of the centre, down to half at 0.8.
 */
public final class VignetteFilter extends BaseFilter {

  public VignetteFilter() {
    super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
        "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main()\n{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float d = distance(textureCoordinate, vec2(0.5, 0.5));\n"
            + "    gl_FragColor = vec4(color.rgb * (1.0 - 0.5 * smoothstep(0.3, 0.8, d)), color.a);\n}");
  }
}

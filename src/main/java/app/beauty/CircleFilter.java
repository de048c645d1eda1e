package app.beauty;

/**
 * Masks the image to the inscribed circle; outside it the pixels are white.
 */
public final class CircleFilter extends BaseFilter {

  public CircleFilter() {
    super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
        "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main()\n{\n"
            + "    if (distance(textureCoordinate, vec2(0.5, 0.5)) > 0.5) {\n"
            + "        gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    } else {\n"
            + "        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    }\n}");
  }
}

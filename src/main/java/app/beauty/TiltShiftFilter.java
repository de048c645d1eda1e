/*
 * Keeps a round area around the image centre sharp and softens everything farther out with a 3×3
 * weighted blur. init registers the resolution and blur_strength uniforms from the fields. setSize
 * pushes each new output size, so the blur step stays tied to pixels.
 */
package app.beauty;

import android.graphics.PointF;

import app.gl.ShaderVar;

public final class TiltShiftFilter extends BaseFilter {

    /**
     * Output size in pixels, 720×1280 until setSize replaces it. init sends whatever value this
     * field holds at that moment.
     */
    public PointF resolution = new PointF(720, 1280);

    /**
     * Scales the blur step; it is fixed at 0.4 and sent once in init.
     */
    public final float blurStrength = 0.4f;

    public TiltShiftFilter() {
        // Distance is measured in texture coordinates, so the sharp zone is a circle of radius
        // 0.35 there and stretches into an ellipse on a non-square frame. A pixel at (0.5, 0.8) is
        // 0.3 from the centre and stays sharp; one at (0.5, 0.9) is 0.4 away and is blurred. The
        // step is blur_strength × 10 / size, so 0.4 × 10 / 720 ≈ 0.0056, about 4 pixels. The nine
        // weights sum to about 0.9999994, which keeps brightness.
        super(
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}",

                "precision highp float;\n" +
                        "\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        "uniform vec2 resolution;\n" +
                        "uniform float blur_strength;\n" +
                        "\n" +
                        "const vec2 texture_center = vec2(0.5, 0.5);\n" +
                        "const float blur_start = 0.35;\n" +
                        "\n" +
                        "void main() {\n" +
                        "    if(distance(textureCoordinate, texture_center) < blur_start) {\n" +
                        "        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "        return;\n" +
                        "    }\n" +
                        "\n" +
                        "    float step_w = blur_strength * 10.0 / resolution.x;\n" +
                        "    float step_h = blur_strength * 10.0 / resolution.y;\n" +
                        "\n" +
                        "    vec2 offset[9];\n" +
                        "    float weight[9];\n" +
                        "\n" +
                        "    offset[0] = vec2(-step_w, -step_h);\n" +
                        "    offset[1] = vec2(0.0, -step_h);\n" +
                        "    offset[2] = vec2(step_w, -step_h);\n" +
                        "\n" +
                        "    offset[3] = vec2(-step_w, 0.0);\n" +
                        "    offset[4] = vec2(0.0, 0.0);\n" +
                        "    offset[5] = vec2(step_w, 0.0);\n" +
                        "\n" +
                        "    offset[6] = vec2(-step_w, step_h);\n" +
                        "    offset[7] = vec2(0.0, step_h);\n" +
                        "    offset[8] = vec2(step_w, step_h);\n" +
                        "\n" +
                        "    weight[0] = 0.0947416;\n" +
                        "    weight[1] = 0.118318;\n" +
                        "    weight[2] = 0.0947416;\n" +
                        "\n" +
                        "    weight[3] = 0.118318;\n" +
                        "    weight[4] = 0.147761;\n" +
                        "    weight[5] = 0.118318;\n" +
                        "\n" +
                        "    weight[6] = 0.0947416;\n" +
                        "    weight[7] = 0.118318;\n" +
                        "    weight[8] = 0.0947416;\n" +
                        "    \n" +
                        "    vec4 fragColor = vec4(0.0, 0.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    for(int i = 0; i < 9; i++){\n" +
                        "        vec2 coord = textureCoordinate + offset[i];\n" +
                        "        fragColor += texture2D(inputImageTexture, coord) * weight[i];\n" +
                        "    }\n" +
                        "\n" +
                        "    gl_FragColor = fragColor;\n" +
                        "}"
        );
    }

    @Override
    public final void init() {
        super.init();
        // Registered after super.init(), then given the current field value, so a size set before
        // init is not lost.
        addAttribute("resolution", ShaderVar.ParamType.POINT_F);
        setParamValue(resolution, "resolution");

        addAttribute("blur_strength", ShaderVar.ParamType.FLOAT1);
        setParamValue(blurStrength, "blur_strength");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        // A new PointF is stored so the field and the uniform agree, and a later init sends this
        // size rather than the default.
        resolution = new PointF(width, height);
        setParamValue(resolution, "resolution");
    }
}

/*
 * Blurs an image in two stages that run the same five-tap shader. The first stage steps only along
 * x and feeds its result into the second, which steps only along y. The direction of each stage
 * comes from which offset uniform init pins at zero. Before each frame, render turns the intensity
 * and the current width and height into per-stage step sizes, then lets the group draw. The five
 * weights add up to exactly 1.0 (0.204164 + 2×0.304005 + 2×0.093913), so a flat colour comes out
 * unchanged.
 */
package app.beauty;

import app.gl.ShaderVar;
import gl.RenderTarget;

public class GaussianBlurFilter extends FilterGroup {

    /**
     * Horizontal stage. Its taps sit at 0, ±1.407333 and ±3.294215 steps from the pixel, weighted
     * 0.204164, 0.304005 and 0.093913. The fractional distances fall between texel centres rather
     * than on them.
     */
    public final BaseFilter firstPass = new BaseFilter(
            "attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    " \n" +
                    "uniform float texelWidthOffset;\n" +
                    "uniform float texelHeightOffset;\n" +
                    " \n" +
                    "varying vec2 blurCoordinates[5];\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "	gl_Position = position;\n" +
                    " \n" +
                    "	vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n" +
                    "	blurCoordinates[0] = inputTextureCoordinate.xy;\n" +
                    "	blurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n" +
                    "	blurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n" +
                    "	blurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n" +
                    "	blurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n" +
                    "}\n",

            "uniform sampler2D inputImageTexture;\n" +
                    "uniform highp float texelWidthOffset;\n" +
                    "uniform highp float texelHeightOffset;\n" +
                    " \n" +
                    "varying highp vec2 blurCoordinates[5];\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "	lowp vec4 sum = vec4(0.0);\n" +
                    "	sum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n" +
                    "	sum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n" +
                    "	sum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n" +
                    "	sum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n" +
                    "	sum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n" +
                    "	gl_FragColor = sum;\n" +
                    "}\n"
    );

    /**
     * Vertical stage. It is assigned in the constructor and fed by firstPass rather than added to
     * the group directly.
     */
    public final BaseFilter secondPass;

    public GaussianBlurFilter() {

        firstPass.name = "FirstPass";

        secondPass = new BaseFilter(
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "uniform float texelWidthOffset;\n" +
                        "uniform float texelHeightOffset;\n" +
                        " \n" +
                        "varying vec2 blurCoordinates[5];\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "	gl_Position = position;\n" +
                        " \n" +
                        "	vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n" +
                        "	blurCoordinates[0] = inputTextureCoordinate.xy;\n" +
                        "	blurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n" +
                        "	blurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n" +
                        "	blurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n" +
                        "	blurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n" +
                        "}\n",

                "uniform sampler2D inputImageTexture;\n" +
                        "uniform highp float texelWidthOffset;\n" +
                        "uniform highp float texelHeightOffset;\n" +
                        " \n" +
                        "varying highp vec2 blurCoordinates[5];\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "	lowp vec4 sum = vec4(0.0);\n" +
                        "	sum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n" +
                        "	sum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n" +
                        "	sum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n" +
                        "	sum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n" +
                        "	sum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n" +
                        "	gl_FragColor = sum;\n" +
                        "}\n"
        );
        secondPass.name = "SecondPass";
        // Routes firstPass output into input slot 0 of secondPass. Only firstPass is handed to
        // addFilter, so secondPass joins the chain solely through this link.
        firstPass.outputs.put(secondPass, 0);
        addFilter(firstPass);
    }

    @Override
    public final void init() {
        super.init();
        // First stage: render sets the width offset every frame and the height offset stays 0, so
        // its taps lie along one row.
        firstPass.addAttribute("texelWidthOffset", ShaderVar.ParamType.FLOAT1);
        firstPass.addAttributeWithValue("texelHeightOffset", ShaderVar.ParamType.FLOAT1, 0f);

        // Second stage mirrors the first: the width offset is fixed at 0 and render sets the
        // height offset, so its taps lie along one column.
        secondPass.addAttributeWithValue("texelWidthOffset", ShaderVar.ParamType.FLOAT1, 0f);
        secondPass.addAttribute("texelHeightOffset", ShaderVar.ParamType.FLOAT1);
    }

    @Override
    public final void render(RenderTarget screen) {
        // A TextureInput steps by its intensity; a plain blur steps one pixel, as TextureInput does
        // by default.
        final float intensity = this instanceof TextureInput ? ((TextureInput) this).intensity : 1f;
        // Offsets are in texture coordinates, so dividing by the size makes one step one pixel.
        // With intensity 1 and width 720 the step is 1/720 ≈ 0.00139, which puts the outer taps
        // about 3.3 pixels away. A width or height of 0 gives an infinite float step.
        firstPass.setParamValue(intensity / width, "texelWidthOffset");
        secondPass.setParamValue(intensity / height, "texelHeightOffset");
        super.render(screen);
    }
}

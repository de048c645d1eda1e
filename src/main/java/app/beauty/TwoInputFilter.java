/*
 * Draws with a shader that reads the colour of the first input and looks it up in a second texture
 * laid out as a grid of tiles, one tile per blue level. It then blends the original and the lookup
 * result by strength. The lutInfo and strength uniforms are not registered here; LutFilter adds
 * them. The constructor gives the second coordinate attribute the same coordinates as the first.
 * init attaches that attribute to the program when the shader exposes it.
 */
package app.beauty;

import android.opengl.GLES20;

import app.gl.AttribParam;
import app.gl.ShaderVar;

import java.nio.FloatBuffer;

public class TwoInputFilter extends BaseFilter {

    public TwoInputFilter() {
        // lut3d splits blue into two neighbouring levels and picks a tile for each. With size 8
        // (lutInfo 8, 64, 512, 0.125) and blue 0.5, blueColor is 31.5. Level 31 maps to tile
        // column 7, row 3, and level 32 maps to column 0, row 4. Red and green pick a point inside
        // each tile, inset by half a table texel (0.5/512). The two samples are mixed by 0.5, the
        // fraction of blueColor.
        super("attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        "attribute vec4 inputTextureCoordinate2;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        "varying vec2 textureCoordinate2;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "    textureCoordinate2 = inputTextureCoordinate2.xy;\n" +
                        "}",

                "precision mediump float;\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform sampler2D inputImageTexture2;\n" +
                        "uniform mediump vec4 lutInfo;\n" +
                        "uniform lowp float strength;\n" +
                        "\n" +
                        "lowp vec4 lut3d(vec4 textureColor) {\n" +
                        "    mediump float blueColor = textureColor.b * (lutInfo.y - 1.0);\n" +
                        "    mediump vec2 quad1;\n" +
                        "    quad1.y = max(min(lutInfo.x,floor(floor(blueColor) / lutInfo.x)),0.0);" +
                        "    quad1.x = max(min(lutInfo.x,floor(blueColor) - (quad1.y * lutInfo.x)),0.0);\n" +
                        "    mediump vec2 quad2;\n" +
                        "    quad2.y = max(min(floor(ceil(blueColor) / lutInfo.x),lutInfo.x),0.0);\n" +
                        "    quad2.x = max(min(ceil(blueColor) - (quad2.y * lutInfo.x),lutInfo.x),0.0);\n" +
                        "    highp vec2 texPos1;\n" +
                        "    texPos1.x = (quad1.x * lutInfo.w) + 0.5/lutInfo.z + ((lutInfo.w - 1.0/lutInfo.z) * textureColor.r);\n" +
                        "    texPos1.y = (quad1.y * lutInfo.w) + 0.5/lutInfo.z + ((lutInfo.w - 1.0/lutInfo.z) * textureColor.g);\n" +
                        "    highp vec2 texPos2;\n" +
                        "    texPos2.x = (quad2.x * lutInfo.w) + 0.5/lutInfo.z + ((lutInfo.w - 1.0/lutInfo.z) * textureColor.r);\n" +
                        "    texPos2.y = (quad2.y * lutInfo.w) + 0.5/lutInfo.z + ((lutInfo.w - 1.0/lutInfo.z) * textureColor.g);\n" +
                        "    lowp vec4 newColor1 = texture2D(inputImageTexture2, texPos1);\n" +
                        "    lowp vec4 newColor2 = texture2D(inputImageTexture2, texPos2);\n" +
                        "    mediump vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n" +
                        "    return newColor;\n" +
                        "}\n" +
                        "\n" +
                        "void main(void) {\n" +
                        "    vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "    textureColor = clamp(textureColor,vec4(0.0, 0.0, 0.0, 0.0), vec4(1.0, 1.0, 1.0, 1.0));" +
                        "    vec4 lutColor = clamp(lut3d(textureColor),vec4(0.0, 0.0, 0.0, 0.0), vec4(1.0, 1.0, 1.0, 1.0));" +
                        "    gl_FragColor = mix(textureColor, lutColor, strength);\n" +
                        "}"
        );
        // Index 1 receives the entry at index 0, so both coordinate attributes start from the same
        // coordinates.
        texCoords.put(1, texCoords.get(0));
    }

    @Override
    public void init() {
        super.init();
        // glGetAttribLocation returns -1 for an attribute the linked program does not use. The
        // fragment shader never reads textureCoordinate2, so the attribute may be absent, and it
        // is registered only when found.
        final int inputTextureCoordinate2Idx = GLES20.glGetAttribLocation(program, "inputTextureCoordinate2");
        if (inputTextureCoordinate2Idx >= 0) {
            params.put("inputTextureCoordinate2", new AttribParam(program, "inputTextureCoordinate2", ShaderVar.ParamType.FLOAT_BUFFER));
            setParamValue(texCoords.get(1), "inputTextureCoordinate2");
        }
        setParamValue(texCoords.get(1), "inputTextureCoordinate2");
    }

    @Override
    public final int getInputCount() {
        return 2;
    }

    @Override
    public final void setTextureCoords(FloatBuffer buffer) {
        // Throwing null raises a NullPointerException, so any call to this method fails instead of
        // replacing the coordinates.
        throw null;
    }
}

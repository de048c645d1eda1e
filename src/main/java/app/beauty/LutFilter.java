/*
 * Recolours the main input through a lookup-table image loaded from lutPath and bound as the
 * second input texture. Because autoInit is off, render runs init on first use. init registers the
 * lutInfo and strength uniforms and loads the table. Setting needsUpdate makes the next render
 * reload the table.
 */
package app.beauty;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.gl.GlUtil;
import app.gl.ShaderVar;
import gl.RenderTarget;
import gl.TextureHandle;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LutFilter extends TwoInputFilter {

    public String lutPath = null;

    public final float strength = 1.0f;

    /**
     * Table grid: tiles per row, colour levels per channel, total entries, and tile width as a
     * fraction of the image. The values are {4, 16, 64, 0.25} until a table is read.
     */
    public final float[] lutInfo = new float[]{4.0f, 16.0f, 64.0f, 1.0f / 4.0f};

    public TextureHandle lutTexture = null;

    public boolean needsUpdate = false;

    public LutFilter() {
        // the buffer is built but not kept
        ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer().put(GlUtil.TEXTURE_COORDS);
        autoInit = false;
    }

    @Override
    public final void init() {
        super.init();
        addAttributeWithValue("lutInfo", ShaderVar.ParamType.FLOAT4, lutInfo);
        addAttributeWithValue("strength", ShaderVar.ParamType.FLOAT1, strength);
        updateLut();
    }

    public final void updateLut() {

        // Cleared first, so a load that fails is not retried on later frames.
        needsUpdate = false;
        int texId = -1;

        if (lutPath != null) {

            float lutSize;
            {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false;
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(lutPath, options);
                //LUT图片的长与宽
                if (options.outWidth == 512) {
                    lutSize = 8;
                } else {
                    lutSize = 4;
                }
            }

            lutInfo[0] = lutSize;
            lutInfo[1] = lutSize * lutSize;
            lutInfo[2] = lutSize * lutSize * lutSize;
            lutInfo[3] = 1.0f / lutSize;

            setParamValue(lutInfo, "lutInfo");

            if (!TextUtils.isEmpty(lutPath) && new File(lutPath).isFile()) {
                texId = GlUtil.loadTexture(BitmapFactory.decodeFile(lutPath));
            }
        }
        // The old texture is released and replaced only once a new one has loaded. A null or
        // missing path keeps the current table.
        if (texId != -1) {
            if (lutTexture != null)
                lutTexture.release();

            lutTexture = new TextureHandle(texId);
            setInput(1, lutTexture);
        }
    }

    @Override
    public final void destroy() {
        super.destroy();
        if (lutTexture != null)
            lutTexture.release();
    }

    @Override
    public final boolean hasInputTexture() {
        // Only slot 0 counts, because updateLut fills slot 1 itself.
        return inputs.get(0) != null;
    }

    @Override
    public final void render(RenderTarget output) {
        if (!initialized) {
            init();
        }
        if (needsUpdate) updateLut();
        super.render(output);
    }

}

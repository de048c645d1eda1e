/*
 * Builds a filter group whose first filter samples an external texture and feeds a texture input,
 * which in turn feeds a texture-matrix program.
 */
package app.chat.util;

import app.beauty.BaseFilter;
import app.beauty.FilterGroup;
import app.beauty.TextureInput;

public final class ExternalTextureChain extends FilterGroup {

    public final TextureInput textureInput;

    public ExternalTextureChain() {
        BaseFilter textureSamplerFilter = new BaseFilter();
        this.textureInput = new TextureInput();
        TextureMatrixProgram matrixProgram = new TextureMatrixProgram();

        // 36197 is GL_TEXTURE_EXTERNAL_OES
        if (textureSamplerFilter.textureTypes[0] != 36197) {
            textureSamplerFilter.textureTypes[0] = 36197;
            textureSamplerFilter.dirty = true;
        }
        textureInput.intensity = 20.0f;
        textureInput.active = false;

        BaseFilter[] filters = new BaseFilter[]{textureSamplerFilter, textureInput, matrixProgram};
        BaseFilter previous = filters[0];
        // Links each filter to the next at input slot 0: the sampler to the texture input, then
        // the texture input to the matrix program.
        for (int i = 1; i < filters.length; i++) {
            BaseFilter current = filters[i];
            previous.outputs.put(current, 0);
            previous = current;
        }
        
        // Only the head filter is added to the group; the other two are reached through its
        // outputs.
        this.addFilter(filters[0]);
    }
}

/*
 * Groups the EmojiItems of one material category with its id and protobuf category, all taken from
 * a MaterialCategoryBuilder.
 */
package live.chat.payload;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

public final class MaterialCategoryData {
    /**
     * Shares the builder's list object: mutating that list later shows here, but reassigning
     * builder.items does not.
     */
    public final List<List<EmojiItem>> items;
    public final int categoryId;
    public final VCProto.MaterialCategory category;

    public MaterialCategoryData(MaterialCategoryBuilder builder) {
        this.items = builder.items;
        this.categoryId = builder.categoryId;
        this.category = builder.category;
    }

    public static final class MaterialCategoryBuilder
    {
        /** materials */
        public List<List<EmojiItem>> items;

        /** category id */
        public int categoryId;

        /** category */
        public VCProto.MaterialCategory category;
    }
}

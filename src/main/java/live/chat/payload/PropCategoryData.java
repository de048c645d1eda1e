/*
 * Holds one prop category's id, protobuf category and props nested as a list of lists, all taken
 * from a PropCategoryBuilder.
 */
package live.chat.payload;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

public final class PropCategoryData {
    public final int categoryId;
    public final VCProto.PropCategory category;
    public final List<List<VCProto.VPBProp>> items;

    /**
     * The fields are final, but items is the builder's own list, so later changes to that list
     * appear here.
     */
    public PropCategoryData(PropCategoryBuilder builder) {
        this.categoryId = builder.categoryId;
        this.category = builder.category;
        this.items = builder.items;
    }

    public static final class PropCategoryBuilder
    {
        public int categoryId;
        public VCProto.PropCategory category;
        public List<List<VCProto.VPBProp>> items;
    }
}

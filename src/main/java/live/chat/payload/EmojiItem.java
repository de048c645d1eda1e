package live.chat.payload;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class EmojiItem implements MessageBody {
    /**
     * Unlike the other bodies, the type is not final; the builder decides it, and it is 2 unless
     * the builder sets another value.
     */
    public int type = 2;
    public String name;
    public VCProto.Material material;
    public int position;
    public boolean enabled;
    /** Set while a logged-out user with gems may download the sticker (DownloadGate). */
    public boolean downloading;

    /**
     * Copies all five builder fields as they stand, and the builder fills no defaults.
     */
    public EmojiItem(final MaterialBuilder builder) {
        this.name = builder.name;
        this.enabled = builder.enabled;
        this.type = builder.type;
        this.position = builder.position;
        this.material = builder.material;
    }

    @Override
    public final int getType() {
        return type;
    }

    public static final class MaterialBuilder
    {
        /** 素材名称 name of material */
        public String name;

        public boolean enabled;

        /**
         * Left unset, this stays at 0, which is also the type that TextInfo returns.
         */
        public int type;

        /** position of material */
        public int position;

        /** 素材内容 */
        public VCProto.Material material;
    }
}

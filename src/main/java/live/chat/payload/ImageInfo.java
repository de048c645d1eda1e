/*
 * Payload body of type 3 carrying a prop, image url and count, plus a loaded flag and a timestamp
 * that defaults to -1.
 */
package live.chat.payload;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class ImageInfo implements MessageBody {
    public final int type = 3;
    public VCProto.VPBProp prop; //道具
    public String url;
    public int count;
    public boolean loaded = false;
    public long timestamp = -1;

    @Override
    public final int getType() {
        return type;
    }
}

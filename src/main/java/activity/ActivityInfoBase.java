package activity;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

/**
 * The parts every activity shares, copied from the server's activity response: its id, the reward
 * gift id (may be empty) and the dialog title image url.
 */
public abstract class ActivityInfoBase {
    public final String id;
    public final String giftId;
    public final String dialogTitleUrl;

    public ActivityInfoBase(VCProto.ActivityResponse resp) {
        this.id = resp.id;
        this.giftId = resp.giftId;
        this.dialogTitleUrl = resp.dialogTitleUrl;
    }
}

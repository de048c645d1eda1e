/*
 * ActivityModel built directly from a server activity response, adding nothing of its own.
 */
package app.result;

import campaign.ActivityModel;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class ActivityDataModel extends ActivityModel {

    public ActivityDataModel(VCProto.ActivityResponse activityResponse) {
        super(activityResponse);
    }
}

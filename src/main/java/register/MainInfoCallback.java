/*
 * Result callback for the age screen's main-info request. It re-enables the footer view, records a
 * timestamp and hides loading, and only then makes the value view clickable.
 */
package register;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MultiActionClickListener;
import com.pelvario.live.chat.module.register.RegisterAgeActivity;
import com.pelvario.live.chat.utility.ResultCallback;

import app.databinding.InfoTextBinding;

public final class MainInfoCallback implements ResultCallback {
    public final RegisterAgeActivity activity;

    public MainInfoCallback(RegisterAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) data;
        RegisterAgeActivity activity = this.activity;
        ((InfoTextBinding) activity.binding).mFooterView.setEnabled(true);
        // A missing response or status -1 falls back to the device clock; otherwise the server
        // time is used.
        if (response == null || response.status == -1) {
            activity.timestamp = System.currentTimeMillis();
        } else {
            activity.timestamp = response.serverTime;
        }
        activity.hideLoading();
        ((InfoTextBinding) activity.binding).mValueView.setOnClickListener(new MultiActionClickListener(activity, 9));
    }
}

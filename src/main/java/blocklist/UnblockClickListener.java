package blocklist;

import android.view.View;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.setting.MiBlackListActivity;

/**
 * The unblock popup's action: closes the popup, unblocks the user and loads the list again.
 */
public final class UnblockClickListener implements View.OnClickListener {
    public final MiBlackListActivity activity;
    public final String jid;

    public UnblockClickListener(MiBlackListActivity activity, String jid) {
        this.activity = activity;
        this.jid = jid;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
        ApiHelper.unblockUser(activity.bindToLifecycle(), jid, new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                ApiHelper.requestBlockList(activity.bindToLifecycle(), new BlockListCallback(activity));
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }
}

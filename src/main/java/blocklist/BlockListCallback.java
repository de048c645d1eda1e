package blocklist;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.setting.MiBlackListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the block list with the users the server returns; a failed load only ends the refresh.
 */
public final class BlockListCallback implements ApiCallback<List<User>> {
    public final MiBlackListActivity activity;

    public BlockListCallback(MiBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<User> users) {
        activity.binding.recyclerView.setData(users == null ? null : new ArrayList<Object>(users));
    }

    @Override
    public final void onFail(String errMsg) {
        activity.binding.recyclerView.stopRefreshing();
    }
}

package callbacks;

import com.pelvario.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneLoadingLayout;

/**
 * Load-more hook of the video history list (type 15): scrolling to the end pages in the next items.
 */
public final class FragmentCallback implements OneLoadingLayout.LoadMoreListener {
    public final Object target;
    public final int type;

    public FragmentCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onLoadMore() {
        ((MiMessageVideoHistoryFragment) target).loadData();
    }
}

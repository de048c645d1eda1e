/*
 * Single-method callback; RefreshableItem extends it together with Marker.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 接收{@link SmartRefreshLayout}
 */

public interface FriendEventListener {

    void onRefreshLayout(SmartRefreshLayout refreshLayout);
}

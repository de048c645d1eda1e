package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 侦听刷新布局状态变化的事件
 */

public interface OnStateChangedListener {

    /**
     * 状态变化时调用
     * @param refreshLayout 刷新布局
     * @param oldState 变化前的状态
     * @param newState 变化后的状态
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState ,RefreshState newState);
}

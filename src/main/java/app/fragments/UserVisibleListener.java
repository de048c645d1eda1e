package app.fragments;

/**
 * 监听Fragment显示或者隐藏变化
 */
public interface UserVisibleListener {
    /**
     * 显示或者隐藏变化时调用
     *
     * @param visible 是否显示
     */
    void onVisibilityChanged(boolean visible);
}

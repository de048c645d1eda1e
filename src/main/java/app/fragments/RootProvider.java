package app.fragments;

/**
 * 提供根容器名称
 */
public interface RootProvider {
    /**
     * 获取显示内容的容器
     */
    String getRoot();
}

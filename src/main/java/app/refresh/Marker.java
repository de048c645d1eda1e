package app.refresh;

/**
 * 组件标记接口
 */
public interface Marker {
}

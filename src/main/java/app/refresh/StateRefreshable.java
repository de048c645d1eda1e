package app.refresh;

/**
 * 组合 {@link RefreshableItem} 与 {@link OnStateChangedListener}
 */
public interface StateRefreshable extends RefreshableItem, OnStateChangedListener {

}

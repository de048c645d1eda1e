/*
 * View callback contract: show the view and report a count.
 */
package app.callback2;

/**
 * 视图回调（带数量和显示）
 */
public interface ViewCallback {
    void show();
    int getCount();
}

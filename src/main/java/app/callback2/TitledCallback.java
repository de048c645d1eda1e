/*
 * View callback contract that adds refreshing and setting a title.
 */
package app.callback2;

/**
 * 带标题的视图回调
 */
public interface TitledCallback extends ViewCallback {
    void refresh();
    void setTitle(String title);
}

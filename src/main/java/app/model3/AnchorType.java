package app.model3;

/**
 * Declaration order fixes ordinal(); reordering changes any ordinal-based value.
 */
public enum AnchorType {
    featured,   //精选主播
    newest;     //最新登录主播
}

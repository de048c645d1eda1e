package app.model3;

/**
 * Four statuses; declaration order defines ordinal() and compareTo() ordering.
 */
public enum AnchorStatus {
    idle,       // 空闲
    busy,       // 繁忙
    offline,    // 离线
    online      // 在线
}

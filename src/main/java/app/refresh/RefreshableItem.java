package app.refresh;

/**
 * 组合 {@link FriendEventListener} 与 {@link Marker}
 */
public interface RefreshableItem extends FriendEventListener, Marker {

}

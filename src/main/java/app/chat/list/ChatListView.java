/*
 * Operations a chat list screen exposes: showing the empty state and loading, adding items,
 * refreshing and scrolling to the bottom.
 */
package app.chat.list;

import android.widget.ImageView;

import app.task.MessageItem;

public interface ChatListView {

    void showEmptyView();

    void hideEmptyView();

    boolean hasItems();

    void showLoading();

    ImageView getAvatarView();

    void refreshList();

    void addItem(MessageItem msg);

    void scrollToBottom();
}

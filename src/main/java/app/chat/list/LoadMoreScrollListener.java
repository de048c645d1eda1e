/*
 * Loads older chat history when the list is scrolled to its top. onScrolled records the first
 * visible position, and the next scroll-state change at position 0 inserts a loading row and asks
 * the fragment to load more.
 */
package app.chat.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat2.ChatEmptyInfoB;
import app.task.MessageType;
import chat.bubble.MessageAdapter;

/**
 * @describe: 下滑至上端自动加载历史聊天记录
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {


    public int firstVisiblePosition;
    public boolean isLoading = false;
    public boolean canLoadMore = false;
    /**
     * This must be a MiAbsMessageFragment, since onScrollStateChanged casts it to one.
     */
    public ScrollTarget target;

    public interface ScrollTarget {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (firstVisiblePosition == 0 && !isLoading) {
            ScrollTarget target = this.target;
            // Nothing happens without a target or while canLoadMore is false.
            if (target == null || !canLoadMore) return;
            // Set before loading so that further state changes don't start a second load; this
            // class never clears it.
            isLoading = true;

            MiAbsMessageFragment fragment = (MiAbsMessageFragment) target;
            MessageAdapter adapter = fragment.adapter;
            //追加或者显示出加载view
            if (fragment.emptyInfo == null) {
                fragment.emptyInfo = new ChatEmptyInfoB();
                fragment.emptyInfo.messageType = MessageType.Load;
            }
            ChatEmptyInfoB emptyInfo = fragment.emptyInfo;
            adapter.items.add(0, emptyInfo);
            adapter.notifyItemInserted(0);
            fragment.recyclerView.smoothScrollToPosition(0);
            fragment.loadMessages();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
    }
}

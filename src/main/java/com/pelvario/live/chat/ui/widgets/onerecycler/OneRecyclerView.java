/*
 * Wraps a RecyclerView in a pull-to-refresh layout with a grid layout manager, an empty-state view
 * and load-more triggered by scrolling. One of the init methods must run first, because it creates
 * the adapter, stores the refresh and load-more listeners and starts the first refresh, and most
 * other methods dereference the adapter. A refresh reaches the caller through the
 * SmartRefreshLayout listener, and the caller answers with setData. A load-more starts when
 * scrolling stops on the last item, and the caller answers with addData or stopLoadingMore. The
 * footer's loading flag and the refresh layout's refreshing state keep the two operations from
 * overlapping.
 */
package com.pelvario.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.friends.GridLayoutManagerWrapper;

import id.BaseViewHolder;
import id.FriendRequestErrorHandler;
import id.GiftInfo;
import id.ViewHolderFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneRecyclerView<S extends BaseViewHolder<T>, T> extends FrameLayout {

    /**
     * Set by init, and true only when a refresh listener was given; it decides whether
     * pull-to-refresh is re-enabled after a load-more ends.
     */
    private boolean enableSwipeRefresh;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    /**
     * Gate for load-more on scroll; init sets it from whether a load-more listener was given, and
     * setLoadMoreEnabled can change it later.
     */
    private boolean enableLoadMore;
    private OneLoadingLayout.LoadMoreListener onLoadMoreListener;

    private FriendRequestErrorHandler<S, T> adapter;
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Created here but never added as a child. Init hands it to the adapter only when load-more is
     * enabled, but its loading flag is checked before every refresh or load-more either way.
     */
    private OneLoadingLayout oneLoadingLayout;
    private View emptyView;

    /**
     * Optional per-position span sizes, consulted only for items whose view type is non-negative.
     */
    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;


    public OneRecyclerView(Context context) {
        this(context, null);
    }

    public OneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // Goes through the overridable getBindLayout, so a subclass's layout is used; that layout
        // must contain srl_wrapper, rv_wrapper and view_empty for the lookups below.
        inflate(context, getBindLayout(), this);

        smartRefreshLayout = findViewById(R.id.srl_wrapper);
        // Forwards pulls and autoRefresh calls to the listener stored by init; before init, or
        // without a listener, a refresh reaches no one.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });

        // The loading footer is full width and wraps its height; setDefaultFooterLayoutParams can
        // replace these params.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        oneLoadingLayout = new OneLoadingLayout(getContext());
        oneLoadingLayout.setLayoutParams(params);

        recyclerView = findViewById(R.id.rv_wrapper);
        // Starts with one span, so each item fills a row until setSpanCount changes it.
        layoutManager = new GridLayoutManagerWrapper(context, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Negative view types take the full row
                boolean isItemTypeWrapContent = adapter.getItemViewType(position) >= 0;
                // With span count 3, for example, a regular item gets the custom lookup's value or
                // 1 (three per row), while a negative-type item returns 3. This reads adapter, so
                // layout must not run before init assigns it.
                return isItemTypeWrapContent ? (customSpanSizeLookup != null ? customSpanSizeLookup.getSpanSize(position) : 1) : layoutManager.getSpanCount();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, updated on every scroll event and read once scrolling
            // settles.
            public int lastVisibleItem;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped with the final position visible and
                // no load or refresh is running; with 21 items this fires when position 20 is the
                // last one visible.
                if (enableLoadMore && !oneLoadingLayout.isLoading() && !smartRefreshLayout.isRefreshing() &&
                        newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem == recyclerView.getAdapter().getItemCount() - 1) {
                    onLoadMore();
                }
            }
        });

        emptyView = findViewById(R.id.view_empty);
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries when a refresh listener exists and neither a
                // refresh nor a load-more is running. The view is
                // hidden first; setData shows it again if the result is still empty.
                if (onRefreshListener != null && !oneLoadingLayout.isLoading()
                        && !smartRefreshLayout.isRefreshing()) {
                    emptyView.setVisibility(GONE);
                    onRefresh();
                }
            }
        });
    }

    /**
     * Looks up tv_empty inside the current empty view; if that view has no such child, the call
     * does nothing.
     */
    public void setEmptyText(@StringRes int resId) {
        TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
        if (emptyTextView != null) {
            emptyTextView.setText(resId);
        }
    }

    public void setEmptyImage(@DrawableRes int resId) {
        ImageView emptyImageView = emptyView.findViewById(R.id.iv_empty);
        if (emptyImageView != null) {
            emptyImageView.setImageResource(resId);
        }
    }

    public int getBindLayout() {
        return R.layout.layout_one_recycler;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Only replaces the reference that setData toggles and getEmptyView returns; the view is not
     * attached here and gets no retry click listener.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Writes straight into the adapter, so init must have run first.
     */
    public void setFooter(BaseViewHolder<Object> holder) {
        adapter.footer = holder;
    }

    /**
     * Each call appends one full-width header and redraws the whole list; init must have created
     * the adapter.
     */
    public void addHeader(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        GiftInfo info = new GiftInfo(view);
        adapter.headers.add(info);
        adapter.notifyDataSetChanged();
    }

    public void setDefaultFooterLayoutParams(ViewGroup.LayoutParams params) {
        if (oneLoadingLayout != null) {
            oneLoadingLayout.setLayoutParams(params);
        }
    }

    public void setLoadMoreEnabled(boolean enable) {
        enableLoadMore = enable;
    }

    public void setCustomSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        customSpanSizeLookup = lookup;
    }

    public void setOrientation(int orientation) {
        if (layoutManager != null) {
            layoutManager.setOrientation(orientation);
        }
    }

    public void setSpanCount(int count) {
        layoutManager.setSpanCount(count);
    }

    public FriendRequestErrorHandler<S, T> getAdapter() {
        return adapter;
    }

    /**
     * The shorter overloads pass null for missing listeners: no refresh listener disables
     * pull-to-refresh, and no load-more listener disables load-more.
     */
    public void init(ViewHolderFactory<S>... diffHandlers) {
        init(null, null, diffHandlers);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener refreshListener, ViewHolderFactory<S>... diffHandlers) {
        init(refreshListener, null, diffHandlers);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener refreshListener,
                     OneLoadingLayout.LoadMoreListener loadMoreListener, ViewHolderFactory<S>... diffHandlers) {

        // Without a listener the refresh layout stays disabled, because addData and
        // stopLoadingMore re-enable it only when enableSwipeRefresh is true.
        if (null != refreshListener) {
            enableSwipeRefresh = true;
            onRefreshListener = refreshListener;
        } else {
            enableSwipeRefresh = false;
            smartRefreshLayout.setEnabled(false);
        }

        ArrayList<ViewHolderFactory<S>> builders = new ArrayList<>();
        // The factories are copied, in order, into a new list for the adapter.
        builders.addAll(Arrays.asList(diffHandlers));

        if (null != loadMoreListener) {
            enableLoadMore = true;
            onLoadMoreListener = loadMoreListener;
            // The adapter gets the loading footer only when load-more is wanted; otherwise it gets
            // null.
            adapter = new FriendRequestErrorHandler<>(oneLoadingLayout, builders);
        } else {
            enableLoadMore = false;
            adapter = new FriendRequestErrorHandler<>(null, builders);
        }
        recyclerView.setAdapter(adapter);

        // Starts the first load. It does nothing without a refresh listener, so such a caller must
        // supply data through setData itself.
        onRefresh();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Replaces the list outright: null or empty shows the empty view, and a non-empty list hides
     * it and jumps to the top. Finishing the refresh here ends the pull animation, so each refresh
     * should be answered with setData or stopRefreshing.
     */
    public void setData(List<Object> data) {
        adapter.data = data;
        adapter.notifyDataSetChanged();
        if (null == data || data.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);

            recyclerView.scrollToPosition(0);
        }

        smartRefreshLayout.finishRefresh();
    }

    /**
     * Appends a page after a load-more: with 10 items and 5 new ones, positions 10 to 14 are
     * reported as inserted. A null or empty existing list is first replaced by a new ArrayList.
     * The footer is cleared and pull-to-refresh restored whatever the input, so an empty page
     * still ends the load.
     */
    public void addData(List<Object> data) {
        if (null != data && !data.isEmpty()) {
            if (adapter.data == null || adapter.data.isEmpty()) {
                adapter.data = new ArrayList<>();
            }
            int size = adapter.data.size();
            adapter.data.addAll(data);
            adapter.notifyItemRangeInserted(size, data.size());
        }

        oneLoadingLayout.setLoading(false);

        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    public void notifyPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Ends a load-more that brings no data through addData, undoing what onLoadMore set.
     */
    public void stopLoadingMore() {
        oneLoadingLayout.setLoading(false);

        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Reports the refresh layout's answer rather than this FrameLayout's, so parents see the
     * wrapped content's scroll state.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return smartRefreshLayout.canScrollVertically(direction);
    }

    /**
     * Refused while a load-more is running; autoRefresh then drives the listener installed in the
     * constructor.
     */
    public void onRefresh() {
        if (onRefreshListener != null && !oneLoadingLayout.isLoading()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Disables pull-to-refresh and marks the footer as loading before calling out, so neither a
     * pull nor another scroll to the end can start work until addData or stopLoadingMore runs.
     */
    public void onLoadMore() {

        if (onLoadMoreListener != null) {
            if (enableSwipeRefresh) {
                smartRefreshLayout.setEnabled(false);
            }
            oneLoadingLayout.setLoading(true);
            onLoadMoreListener.onLoadMore();
        }
    }

}

/*
 * Builds the same pull-to-refresh grid list, with an empty view and load-more on scroll, but lets
 * the adapter supply the loading footer. When load-more is enabled, this view passes itself to the
 * adapter, and onCreateFooter and onFooterUpdate replace the oneLoadingLayout field with any
 * reported footer view that is a OneLoadingLayout. The loading flag checked before every refresh
 * or load-more therefore belongs to that view. One of the init methods must run first, since it
 * builds the adapter and starts the first refresh.
 */
package com.pelvario.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.friends.GridLayoutManagerWrapper;

import app.refresh.FriendEventListener;

import id.BaseViewHolder;
import id.BottomSelectDialog;
import id.MatchDialog;
import id.UserSession;
import id.VisibilityAnimatorListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the refresh-listener interface so onRefresh can be used as one, and the footer
 * callbacks so the adapter can report its footer holders.
 */
public class OneRecyclerViewFixed<S extends BaseViewHolder<T>, T> extends FrameLayout
        implements SwipeRefreshLayout.OnRefreshListener, VisibilityAnimatorListener<BaseViewHolder> {

    /**
     * True only when init received a refresh listener; it gates re-enabling pull-to-refresh after
     * a load-more.
     */
    private boolean enableSwipeRefresh;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    private boolean enableLoadMore;
    private OneLoadingLayout.LoadMoreListener onLoadMoreListener;

    private BottomSelectDialog<S, T> adapter;
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Starts as a locally built view that is never attached; a footer holder reported by the
     * adapter whose item view is a OneLoadingLayout replaces it.
     */
    private OneLoadingLayout oneLoadingLayout;
    private View emptyView;

    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;


    public OneRecyclerViewFixed(Context context) {
        this(context, null);
    }

    public OneRecyclerViewFixed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneRecyclerViewFixed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        inflate(context, getBindLayout(), this);

        smartRefreshLayout = findViewById(R.id.srl_wrapper);
        // Refreshes are forwarded to the listener stored by init; before init, or without one,
        // nothing is called.
        smartRefreshLayout.setOnRefreshListener_2(new FriendEventListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        oneLoadingLayout = new OneLoadingLayout(getContext());
        oneLoadingLayout.setLayoutParams(params);

        recyclerView = findViewById(R.id.rv_wrapper);
        // One span at first, so every item takes a full row until setSpanCount changes it.
        layoutManager = new GridLayoutManagerWrapper(context, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Negative view types take the full row
                boolean isItemTypeWrapContent = adapter.getItemViewType(position) >= 0;
                // With span count 2, a regular item takes the custom lookup's span or 1, and a
                // negative-type item returns 2. The adapter must already exist when layout runs.
                return isItemTypeWrapContent ? (customSpanSizeLookup != null ? customSpanSizeLookup.getSpanSize(position) : 1) : layoutManager.getSpanCount();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible position, refreshed on each scroll and compared with the final adapter
            // position once scrolling stops.
            public int lastVisibleItem;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A missing footer counts as not loading; with 10 items, load-more fires once
                // scrolling settles with position 9 as the last one visible.
                if (enableLoadMore && (oneLoadingLayout == null || !oneLoadingLayout.isLoading()) && !smartRefreshLayout.isRefreshing()
                        && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem == recyclerView.getAdapter().getItemCount() - 1) {
                    onLoadMore();
                }
            }
        });

        emptyView = findViewById(R.id.view_empty);
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry on tap when a refresh listener exists and neither a refresh nor a load-more
                // is running. setData shows the view again if the result is still empty.
                if (onRefreshListener != null && (oneLoadingLayout == null || !oneLoadingLayout.isLoading())
                        && !smartRefreshLayout.isRefreshing()) {
                    emptyView.setVisibility(GONE);
                    onRefresh();
                }
            }
        });
    }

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

    /**
     * Called from the constructor before any field is set, so an override should only return a
     * layout id that contains srl_wrapper, rv_wrapper and view_empty.
     */
    public int getBindLayout() {
        return R.layout.layout_one_recycler;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Each header is wrapped, made full width and appended, followed by a full redraw; init must
     * run first.
     */
    public void addHeader(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        UserSession info = new UserSession(view);
        adapter.headers.add(info);
        adapter.notifyDataSetChanged();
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

    public BottomSelectDialog<S, T> getAdapter() {
        return adapter;
    }

    /**
     * The shorter overloads pass null for the missing listeners and for the footer factory.
     */
    public void init(MatchDialog<S>... diffHandlers) {
        init(null, null, null, diffHandlers);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener refreshListener, MatchDialog<S>... diffHandlers) {
        init(refreshListener, null, null, diffHandlers);
    }

    /**
     * The footer factory is used only together with a load-more listener; without one, both the
     * factory and the footer callbacks are dropped.
     */
    public void init(SwipeRefreshLayout.OnRefreshListener refreshListener,
                     OneLoadingLayout.LoadMoreListener loadMoreListener, MatchDialog<S> footerHandler, MatchDialog<S>... diffHandlers) {

        if (null != refreshListener) {
            enableSwipeRefresh = true;
            onRefreshListener = refreshListener;
        } else {
            enableSwipeRefresh = false;
            // Stays disabled, since addData and stopLoadingMore re-enable it only when
            // enableSwipeRefresh is true.
            smartRefreshLayout.setEnabled(false);
        }

        // Copies the factories, keeping their order, into the list the adapter receives.
        ArrayList<MatchDialog<S>> builders = new ArrayList<>(Arrays.asList(diffHandlers));

        if (null != loadMoreListener) {
            enableLoadMore = true;
            onLoadMoreListener = loadMoreListener;
            // Passing this gives the adapter a way to call onCreateFooter and onFooterUpdate.
            adapter = new BottomSelectDialog<>(builders, footerHandler, this);
        } else {
            enableLoadMore = false;
            adapter = new BottomSelectDialog<>(builders, null, null);
        }
        recyclerView.setAdapter(adapter);

        // First load; without a refresh listener nothing happens, and data has to come through
        // setData.
        onRefresh();
    }

    /**
     * Takes the same arguments and performs the same steps as the four-argument init.
     */
    public void initWithFooter(SwipeRefreshLayout.OnRefreshListener refreshListener,
                               OneLoadingLayout.LoadMoreListener loadMoreListener, MatchDialog<S> footerHandler, MatchDialog<S>... diffHandlers) {

        if (null != refreshListener) {
            enableSwipeRefresh = true;
            onRefreshListener = refreshListener;
        } else {
            enableSwipeRefresh = false;
            smartRefreshLayout.setEnabled(false);
        }

        ArrayList<MatchDialog<S>> builders = new ArrayList<>(Arrays.asList(diffHandlers));

        if (null != loadMoreListener) {
            enableLoadMore = true;
            onLoadMoreListener = loadMoreListener;
            adapter = new BottomSelectDialog<>(builders, footerHandler, this);
        } else {
            enableLoadMore = false;
            adapter = new BottomSelectDialog<>(builders, null, null);
        }
        recyclerView.setAdapter(adapter);

        onRefresh();

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Replaces the data outright: null or empty shows the empty view, and a non-empty list hides
     * it and scrolls to the top. The refresh is then finished, so each refresh should end in
     * setData or stopRefreshing.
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

        smartRefreshLayout.finishRefresh_2();
    }

    /**
     * Swaps in the data without touching the empty view, and starts a refresh instead of finishing
     * one.
     */
    public void setDataNoDealWithEmptyView(List<Object> data) {
        adapter.data = data;
        adapter.notifyDataSetChanged();
        if (null != data && !data.isEmpty()) {
            recyclerView.scrollToPosition(0);
        }
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Appends a page: 20 existing and 10 new items report positions 20 to 29 as inserted. A null
     * or empty list is first replaced by a new ArrayList. The footer and pull-to-refresh are reset
     * even when nothing arrived.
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

        if (oneLoadingLayout != null) {
            oneLoadingLayout.setLoading(false);
        }

        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }

    }

    public void notifyPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh_2();
    }

    /**
     * Returns false while no refresh layout exists.
     */
    public boolean isRefreshing() {
        return smartRefreshLayout != null && smartRefreshLayout.isRefreshing();
    }

    /**
     * Ends a load-more that returned nothing, undoing onLoadMore's changes without touching the
     * data.
     */
    public void stopLoadingMore() {
        if (oneLoadingLayout != null) {
            oneLoadingLayout.setLoading(false);
        }

        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }

    }

    /**
     * Answers with the refresh layout's scroll state, not this FrameLayout's own.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return smartRefreshLayout.canScrollVertically(direction);
    }

    /**
     * Also serves as the SwipeRefreshLayout listener method. It starts a refresh only when init
     * stored a listener and the tracked footer is absent or not loading.
     */
    @Override
    public void onRefresh() {
        if (onRefreshListener != null && (oneLoadingLayout == null || !oneLoadingLayout.isLoading())) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Disables pull-to-refresh and marks the footer as loading before calling out, which blocks
     * overlapping work until addData or stopLoadingMore.
     */
    public void onLoadMore() {

        if (onLoadMoreListener != null) {
            if (enableSwipeRefresh) {
                smartRefreshLayout.setEnabled(false);
            }
            if (oneLoadingLayout != null) {
                oneLoadingLayout.setLoading(true);
            }
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Only a footer whose item view is a OneLoadingLayout replaces the tracked view; any other
     * footer leaves the previous one in place.
     */
    @Override
    public void onCreateFooter(BaseViewHolder holder) {
        if (holder.itemView instanceof OneLoadingLayout) {
            oneLoadingLayout = (OneLoadingLayout) holder.itemView;
        }
    }

    /**
     * Repeats the swap whenever the adapter reports a footer update, so the field follows the most
     * recently reported footer view.
     */
    @Override
    public void onFooterUpdate(BaseViewHolder holder) {
        if (holder.itemView instanceof OneLoadingLayout) {
            oneLoadingLayout = (OneLoadingLayout) holder.itemView;
        }
    }

}

/*
 * Footer view that inflates a loading indicator and records whether a load-more is running. Its
 * visibility always follows that flag, so it starts hidden and not loading.
 */
package com.pelvario.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvario.live.chat.R;

public class OneLoadingLayout extends FrameLayout {

    private boolean mLoading;

    public OneLoadingLayout(Context context) {
        this(context, null);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_one_loading, this);
        mLoading = false;
        setVisibility(GONE);
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * The flag and the visibility change together; callers read isLoading so they don't start a
     * second load or a refresh while one is running.
     */
    public void setLoading(boolean loading) {
        mLoading = loading;
        setVisibility(loading ? VISIBLE : GONE);
    }

    /**
     * Callback that OneRecyclerView fires when scrolling settles on the last item.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}

/*
 * Variant of OneRecyclerView that changes only the inflated layout. The base constructor calls
 * getBindLayout before it looks up its child views, so this layout must provide the same view ids.
 */
package com.pelvario.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvario.live.chat.R;

import id.BaseViewHolder;

public class CustomOneRecyclerView<S extends BaseViewHolder<T>, T> extends OneRecyclerView<S, T> {

    public CustomOneRecyclerView(Context context) {
        this(context, null);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom;
    }

}

package id;

import android.view.View;

/**
 * Row holding a fixed view (a header or the loading footer) of a OneRecyclerView list.
 */
public final class GiftInfo extends BaseViewHolder<Object> {

    public GiftInfo(View view) {
        super(view);
    }

    @Override
    public void bind(int position, Object data) {
    }
}

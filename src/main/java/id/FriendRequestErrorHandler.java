package id;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a OneRecyclerView: header rows, then the data rows made by the first factory that
 * accepts each item, then a footer (the set footer, else the loading layout). Header and footer
 * rows have negative view types.
 */
public final class FriendRequestErrorHandler<S extends BaseViewHolder<T>, T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_FOOTER = -1;
    private static final int TYPE_HEADER = -100;

    public final List<GiftInfo> headers = new ArrayList<>();
    public BaseViewHolder<Object> footer;
    public List data = new ArrayList();
    public final View loadingLayout;
    public final List<ViewHolderFactory<S>> factories;

    public FriendRequestErrorHandler(View loadingLayout, List<ViewHolderFactory<S>> factories) {
        this.loadingLayout = loadingLayout;
        this.factories = factories;
    }

    private boolean hasFooter() {
        return footer != null || loadingLayout != null;
    }

    private int dataSize() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + dataSize() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int index = position - headers.size();
        if (index >= dataSize()) {
            return TYPE_FOOTER;
        }
        Object item = data.get(index);
        for (int i = 0; i < factories.size(); i++) {
            if (factories.get(i).isForViewType(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No view holder factory for " + item);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER) {
            return headers.get(TYPE_HEADER - viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return footer != null ? footer : new GiftInfo(loadingLayout);
        }
        return factories.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int index = position - headers.size();
        if (index >= 0 && index < dataSize()) {
            holder.bind(index, data.get(index));
        }
    }
}

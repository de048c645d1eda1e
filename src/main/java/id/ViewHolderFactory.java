package id;

import android.view.ViewGroup;

/**
 * Makes the rows of a OneRecyclerView for the data items it accepts.
 */
public interface ViewHolderFactory<S extends BaseViewHolder> {

    S createViewHolder(ViewGroup parent);

    boolean isForViewType(Object data);
}

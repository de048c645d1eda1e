package viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row holder that keeps the data binding of its row.
 */
public class ChatViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public ChatViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

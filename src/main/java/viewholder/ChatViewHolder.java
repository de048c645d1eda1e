package viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

/**
 * List row holder that keeps the data binding of its row.
 */
public class ChatViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;
    /** Progress ticker of a playing voice row; disposed on rebind, detach and recycle. */
    public Disposable request;

    public ChatViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

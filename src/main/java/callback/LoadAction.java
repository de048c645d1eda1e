package callback;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

import chat.ListUpdate;
import chat.MessageListViewModel;
import io.reactivex.functions.Consumer;

/**
 * Success consumer of a list load, chosen by case index. Case 3: the stored conversations were
 * read; they replace the view model's list, are published whole, and a refresh of them follows.
 */
public final class LoadAction implements Consumer {
    public final int type;
    public final Object target;
    public final LifecycleTransformer transformer;

    public LoadAction(int type, Object target, LifecycleTransformer transformer) {
        this.type = type;
        this.target = target;
        this.transformer = transformer;
    }

    @Override
    public final void accept(Object obj) {
        MessageListViewModel viewModel = (MessageListViewModel) this.target;
        viewModel.items.clear();
        viewModel.items.addAll((List) obj);
        viewModel.loaded = true;
        ListUpdate update = new ListUpdate();
        update.items = viewModel.items;
        viewModel.updates.setValue(update);
        viewModel.loadItems(this.transformer);
    }
}

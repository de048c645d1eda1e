package id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FriendRequestErrorHandlerTest {

    static final class TextHolder extends BaseViewHolder<Object> {
        Object data;

        TextHolder(ViewGroup parent) {
            super(new View(parent.getContext()));
        }

        @Override
        public void bind(int position, Object data) {
            this.data = data;
        }
    }

    static final class TextFactory implements ViewHolderFactory<TextHolder> {
        @Override
        public TextHolder createViewHolder(ViewGroup parent) {
            return new TextHolder(parent);
        }

        @Override
        public boolean isForViewType(Object data) {
            return data instanceof String;
        }
    }

    private final ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void headersComeFirstAndTheLoadingFooterLast() {
        View loading = new View(parent.getContext());
        List<ViewHolderFactory<TextHolder>> factories = new ArrayList<>();
        factories.add(new TextFactory());
        FriendRequestErrorHandler<TextHolder, Object> adapter = new FriendRequestErrorHandler<>(loading, factories);
        GiftInfo header = new GiftInfo(new View(parent.getContext()));
        adapter.headers.add(header);
        adapter.data = new ArrayList<>(Arrays.asList("a", "b"));

        assertEquals(4, adapter.getItemCount());
        assertSame(header, adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)));
        assertEquals(0, adapter.getItemViewType(1));
        assertSame(loading, adapter.onCreateViewHolder(parent, adapter.getItemViewType(3)).itemView);

        TextHolder holder = (TextHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 2);
        assertEquals("b", holder.data);
    }

    @Test
    public void withoutLoadingLayoutOrFooterThereIsNoFooterRow() {
        List<ViewHolderFactory<TextHolder>> factories = new ArrayList<>();
        factories.add(new TextFactory());
        FriendRequestErrorHandler<TextHolder, Object> adapter = new FriendRequestErrorHandler<>(null, factories);
        adapter.data = new ArrayList<>(Arrays.asList("a"));

        assertEquals(1, adapter.getItemCount());
    }
}

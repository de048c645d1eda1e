package multitype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseListAdapterTest {

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    static class RecordingBinder<T> extends ItemViewBinder<T, Holder> {
        @Override
        public viewholder.ChatViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return null;
        }

        @Override
        public void onBindViewHolder(Holder holder, T item) {
        }
    }

    static final class SendBinder extends RecordingBinder<String> {
    }

    static final class ReceiveBinder extends RecordingBinder<String> {
    }

    @Test
    public void itemsGoToTheBinderOfTheirClass() {
        RecordingBinder<String> texts = new RecordingBinder<>();
        RecordingBinder<Integer> numbers = new RecordingBinder<>();
        BaseListAdapter adapter = new BaseListAdapter(new ArrayList<>(Arrays.asList("a", 1, "b")));
        adapter.register(String.class, texts);
        adapter.register(Integer.class, numbers);

        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(0, adapter.getItemViewType(2));
        assertSame(adapter, numbers.getAdapter());
    }

    @Test
    public void aResolverPicksOneOfSeveralBindersForAClass() {
        SendBinder send = new SendBinder();
        ReceiveBinder receive = new ReceiveBinder();
        BaseListAdapter adapter = new BaseListAdapter(new ArrayList<>(Arrays.asList("me:hi", "you:yo")));
        adapter.register(Integer.class, new RecordingBinder<Integer>());
        BinderRegistration<String> registration = adapter.registrationFor(String.class);
        registration.binders = new ItemViewBinder[]{send, receive};
        registration.setResolver(item -> item.startsWith("me:") ? SendBinder.class : ReceiveBinder.class);

        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
    }

    @Test(expected = IllegalStateException.class)
    public void anUnregisteredClassIsRefused() {
        BaseListAdapter adapter = new BaseListAdapter(new ArrayList<>(Arrays.asList(2.5)));
        adapter.register(String.class, new RecordingBinder<String>());
        adapter.getItemViewType(0);
    }
}

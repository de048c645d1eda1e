package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.peldario.ReplyItem;
import co.weldania.core.dao.User;
import com.pelvario.live.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingInflateTest {

    @Test
    public void inflatesProcessedLayoutThroughAppMapper() {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_reply, null, false);
        assertTrue(binding instanceof StatusTextBinding);
        StatusTextBinding reply = (StatusTextBinding) binding;
        assertSame(reply.getRoot(), reply.container);
        assertEquals(R.id.status, reply.title.getId());

        ReplyItem item = new ReplyItem();
        item.text = "hello";
        reply.setVariable(31, item);
        reply.executePendingBindings();
        assertEquals("hello", reply.subtitle.getText().toString());
    }

    @Test
    public void rootTaggedForAnotherLayoutFailsWithTheMappersError() {
        View root = new View(RuntimeEnvironment.getApplication());
        root.setTag("layout/item_reply_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () ->
                new com.pelvario.live.chat.DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_complete_profile));
        assertTrue(e.getMessage(), e.getMessage().startsWith("The tag for fragment_complete_profile is invalid"));
    }

    @Test
    public void permissionRowBindsWithNoPermissionSet() {
        ItemStatusBinding row = (ItemStatusBinding) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_permission, null, false);
        row.executePendingBindings();
        assertEquals("", ((TextView) row.content).getText().toString());
    }

    @Test
    public void userCardShowsTheIdAndTheName() {
        UserProfileBinding card = (UserProfileBinding) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_user_info, null, false);
        User user = new User(1L, "u42", null);
        user.setName("Ann");
        card.setUser(user);
        card.executePendingBindings();
        assertEquals("Ann", card.nameText.getText().toString());
        assertEquals("u42", card.cityText.getText().toString());
    }
}

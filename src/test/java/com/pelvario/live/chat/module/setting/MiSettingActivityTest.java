package com.pelvario.live.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import account.AppSession;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.module.setting.contact.MiContactUsActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioItemBinding;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the rows open their screens; log out signs out on the server and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class MiSettingActivityTest {
    private TestServers servers;
    private MiSettingActivity activity;

    @Before
    public void start() throws Exception {
        servers = new TestServers();
        servers.startApp();
        activity = Robolectric.buildActivity(MiSettingActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    @Test
    public void blockedListRowOpensTheBlockList() {
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        activity.binding.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiBlackListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void blockListShowsTheBlockedUsersAndALongPressUnblocksOne() throws Exception {
        ApiHelper.blockUser(null, "carol@chat.local", null);
        ApiHelper.blockUser(null, "dave@chat.local", null);
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        activity.binding.recyclerView.getChildAt(0).performClick();
        MiBlackListActivity blocked = Robolectric.buildActivity(MiBlackListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        OneRecyclerView list = blocked.binding.recyclerView;
        assertTrue("the list did not load when opened", TestServers.waitFor(() -> list.getAdapter().data.size() == 2));

        RecyclerView rows = list.getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.getChildAt(0);
        String unblocked = ((User) list.getAdapter().data.get(rows.getChildAdapterPosition(row))).getEntityID();
        row.performLongClick();
        assertTrue(blocked.popupWindow.isShowing());
        blocked.popupWindow.getContentView().performClick();
        assertTrue("the list did not reload", TestServers.waitFor(() -> list.getAdapter().data.size() == 1));
        User left = (User) list.getAdapter().data.get(0);
        assertNotEquals(unblocked, left.getEntityID());
        assertFalse(ApiHelper.isBlocked(unblocked));
    }

    @Test
    public void languagePickedIsSavedAndTheRestartedHomeUsesIt() throws Exception {
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 2000);
        activity.binding.recyclerView.getChildAt(5).performClick();
        MiLanguageEditActivity languages = Robolectric.buildActivity(MiLanguageEditActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // the system language, then each language the app offers
        assertEquals(10, languages.radioItems.size());
        RadioItemBinding spanish = languages.radioItems.get(2);
        assertEquals("Español", spanish.textView.getText().toString());
        spanish.getRoot().performClick();
        languages.binding.toolbar.findViewById(R.id.tv_confirm).performClick();

        Intent restarted = shadowOf(languages).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restarted.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, restarted).setup().get();
        assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void contactRowOpensTheContactPageWithTheSupportAddress() {
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        activity.binding.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiContactUsActivity.class.getName(), next.getComponent().getClassName());
        MiContactUsActivity contact = Robolectric.buildActivity(MiContactUsActivity.class, next).setup().get();
        assertEquals(contact.getString(R.string.email_address), contact.binding.mStatTwo.getText().toString());
        assertEquals(contact.getString(R.string.whatsapp_address), contact.binding.mStatFour.getText().toString());
    }

    @Test
    public void logOutSignsOutAndOpensLogin() throws Exception {
        VCProto.UserInfo user = AppSession.getInstance().getUserInfoCopy();
        activity.logOut(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Intent next = TestServers.nextStarted();
        assertEquals(MiLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("logout", next.getStringExtra("source"));
        assertNull(AppSession.getInstance().getUserInfoCopy());
        assertFalse("the old token still works", servers.api.isValidLogin(user.jid, user.vcToken));
    }
}

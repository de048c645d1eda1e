package com.pelvario.live.chat.module.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import account.AppSession;

import activity.EntryType;

import app.callback2.DialogListener;
import app.chat.entry.ChatWebPage;
import app.chat.entry.MainEntryController;

import app.config.PermissionProvider;
import app.obradex.RecommendFriendDialog;
import app.permission.PermissionRequestDialog;
import app.permission.PermissionSettingsDialog;
import app.preferences.ConfigPreferences;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.friends.monitor.recommend.RecommendListActivity;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.messages.MessagesFragment;
import com.pelvario.live.chat.module.mine.MineFragment;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import multitype.BaseListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import result.EntryHolder;

/**
 * The home hub the launcher opens: match, messages and me tabs, the bottom bar driving the pager;
 * at its start it asks for the permissions it needs and offers recommended users, whom the visitor may add.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private TestServers servers;

    @Before
    public void start() throws Exception {
        // each case starts from a new app session and settings (the prompt shows once)
        ConfigPreferences.instance = null;
        AppSession.instance = null;
        servers = new TestServers();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    /** The fragment of that type the screen shows, once it is there. */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName() + " shown", TestServers.waitFor(() -> (found[0] = screen.getSupportFragmentManager()
                .getFragments().stream().filter(type::isInstance).findFirst().orElse(null)) != null));
        return type.cast(found[0]);
    }

    /** Whether a text view under view shows text. */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void opensTheTabTheIntentNamesAndEachTabShowsItsContent() throws Exception {
        Intent home = servers.startApp().putExtra("first_tab_index", 2);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TestServers.waitFor(() -> activity.currentFragment != null);
        assertEquals(3, activity.binding.mPager.getAdapter().getItemCount());
        assertEquals(2, activity.binding.mPager.getCurrentItem());
        assertTrue(activity.currentFragment instanceof MineFragment);
        // the me tab shows the user's name as the server has it (the account id until one is set)
        String jid = AppSession.getMyJid();
        String name = jid.substring(jid.indexOf('_') + 1, jid.indexOf('@'));
        assertTrue("the user's name", TestServers.waitFor(() -> showsText(activity.currentFragment.getView(), name)));

        activity.binding.mBottomBar.getChildAt(1).performClick();
        assertTrue("the messages tab", TestServers.waitFor(() -> activity.currentFragment instanceof MessagesFragment
                && ((MessagesFragment) activity.currentFragment).binding.viewPager.getAdapter() != null));
        activity.openMatchPage("test");
        assertEquals(activity.getOnCamIndex(), activity.binding.mPager.getCurrentItem());
        assertTrue("the match tab", TestServers.waitFor(() -> activity.currentFragment instanceof FaChatMatchFragment
                && activity.currentFragment.getView() != null && activity.currentFragment.getView().isShown()));
    }

    @Test
    public void permissionsAskedAtStartThenTheSettingsDialogAfterARefusal() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, servers.startApp()).setup().get();
        PermissionRequestDialog ask = shown(home, PermissionRequestDialog.class);
        String microphone = home.getString(R.string.permission_audio);
        assertTrue("the microphone row", TestServers.waitFor(() -> showsText(ask.getDialog().getWindow().getDecorView(), microphone)));
        ask.getDialog().findViewById(R.id.btn_request).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(PermissionProvider.DIALOG_PERMISSIONS, request.requestedPermissions);
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        ask.getDialog().findViewById(R.id.btn_close).performClick();
        assertTrue("the prompt closed", TestServers.waitFor(() -> !ask.isAdded()));

        // the chat's voice button asks for the microphone again; refused again, the settings dialog lists it
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, new Intent(home, MiMessageChatActivity.class)
                .putExtra("TARGET_JID", servers.api.addUser()).putExtra("SOURCE", "message")).setup().get();
        chat.findViewById(R.id.voice).performClick();
        request = shadowOf(chat).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        PermissionSettingsDialog settings = shown(chat, PermissionSettingsDialog.class);
        assertTrue("the microphone row", TestServers.waitFor(() -> showsText(settings.getDialog().getWindow().getDecorView(), microphone)));
    }

    @Test
    public void recommendedUsersShownAtStartThenTheirList() throws Exception {
        VCProto.RecommendFriendListRuleInfo rule = new VCProto.RecommendFriendListRuleInfo();
        rule.intervalTime = 1;
        rule.count = 3;
        servers.api.recommendRule = rule;
        String frank = servers.api.addUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionProvider.REQUIRED_PERMISSIONS);
        Intent start = servers.startApp();
        // the offer follows the rule of the session's main info
        assertTrue("main info", TestServers.waitFor(() -> AppSession.getInstance().mainInfo != null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        RecommendFriendDialog offer = shown(home, RecommendFriendDialog.class);
        assertTrue("frank offered", TestServers.waitFor(() -> offer.binding != null
                && lists(offer.binding.recyclerView, frank)));
        offer.binding.imageView.performClick();

        // later the home opens the list of recommended users
        Intent next;
        do {
            next = TestServers.nextStarted();
        } while (!RecommendListActivity.class.getName().equals(next.getComponent().getClassName()));
        RecommendListActivity list = Robolectric.buildActivity(RecommendListActivity.class, next).setup().get();
        RecommendFriendDialog listed = shown(list, RecommendFriendDialog.class);
        assertTrue("frank listed", TestServers.waitFor(() -> listed.getView() != null && lists(listed.getView(), frank)));
        // adding him asks to be his friend
        listed.binding.layout.performClick();
        assertTrue("the request at frank's", TestServers.waitFor(() -> servers.api.requests(frank).contains(AppSession.getMyJid())));
    }

    @Test
    public void anActivityEntryShownOnTheHomeOpensItsPage() throws Exception {
        File image = File.createTempFile("entry", ".png");
        Files.write(image.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        VCProto.ActivityResponse spring = new VCProto.ActivityResponse();
        spring.id = "spring";
        spring.mainEntryInfo = new VCProto.MainEntryInfo();
        spring.mainEntryInfo.entryIcon = Uri.fromFile(image).toString();
        spring.mainEntryInfo.entryImage = Uri.fromFile(image).toString();
        spring.mainEntryInfo.activityPageUrl = servers.api.baseUrl() + "/activity/spring";
        spring.mainEntryInfo.activityPageTitle = "Spring party";
        // the activity's entries come together: the chat screen's one too
        spring.chatEntryInfo = new VCProto.ChatEntryInfo();
        spring.chatEntryInfo.entryIcon = Uri.fromFile(image).toString();
        servers.api.activity = spring;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionProvider.REQUIRED_PERMISSIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, servers.startApp()).setup().get();
        View root = home.binding.getRoot();
        View[] entry = new View[1];
        assertTrue("the entry shown", TestServers.waitFor(() -> (entry[0] = root.findViewById(R.id.main_entry)) != null && entry[0].isShown()));
        entry[0].performClick();

        WebView[] page = new WebView[1];
        assertTrue("the activity page shown", TestServers.waitFor(() -> (page[0] = shownWebView(root)) != null));
        assertTrue(shadowOf(page[0]).getLastLoadedUrl().startsWith(spring.mainEntryInfo.activityPageUrl));

        // opened again while shown, the page tells the new caller of its dismissal when it closes, not before
        ChatWebPage chatPage = ((MainEntryController) EntryHolder.entryManager.getEntry(EntryType.ENTRY_TYPE_MAIN)).chatPage;
        int[] dismissed = new int[1];
        chatPage.display(spring.mainEntryInfo.activityPageUrl, chatPage.container, "Spring party", new DialogListener() {
            @Override public void reset() { }
            @Override public void onDismiss() { dismissed[0]++; }
        });
        assertEquals(0, dismissed[0]);
        chatPage.destroy();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void anActivityWithNoChatEntryStillShowsItsHomeEntry() throws Exception {
        File image = File.createTempFile("entry", ".png");
        Files.write(image.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        VCProto.ActivityResponse spring = new VCProto.ActivityResponse();
        spring.id = "spring";
        spring.mainEntryInfo = new VCProto.MainEntryInfo();
        spring.mainEntryInfo.entryIcon = Uri.fromFile(image).toString();
        spring.mainEntryInfo.entryImage = Uri.fromFile(image).toString();
        spring.mainEntryInfo.activityPageUrl = servers.api.baseUrl() + "/activity/spring";
        spring.mainEntryInfo.activityPageTitle = "Spring party";
        // this activity has no entry on the chat screen
        servers.api.activity = spring;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionProvider.REQUIRED_PERMISSIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, servers.startApp()).setup().get();
        View root = home.binding.getRoot();
        assertTrue("the entry shown", TestServers.waitFor(() -> root.findViewById(R.id.main_entry) != null
                && root.findViewById(R.id.main_entry).isShown()));
    }

    /** A web view shown under view, or null. */
    private static WebView shownWebView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = shownWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The items of every list under view. */
    private static List<Object> listed(View view) {
        List<Object> items = new ArrayList<>();
        if (view instanceof OneRecyclerView && ((OneRecyclerView<?, ?>) view).getAdapter() != null
                && ((OneRecyclerView<?, ?>) view).getAdapter().data != null) {
            items.addAll(((OneRecyclerView<?, ?>) view).getAdapter().data);
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseListAdapter) {
            items.addAll(((BaseListAdapter) ((RecyclerView) view).getAdapter()).items);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                items.addAll(listed(((ViewGroup) view).getChildAt(i)));
            }
        }
        return items;
    }

    /** Whether a list under view holds the user with that jid. */
    private static boolean lists(View view, String jid) {
        return listed(view).stream().anyMatch(o -> o instanceof VCProto.AnchorInfo && jid.equals(((VCProto.AnchorInfo) o).jid));
    }
}

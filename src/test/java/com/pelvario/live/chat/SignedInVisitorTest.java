package com.pelvario.live.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.AppSession;

import apiserver.ApiServer;

import app.chat.message.ChatManager;
import app.ui.adapter.BaseRecyclerAdapter;
import app.preferences.ConfigPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.friends.FriendsFragment;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.messages.MessagesFragment;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;
import com.pelvario.live.chat.module.splash.SplashActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import multitype.BaseListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xmppserver.XmppServer;

/**
 * Base of the tests of jobs done by a signed-in user: starts the servers as SplashStartTest does,
 * lets the launcher log a new visitor in, opens the home screen it leads to and waits until the
 * visitor's main info is loaded and the XMPP sign-in is done. A peer "bob" is on a plain Smack
 * connection.
 */
public abstract class SignedInVisitorTest {
    protected XmppServer xmpp;
    protected ApiServer api;
    protected HomeActivity home;
    protected XMPPTCPConnection bob;

    @Before
    public void signIn() throws Exception {
        // app singletons outlive the application of an earlier test in this sandbox: the chat one
        // listens to that application's XMPP events
        ChatManager.instance = null;
        xmpp = new XmppServer("chat.local", 0);
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        api.online = xmpp::isOnline;
        configure(api);
        ConfigPreferences.getInstance().setString("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor("home", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        waitFor("main info", () -> AppSession.getInstance().mainInfo != null);
        waitFor("XMPP sign-in of " + AppSession.getMyJid(), () -> xmpp.isOnline(AppSession.getMyJid()));
        // the sign-in's friends load deletes the conversations of non-friends once: done before a peer writes
        waitFor("the relation upgrade", () -> ConfigPreferences.getInstance().getBooleanValue("has_processed_relation_upgrade"));
        xmpp.addAccount("bob", "secret-b");
        bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setUsernameAndPassword("bob", "secret-b")
                .setXmppDomain("chat.local").setHost("127.0.0.1").setPort(xmpp.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        bob.connect().login();
    }

    /** Sets the API server's state before the app starts (its main info is read at the start). */
    protected void configure(ApiServer api) {
    }

    @After
    public void stopServers() throws Exception {
        bob.disconnect();
        api.stop();
        xmpp.close();
    }

    /** Signs the API server's user jid in on its own XMPP connection, as the peer of a test. */
    protected XMPPTCPConnection connect(String jid) throws Exception {
        String user = jid.substring(0, jid.indexOf('@'));
        xmpp.addAccount(user, "secret-" + user);
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(user, "secret-" + user).setXmppDomain("chat.local").setHost("127.0.0.1")
                .setPort(xmpp.getPort()).setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        connection.connect().login();
        return connection;
    }

    /** The home's Messages tab, its Friends page refreshed. */
    protected FriendsFragment friendsPage() throws InterruptedException {
        home.binding.mBottomBar.checkAt(home.getFriendTabIndex());
        MessagesFragment messages = (MessagesFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessagesFragment).findFirst().get();
        messages.binding.viewPager.setCurrentItem(MessagesFragment.FRIENDS_TAB);
        FriendsFragment friends = (FriendsFragment) messages.binding.viewPager.getCurrentFragment();
        waitFor("the friends page", () -> friends.binding != null);
        // it loaded with the home screen: it loads again as its pull to refresh does
        friends.pageJid = "";
        friends.loadFriends();
        return friends;
    }

    /** The row of the first list under view showing an item that matches, once it is listed. */
    protected static View row(View view, Predicate<Object> item) throws InterruptedException {
        View[] found = new View[1];
        // lists are laid out on the frames of the main looper's clock
        waitFor("the row", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (found[0] = findRow(view, item)) != null;
        });
        return found[0];
    }

    private static View findRow(View view, Predicate<Object> item) {
        if (view instanceof OneRecyclerView && ((OneRecyclerView<?, ?>) view).getAdapter() != null
                && ((OneRecyclerView<?, ?>) view).getAdapter().data != null) {
            OneRecyclerView<?, ?> list = (OneRecyclerView<?, ?>) view;
            List<?> data = list.getAdapter().data;
            for (int i = 0; i < data.size(); i++) {
                if (item.test(data.get(i))) {
                    RecyclerView.ViewHolder holder = list.getRecyclerView()
                            .findViewHolderForAdapterPosition(list.getAdapter().headers.size() + i);
                    // scrolled to as a user does; it is there after the next frame
                    if (holder == null) list.getRecyclerView().scrollToPosition(list.getAdapter().headers.size() + i);
                    return holder == null ? null : holder.itemView;
                }
            }
        }
        if (view instanceof RecyclerView && (((RecyclerView) view).getAdapter() instanceof BaseListAdapter
                || ((RecyclerView) view).getAdapter() instanceof BaseRecyclerAdapter)) {
            RecyclerView list = (RecyclerView) view;
            List<?> items = list.getAdapter() instanceof BaseListAdapter ? ((BaseListAdapter) list.getAdapter()).items
                    : ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).items;
            for (int i = 0; items != null && i < items.size(); i++) {
                if (item.test(items.get(i))) {
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    if (holder == null) list.scrollToPosition(i);
                    return holder == null ? null : holder.itemView;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), item);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text view under view that shows text; null if none does. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the friend's card on the Friends page and opens the chat screen it starts. */
    protected MiMessageChatActivity openChatFromFriends(String jid) throws InterruptedException {
        FriendsFragment friends = friendsPage();
        row(friends.binding.getRoot(), o -> o instanceof app.messages.items.CardUser
                && jid.equals(((app.messages.items.CardUser) o).veegoCard.jid)).performClick();
        Intent[] chat = new Intent[1];
        waitFor("the chat screen", () -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MiMessageChatActivity.class, chat[0]).setup().get();
    }

    /** Runs the main looper until done holds (20 s at most). */
    protected static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

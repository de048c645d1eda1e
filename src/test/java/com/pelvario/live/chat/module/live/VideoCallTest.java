package com.pelvario.live.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;
import account.AppSession;

import app.chat.message.ChatManager;
import app.chat.util.CallState;
import app.chat.util.VideoHistoryManager;
import app.config.PermissionProvider;
import app.preferences.ConfigPreferences;
import app.videocall.AbstractConnectingFragment;
import app.videocall.BaseVideoChatFragment;
import app.videocall.CallBackFragment;
import app.videocall.VideoCallFragment2;
import app.videocall.VideoCallFragment3;

import co.weldania.core.dao.VideoHistoryInfo;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.BeautyInfo;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.XmppPeer;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.friends.FriendsFragment;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.messages.FriendViewHolder;
import com.pelvario.live.chat.module.messages.MessagesFragment;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationManager;

import xmppserver.CallService;
import xmppserver.GiftService;
import xmppserver.XmppServer.Element;

/**
 * The 1:1 video call: from the home, the signed-in visitor opens a friend's chat (Messages,
 * Friends, the friend's row) and taps the video button; the XMPP server's call service rings the
 * friend, who answers from another device; the call connects and the visitor hangs up. A friend's
 * call rings the visitor, who rejects it; a friend's call-back request rings the visitor, who calls
 * back. A gift sent in a call is paid from the visitor's coins.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private static final String HUB = "hub.chat.local";
    private TestServers servers;
    private HomeActivity home;
    private XmppPeer friend;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();

    @Before
    public void startAppWithAFriend() throws Exception {
        // Singletons outlive a Robolectric test: start this one with the session and settings of its own app.
        ConfigPreferences.instance = null;
        AppSession.instance = null;
        ChatManager.instance = null;
        NotifyManager.instance = null;
        TestServers.newCallManager();
        servers = new TestServers();
        servers.xmpp.addComponent("hub", new CallService("stun:127.0.0.1:3478"));
        servers.xmpp.addComponent("gift", new GiftService(servers.api::buyGift));
        servers.api.onAccount = (user, password, nickname) -> {
            servers.xmpp.addAccount(user, password, nickname);
            passwords.put(user, password);
        };
        Intent start = servers.startApp();
        assertEquals(HomeActivity.class.getName(), start.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        assertTrue(TestServers.waitFor(() -> AppSession.getInstance().mainInfo != null
                && servers.xmpp.isOnline(AppSession.getMyJid())));
        String friendJid = servers.api.addUser();
        servers.api.befriend(AppSession.getMyJid(), friendJid);
        String user = friendJid.substring(0, friendJid.indexOf('@'));
        friend = new XmppPeer(servers.xmpp.getPort(), servers.xmpp.getDomain(), user, passwords.get(user));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionProvider.getPermissions(App.instance));
    }

    @After
    public void stopServers() throws Exception {
        friend.close();
        servers.close();
    }

    private static boolean isVhub(Element stanza, String action) {
        Element vhub = stanza.child("vhub");
        return vhub != null && action.equals(vhub.attr("action"));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    private String vhub(String action, String sid, String attributes) throws Exception {
        return friend.set(HUB, "<vhub xmlns='vshow:vhub' action='" + action + "' sid='" + sid + "'" + attributes + "/>");
    }

    /** The friend's WebRTC message number no to the visitor, relayed by the call service. */
    private void signal(String sid, int no, String message) throws Exception {
        friend.set(HUB, "<vhub xmlns='vshow:vhub' action='WebRTCContent' sid='" + sid + "'><rtcnode rtcmessage='"
                + escape(message) + "' rtcmsgno='" + no + "'/></vhub>");
    }

    private static String chatSignal(String data) throws Exception {
        return new org.json.JSONObject().put("type", "chat-signal").put("data", data).toString();
    }

    private static View find(View view, java.util.function.Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Home, Messages, Friends, the friend's row: the chat screen it opens. */
    private MiMessageChatActivity openFriendsChat() throws Exception {
        home.binding.mBottomBar.checkAt(home.getFriendTabIndex());
        MessagesFragment messages = (MessagesFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessagesFragment).findFirst().get();
        messages.binding.viewPager.setCurrentItem(1);
        FriendsFragment friends = (FriendsFragment) messages.binding.viewPager.getCurrentFragment();
        assertTrue(TestServers.waitFor(() -> friends.binding != null));
        // the page loaded with the home, before the friendship: it loads again as its pull to refresh does
        friends.pageJid = "";
        friends.loadFriends();
        View[] row = new View[1];
        // the friend's row is under the requests row and the entries: the user scrolls down to it
        assertTrue("the friend listed", TestServers.waitFor(() -> (row[0] = find(friends.binding.getRoot(), v -> {
            if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) {
                ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
            }
            return v.getParent() instanceof RecyclerView
                    && ((RecyclerView) v.getParent()).getChildViewHolder(v) instanceof FriendViewHolder;
        })) != null));
        row[0].performClick();
        return Robolectric.buildActivity(MiMessageChatActivity.class, TestServers.nextStarted()).setup().get();
    }

    /** The video button of the friend's chat: the call screen, once the friend is rung; the call's sid. */
    private MiLiveActivity callFriend(String[] sid) throws Exception {
        MiMessageChatActivity chat = openFriendsChat();
        chat.findViewById(R.id.video).performClick();
        Intent call = TestServers.nextStarted();
        assertEquals(MiLiveActivity.class.getName(), call.getComponent().getClassName());
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, call).setup().get();
        assertTrue(live.contentFragment instanceof VideoCallFragment3);
        // the system answers the screen's permission request at once: they are held
        ShadowActivity.PermissionsRequest asked = shadowOf(live).getLastRequestedPermission();
        live.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Element callIn = friend.next(s -> s.name.equals("message") && isVhub(s, "CallIn"));
        assertNotNull("the friend was not rung", callIn);
        sid[0] = callIn.child("vhub").attr("sid");
        assertEquals(AppSession.getMyJid(), callIn.child("vhub").attr("caller"));
        return live;
    }

    /** The friend answers and the two sides exchange their session descriptions. */
    private void friendAnswers(String sid) throws Exception {
        vhub("CallAccept", sid, "");
        assertNotNull("no invitation came", friend.next(s -> isVhub(s, "WebRTCContent")));
        signal(sid, 0, "{\"type\":\"chat-accepted\"}");
        assertNotNull("no offer came", friend.next(s -> isVhub(s, "WebRTCContent")
                && s.child("vhub").child("rtcnode").attr("rtcmessage").contains("offer")));
        signal(sid, 1, chatSignal("{\"type\":\"answer\",\"sdp\":\"v=0\\r\\nm=audio 9 RTP/AVP 0\\r\\nm=video 9 RTP/AVP 96\\r\\n\"}"));
        signal(sid, 2, chatSignal("{\"type\":\"candidates\",\"candidate\":\"candidate:1 1 udp 2122260223 127.0.0.1 9 typ host\","
                + "\"sdpMLineIndex\":0,\"sdpMid\":\"0\"}"));
        assertTrue("the call did not connect", TestServers.waitFor(
                () -> App.instance.callStateLiveData.getValue() == CallState.CONVERSATION));
    }

    /** The close button of the call screen and the dialog's hang-up: the friend is told, the screen closes. */
    private void hangUp(MiLiveActivity live) throws Exception {
        BaseVideoChatFragment screen = (BaseVideoChatFragment) live.contentFragment;
        screen.binding2.liveRoom.ivClose.performClick();
        screen.closeDialog.findViewById(R.id.tv_cancel).performClick();
        assertNotNull("the friend was not told", friend.next(s -> isVhub(s, "SessionTerminate")));
        assertTrue(live.isFinishing());
        assertEquals(CallState.NORMAL, App.instance.callStateLiveData.getValue());
    }

    /** The visitor bought 100 coins earlier; the app reads its account from the server. */
    private void hundredCoins() throws Exception {
        servers.api.setGems(AppSession.getMyJid(), 100);
        AppSession.getInstance().fetchAccountService(null);
        assertTrue(TestServers.waitFor(() -> AccountManager.getGemsBalance() == 100));
    }

    @Test
    public void theFriendIsRungFromTheChatAnswersAndTheUserHangsUp() throws Exception {
        List<VideoHistoryInfo> history = new CopyOnWriteArrayList<>();
        VideoHistoryManager.VideoHistoryListener saved = history::add;
        VideoHistoryManager.instance.listeners.add(saved);
        String[] sid = new String[1];
        MiLiveActivity live = callFriend(sid);
        friendAnswers(sid[0]);
        assertFalse(live.isFinishing());
        // the call's beauty presets are the bundled filters, in their configured order
        BaseVideoChatFragment screen = (BaseVideoChatFragment) live.contentFragment;
        assertTrue("no beauty presets", TestServers.waitFor(() -> screen.presenter != null && screen.presenter.beautyList.size() == 5));
        assertEquals("Natural", ((BeautyInfo) screen.presenter.beautyList.get(0)).getName());
        assertEquals("Pretty", ((BeautyInfo) screen.presenter.beautyList.get(4)).getName());
        hangUp(live);
        // the ended call is saved for the video history page
        assertTrue("the call not in the video history", TestServers.waitFor(() -> history.stream()
                .anyMatch(info -> friend.jid.equals(info.getJId()))));
        VideoHistoryManager.instance.listeners.remove(saved);
    }

    @Test
    public void aCallBackRingsConnectsAndStaysUntilTheUserHangsUp() throws Exception {
        hundredCoins();
        // the call-back of a rejected-call notice (startFromStory) opens the call screen with its ring
        MiLiveActivity.startFromStory(App.instance, 0, friend.jid, "");
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, TestServers.nextStarted()).setup().get();
        ((AbstractConnectingFragment) live.connectFragment).binding.animation.performClick();
        Element callIn = friend.next(s -> s.name.equals("message") && isVhub(s, "CallIn"));
        assertNotNull("the friend was not rung", callIn);
        friendAnswers(callIn.child("vhub").attr("sid"));
        assertTrue("the ring stayed", TestServers.waitFor(() -> live.connectFragment == null
                && live.getSupportFragmentManager().findFragmentById(R.id.fragment_connect) == null));
        assertFalse(live.isFinishing());
        hangUp(live);
        // back on the home's Messages tab, no chat is open: a friend's text gives a notice
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        home.binding.mBottomBar.checkAt(home.getFriendTabIndex());
        friend.send("<message type='chat' id='after-1' to='" + AppSession.getMyJid() + "'><body>after the call</body></message>");
        assertTrue("no notice after the call", TestServers.waitFor(() -> notifications.getAllNotifications().stream()
                .anyMatch(n -> "after the call".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))));
    }

    @Test
    public void aFriendsCallBackRequestRingsAndAnsweringCallsThem() throws Exception {
        hundredCoins();
        // the friend's device asks the visitor to call back; the app's own Transmit IQs go as type get
        friend.send("<iq type='get' id='call-back' to='" + HUB + "'><vhub xmlns='vshow:vhub' action='Transmit' target='"
                + AppSession.getMyJid() + "'><callback jid='" + friend.jid + "' resource_name='peer'/></vhub></iq>");
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, TestServers.nextStarted()).setup().get();
        assertTrue(live.connectFragment instanceof CallBackFragment);
        ((AbstractConnectingFragment) live.connectFragment).binding.animation.performClick();
        Element callIn = friend.next(s -> s.name.equals("message") && isVhub(s, "CallIn"));
        assertNotNull("the friend was not called back", callIn);
        friendAnswers(callIn.child("vhub").attr("sid"));
        hangUp(live);
    }

    @Test
    public void theVideoButtonOfANonFriendsChatExplainsAndOkClosesTheSheet() throws Exception {
        String stranger = servers.api.addUser();
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, new Intent(home,
                MiMessageChatActivity.class).putExtra("TARGET_JID", stranger).putExtra("SOURCE", "message")).setup().get();
        chat.findViewById(R.id.video).performClick();
        String ok = chat.getString(R.string.ok).toUpperCase();
        View[] item = new View[1];
        assertTrue("the sheet's OK", TestServers.waitFor(() -> {
            BottomSelectDialog sheet = (BottomSelectDialog) chat.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog");
            return sheet != null && sheet.getView() != null && (item[0] = find(sheet.getView(),
                    v -> v instanceof TextView && ok.equals(((TextView) v).getText().toString()))) != null;
        }));
        item[0].performClick();
        assertTrue("the sheet stayed", TestServers.waitFor(() ->
                chat.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog") == null));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aGiftInTheCallIsPaidFromTheCoins() throws Exception {
        hundredCoins();
        String[] sid = new String[1];
        BaseVideoChatFragment screen = (BaseVideoChatFragment) callFriend(sid).contentFragment;
        friendAnswers(sid[0]);

        screen.binding2.liveRoom.ivGift.performClick();
        View[] rose = new View[1];
        // the panel slides in and its pages are laid out as frames pass
        assertTrue("the rose (10 coins) in the gift panel", TestServers.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (rose[0] = find(screen.binding2.liveRoom.giftView,
                    v -> v instanceof TextView && "10".equals(((TextView) v).getText().toString()))) != null;
        }));
        ((View) rose[0].getParent()).performClick();
        Element gift = friend.next(s -> s.name.equals("message") && s.child("gift-service") != null);
        assertNotNull("the gift did not reach the friend", gift);
        assertEquals(90, servers.api.gems(AppSession.getMyJid()));
        assertTrue(TestServers.waitFor(() -> AccountManager.getGemsBalance() == 90));
    }

    @Test
    public void theFriendsCallRingsAndIsRejected() throws Exception {
        String request = friend.set(HUB, "<vhub xmlns='vshow:vhub' action='SessionRequest' sid='peer-call' callee='"
                + AppSession.getMyJid() + "' caller='" + friend.jid + "' type='P2P' streams='VIDEO'/>");
        Element answer = friend.next(s -> request.equals(s.attr("id")));
        String sid = answer.child("vhub").attr("sid");
        vhub("CallReady", sid, "");

        Intent ring = TestServers.nextStarted();
        assertEquals(MiLiveActivity.class.getName(), ring.getComponent().getClassName());
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, ring).setup().get();
        VideoCallFragment2 screen = (VideoCallFragment2) live.contentFragment;
        assertEquals(sid, screen.call.getSid());
        screen.binding2.matchingBinding.layoutLeft.performClick();
        Element rejected = friend.next(s -> isVhub(s, "CallError"));
        assertNotNull("the friend was not told", rejected);
        assertEquals("rejected", rejected.child("vhub").child("reason").text);
        assertTrue(live.isFinishing());
    }
}

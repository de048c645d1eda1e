package com.pelvario.live.chat.module.faceu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;

import account.AppSession;

import app.dialog.RatingDialog;
import app.preferences.ConfigPreferences;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Rating the app: after the number of face-match plays the server's main info names, the face
 * match asks once with the rating dialog; fewer than five stars send the rating and its feedback
 * to the API server, five stars open the store page, closing sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private TestServers servers;
    private HomeActivity home;
    private FaceLayout faces;

    @Before
    public void start() throws Exception {
        ConfigPreferences.instance = null;
        AppSession.instance = null;
        // the response cache (main info, user info) would still read the previous test's files
        com.pelvario.live.chat.utility.ResponseCache.instance = null;
        servers = new TestServers();
        servers.api.ratingSwipeLeftCount = 2;
        home = Robolectric.buildActivity(HomeActivity.class, servers.startApp()).setup().get();
        assertTrue("no main info", TestServers.waitFor(() -> AppSession.getInstance().mainInfo != null));
        faces = new FaceLayout(home);
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    private RatingDialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingFragment");
    }

    /** Plays faces until the dialog asks (the server's count: the second play). */
    private RatingDialog ask() {
        faces.playTop("addAnchors");
        assertNull("asked too early", shownDialog());
        faces.playTop("onVideoChatFinish");
        RatingDialog dialog = shownDialog();
        assertNotNull("not asked", dialog);
        return dialog;
    }

    /** Shows the dialog as the face match does (it asks once a process, so the other cases show it so). */
    private RatingDialog show() {
        new RatingDialog().show(home.getSupportFragmentManager(), "RatingFragment");
        return shownDialog();
    }

    @Test
    public void theDialogAsksOnceAndSendsTheRatingWithItsFeedback() throws Exception {
        RatingDialog dialog = ask();
        assertTrue(ConfigPreferences.getInstance().getBooleanValue("rate_showed"));

        dialog.stars[2].performClick();
        // the feedback part slides in; its submit button works once it is in place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.binding.editText.setText(" more users please ");
        dialog.binding.textView2.performClick();

        assertTrue("no rating sent", TestServers.waitFor(() -> !servers.api.ratings.isEmpty()));
        VCProto.RatingRequest rating = servers.api.ratings.get(0);
        assertEquals(3, rating.rating);
        assertEquals("more users please", rating.feedback);
        assertEquals(home.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue("not closed", TestServers.waitFor(() -> !dialog.isAdded()));

        // asked once only
        faces.playTop("onVideoChatFinish");
        faces.playTop("onVideoChatFinish");
        assertNull(shownDialog());
    }

    @Test
    public void fiveStarsOpenTheStorePage() throws Exception {
        // the store app is installed
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
        RatingDialog dialog = show();

        dialog.stars[4].performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=com.pelvario.live.chat", next.getDataString());
        assertTrue("not closed", TestServers.waitFor(() -> !dialog.isAdded()));
        assertTrue(servers.api.ratings.isEmpty());
    }

    @Test
    public void closingTheDialogSendsNothing() throws Exception {
        RatingDialog dialog = show();
        dialog.binding.imageView1.performClick();
        assertTrue("not closed", TestServers.waitFor(() -> !dialog.isAdded()));
        assertTrue(servers.api.ratings.isEmpty());
    }
}

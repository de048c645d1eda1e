package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import account.AppSession;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.module.mine.UserDetailFragment;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

import app.databinding.ProfileBinding5;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import xmppserver.ReportService;

/**
 * Reporting a user from their profile: the profile's sheet opens the report dialog, whose report
 * reaches the XMPP server's report service; a report the server refuses says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest {
    private TestServers servers;
    /** A user the API server made. */
    private String target;
    private MiUserDetailActivity activity;

    @Before
    public void start() throws Exception {
        app.preferences.ConfigPreferences.instance = null;
        account.AppSession.instance = null;
        servers = new TestServers();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    /** Creates the target, opens their profile from the started app and taps its sheet's "report" row. */
    private ReportDialog openReport() throws Exception {
        target = servers.api.addUser();
        servers.createUser(target.substring(0, target.indexOf('@')), "Dana");
        servers.startApp();
        assertTrue("not signed in", TestServers.waitFor(() -> AppSession.getMyJid() != null
                && servers.xmpp.isOnline(AppSession.getMyJid())));
        MiUserDetailActivity.start(RuntimeEnvironment.getApplication(), target, "test", "home");
        activity = Robolectric.buildActivity(MiUserDetailActivity.class, TestServers.nextStarted()).setup().get();
        TestServers.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        UserDetailFragment profile = (UserDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue("the target's profile is not shown", TestServers.waitFor(() ->
                "Dana".equals(((ProfileBinding5) profile.binding).tvNickname.getText().toString())));
        ((ProfileBinding5) profile.binding).ivShare.performClick();
        BottomSelectDialog[] sheet = new BottomSelectDialog[1];
        assertTrue("no sheet", TestServers.waitFor(() -> (sheet[0] = (BottomSelectDialog) activity
                .getSupportFragmentManager().findFragmentByTag("BottomSelectDialog")) != null && sheet[0].binding != null));
        sheet[0].binding.container.getChildAt(0).performClick();
        ReportDialog[] dialog = new ReportDialog[1];
        assertTrue("no report dialog", TestServers.waitFor(() -> (dialog[0] = (ReportDialog) activity
                .getSupportFragmentManager().findFragmentByTag("ReportFragment")) != null && dialog[0].binding != null));
        return dialog[0];
    }

    @Test
    public void reportFromTheProfileReachesTheReportService() throws Exception {
        ReportService service = new ReportService();
        servers.xmpp.addComponent("report", service);
        ReportDialog dialog = openReport();
        // the user's id: the part of the jid between "_" and "@"
        assertEquals("ID:" + target.substring(target.indexOf('_') + 1, target.indexOf('@')), dialog.binding.idView.getText().toString());

        dialog.binding.layoutSpam.performClick();
        dialog.binding.reasonInput.setText("  sends ads  ");
        dialog.binding.nextButton.performClick();
        assertFalse("a second tap could send it again", dialog.binding.nextButton.isEnabled());

        assertTrue("no report filed", TestServers.waitFor(() -> !service.reports.isEmpty()));
        ReportService.Report report = service.reports.get(0);
        assertEquals(AppSession.getMyJid(), report.reporter);
        assertEquals(target, report.jid);
        assertEquals("3", report.category);
        assertEquals("sends ads", report.text);
        assertTrue("not closed", TestServers.waitFor(() -> !dialog.isAdded()));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.report_success)));
    }

    @Test
    public void anUploadedScreenshotsUrlGoesWithTheReport() throws Exception {
        ReportService service = new ReportService();
        servers.xmpp.addComponent("report", service);
        ReportDialog dialog = openReport();
        dialog.screenshots = new ArrayList<>(Collections.singletonList(dialog.new ScreenshotItem(null)));
        ReportModels.ReportItem uploaded = new ReportModels.ReportItem();
        uploaded.url = "https://files.local/shot.png";
        ((Completable) new ReportMapper(dialog, "spam").apply(Collections.singletonList(uploaded)))
                .blockingAwait(10, TimeUnit.SECONDS);
        assertTrue("no report filed", TestServers.waitFor(() -> !service.reports.isEmpty()));
        assertTrue(service.reports.get(0).content, service.reports.get(0).content.contains(uploaded.url));
    }

    @Test
    public void aRefusedReportSaysItFailed() throws Exception {
        // no report service: the server answers the report with an error
        ReportDialog dialog = openReport();
        dialog.binding.nextButton.performClick();

        assertTrue("not closed", TestServers.waitFor(() -> !dialog.isAdded()));
        assertEquals(activity.getString(R.string.report_fail), ShadowToast.getTextOfLatestToast());
    }
}

package com.pelvario.live.chat.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import account.AppSession;

import app.databinding.InfoTextBinding;
import app.databinding.ProfileBinding4;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.home.HomeActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering after the gender page: the birthday can only be picked between 18 and 60 years
 * before the server's time, a blank nickname can't be sent, and the trimmed nickname is saved with
 * the gender and birthday of the earlier pages before the app goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterRulesTest {
    private TestServers servers;

    @Before
    public void start() throws Exception {
        app.preferences.ConfigPreferences.instance = null;
        AppSession.instance = null;
        servers = new TestServers();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    /** The gender page logs a visitor in and leads, with "female", to the age page. */
    private RegisterAgeActivity openAgePage() throws Exception {
        RegisterGenderActivity gender = Robolectric.buildActivity(RegisterGenderActivity.class).setup().get();
        assertTrue("no visitor login", TestServers.waitFor(() -> AppSession.getMyJid() != null
                && servers.xmpp.isOnline(AppSession.getMyJid())));
        gender.binding.mOptionGroup.check(R.id.iv_female);
        gender.binding.mSubtitleView.performClick();
        Intent age = shadowOf(gender).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterAgeActivity.class, age).setup().get();
    }

    private static long yearsBefore(long time, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTimeInMillis();
    }

    @Test
    public void theBirthdayIsPickedBetween18And60YearsBeforeTheServersTime() throws Exception {
        RegisterAgeActivity age = openAgePage();
        InfoTextBinding binding = (InfoTextBinding) age.binding;
        assertTrue("no main info", TestServers.waitFor(() -> binding.mFooterView.isEnabled()));
        assertTrue("not the server's time", Math.abs(System.currentTimeMillis() - age.timestamp) < 60_000);

        binding.mValueView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(yearsBefore(age.timestamp, 60), picker.getDatePicker().getMinDate());
        assertEquals(yearsBefore(age.timestamp, 18), picker.getDatePicker().getMaxDate());

        picker.updateDate(1990, 5, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-06-03", binding.mValueView.getText().toString());
        binding.mFooterView.performClick();
        Intent name = shadowOf(age).getNextStartedActivity();
        assertEquals(RegisterNameActivity.class.getName(), name.getComponent().getClassName());
        assertEquals(2, name.getIntExtra("gender", 0));
        assertEquals("1990-06-03", name.getStringExtra("dateOfBirth"));
    }

    @Test
    public void aBlankNicknameCantBeSentAndATrimmedOneIsSaved() throws Exception {
        RegisterAgeActivity age = openAgePage();
        TestServers.waitFor(() -> ((InfoTextBinding) age.binding).mFooterView.isEnabled());
        ((InfoTextBinding) age.binding).mFooterView.performClick();
        RegisterNameActivity page = Robolectric.buildActivity(RegisterNameActivity.class,
                shadowOf(age).getNextStartedActivity()).setup().get();
        assertTrue("no current user", TestServers.waitFor(() -> page.userProfile != null));
        ProfileBinding4 binding = (ProfileBinding4) page.binding;

        binding.mInput.setText("   ");
        assertFalse(binding.mTextC.isEnabled());
        binding.mInput.setText("  Trinity ");
        assertTrue(binding.mTextC.isEnabled());

        binding.mTextC.performClick();
        Intent next = TestServers.nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Trinity", AppSession.getInstance().userProfile.getName());
        assertEquals(2, AppSession.getInstance().userProfile.getGender());
        assertEquals("2000-01-01", AppSession.getInstance().userProfile.getBirthday().toFormatedString());
    }
}

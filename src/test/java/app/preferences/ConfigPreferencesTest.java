package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvario.live.chat.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's settings store keeps what it is given across a restart and falls back to its defaults. */
@RunWith(RobolectricTestRunner.class)
public class ConfigPreferencesTest {

    @Test
    public void valuesSurviveARestartAndUnsetKeysGiveTheirDefaults() {
        ConfigPreferences prefs = new ConfigPreferences(App.instance, new androidx.activity.AppHelper());
        prefs.setString("login_channel", "visitor");
        prefs.setBoolean("has_show_guide_filter_page", true);

        ConfigPreferences restarted = new ConfigPreferences(App.instance, new androidx.activity.AppHelper());
        assertEquals("visitor", restarted.getString("login_channel"));
        assertTrue(restarted.getBooleanValue("has_show_guide_filter_page"));
        assertEquals("", restarted.getString("fb_app_instance_id"));
        assertTrue(restarted.getBooleanValue("clipboard_migrate_enabled"));
        assertNull(restarted.getString("no_such_key"));
    }
}

/*
 * Handles a tap on a settings row according to its fixed adapter position. Position 0 opens the
 * block list, 1 contact us, 2 the privacy-policy URL, 3 the store listing, 4 about us and 5
 * language editing. Each case except 0 and 4 first reports an analytics event. The host is cast to
 * MiSettingActivity, so the adapter has to be hosted by that activity, and reordering the
 * adapter's items changes which action each row triggers.
 */
package app.settings.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.pelvario.live.chat.module.setting.MiBlackListActivity;
import com.pelvario.live.chat.module.setting.MiSettingActivity;
import com.pelvario.live.chat.module.setting.about.MiAboutUsActivity;
import com.pelvario.live.chat.module.setting.contact.MiContactUsActivity;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingsAdapter adapter;
    public final int position;

    public SettingClickListener(SettingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no host set, a tap does nothing instead of failing on the casts below.
        if (adapter.host == null) {
            return;
        }

        // Positions outside 0 to 5 match no case and are ignored.
        switch (position) {
            // Each case that opens a screen calls overridePendingTransition right after
            // startActivity, which is when the transition takes effect for that launch.
            case 0: {
                ((MiSettingActivity) adapter.host).startActivity(
                        new Intent((MiSettingActivity) adapter.host, MiBlackListActivity.class));
                ((MiSettingActivity) adapter.host).overridePendingTransition(
                        R.anim.slide_right_in, R.anim.no_slide);
                break;
            }
            case 1: {
                EventReporter.reportBasicEvent("event_setting_click_feedback");
                int type = MiContactUsActivity.launchFlag;
                ((MiSettingActivity) adapter.host).startActivity(
                        new Intent((MiSettingActivity) adapter.host, MiContactUsActivity.class));
                ((MiSettingActivity) adapter.host).overridePendingTransition(
                        R.anim.slide_right_in, R.anim.no_slide);
                break;
            }
            case 2: {
                EventReporter.reportBasicEvent("event_setting_privacy_policy_show");
                // The URL comes from a string resource, so it can differ by locale.
                UIHelper.openUrl((MiSettingActivity) adapter.host,
                        ((MiSettingActivity) adapter.host).getString(R.string.policy_url));
                break;
            }
            case 3: {
                EventReporter.reportBasicEvent("event_setting_click_rate");
                UIHelper.goToGpPlayStore((MiSettingActivity) adapter.host,
                        Uri.parse("market://details?id=YOUR_APP_ID"));
                break;
            }
            case 4: {
                ((MiSettingActivity) adapter.host).startActivity(
                        new Intent((MiSettingActivity) adapter.host, MiAboutUsActivity.class));
                ((MiSettingActivity) adapter.host).overridePendingTransition(
                        R.anim.slide_right_in, R.anim.no_slide);
                break;
            }
            case 5: {
                EventReporter.reportBasicEvent("event_set_language_page_show");
                ((MiSettingActivity) adapter.host).startActivity(
                        new Intent((MiSettingActivity) adapter.host, MiLanguageEditActivity.class));
                ((MiSettingActivity) adapter.host).overridePendingTransition(
                        R.anim.slide_right_in, R.anim.no_slide);
                break;
            }
        }
    }
}

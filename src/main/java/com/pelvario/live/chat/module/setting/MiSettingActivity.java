package com.pelvario.live.chat.module.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.login.MiLoginActivity;

import account.AppSession;
import app.databinding.ActivitySettingBinding;
import app.dialog.ActionClickListener;
import app.dialog.LogoutReminderDialog;
import app.dialog.SettingClickListener;
import app.login.LogoutCallback;
import app.settings.ui.SettingsAdapter;
import app.settings.ui.SettingsHost;

/**
 * Settings: block list, contact us, privacy policy, rate, about and language rows (in the order
 * SettingClickListener handles them), and log out.
 */
public class MiSettingActivity extends MiVideoChatActivity<ActivitySettingBinding> implements SettingsHost {

    public SettingsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        binding.setActivity(this);
        adapter = new SettingsAdapter();
        adapter.host = this;
        adapter.items.add(getString(R.string.blocked_list));
        adapter.items.add(getString(R.string.contact_us));
        adapter.items.add(getString(R.string.privacy_policy));
        adapter.items.add(getString(R.string.rate_us));
        adapter.items.add(getString(R.string.about_us));
        adapter.items.add(getString(R.string.language));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /** Asks first; on yes logs out of the server and XMPP and goes back to the login screen. */
    public void logOut(View view) {
        LogoutReminderDialog dialog = new LogoutReminderDialog(this);
        dialog.showDialog();
        dialog.binding.getRoot().findViewById(R.id.no).setOnClickListener(new ActionClickListener(dialog));
        dialog.binding.getRoot().findViewById(R.id.yes).setOnClickListener(new SettingClickListener(dialog, () -> {
            showLoadingDialog();
            ApiCallback<Void> done = new ApiCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    dismissLoadingDialog();
                    AppSession.getInstance().setAccountInfo(null);
                    AppSession.getInstance().setUserInfo(null);
                    MiLoginActivity.launchFromSource(MiSettingActivity.this, "logout");
                }

                @Override
                public void onFail(String msg) {
                    dismissLoadingDialog();
                }
            };
            ApiProvider.requestLogout(bindToLifecycle(), new LogoutCallback(bindToLifecycle(), done));
        }));
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.host = null;
        }
        super.onDestroy();
    }
}

/*
 * Startup screen that chooses how to sign in. init starts the remote config fetch, then looks for
 * migration JSON in the intent extra or, when a preference allows it, in Base64 text on the
 * clipboard. Valid migration data sends channel 1 to the login screen and all other channels to a
 * migrate request. Without it, the stored user logs in with its credentials, or a login runs with
 * empty LoginParams. apiCallback, passed to the callbacks of both requests, reads the fields set
 * in init to pick the next screen.
 */
package com.pelvario.live.chat.module.splash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.utility.UIHelper;

import app.login.LoginParams;
import app.login.LoginResultCallback;
import app.login.MigrateLoginCallback;
import app.login.VideoChatLogin;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ShimmerBaseBinding;

import account.AppSession;

import analytics.EventReporter;

import app.preferences.ConfigPreferences;

import fetcher.ConfigFetcher;

import app.api.config.RequestQueue;
import app.api.config.ApiConfigCallback;

import ui.maintenance.MaintenanceStatusManager;

import app.config2.RemoteConfigCallback;
import app.config2.RemoteConfigManager;

/**
 * 启动页
 */
public class SplashActivity extends MiVideoChatActivity<ShimmerBaseBinding> {

    public boolean migrateRequested = false;
    public String userName = null;
    public String channel = null;
    public String migrateJson = "";

    public SplashActivity() {
        // Field initializers run before the constructor body, so apiCallback, though declared
        // further down, is already non-null here.
        addCallback(apiCallback);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void init() {
        RemoteConfigManager.getInstance().loadServerConfig();
        // start fetching the remote config
        RemoteConfigManager configManager = RemoteConfigManager.getInstance();
        RemoteConfigCallback fetchCallback = new RemoteConfigCallback(configManager);
        RequestQueue fetchController = configManager.configLoader;
        if (fetchController.head == null) {
            new IllegalStateException("null fetchers!");
        } else {
            // Only the head fetcher is started here; ApiConfigCallback receives the queue, the
            // shared results list and two timestamps from the monotonic elapsedRealtime clock.
            long startTime = SystemClock.elapsedRealtime();
            ArrayList results = new ArrayList<>();
            ConfigFetcher fetchers = fetchController.head;
            long fetchStartTime = SystemClock.elapsedRealtime();
            fetchers.fetch(new ApiConfigCallback(fetchController, fetchers, fetchCallback, results, startTime, fetchStartTime));
        }

        UIHelper.hideNavigationBar(this);
        NotifyManager.getInstance();
        // 判断migrate
        String migrateJson = getIntent().getStringExtra("migrateJson");
        // The intent extra takes precedence; the clipboard is read only when the extra is absent
        // and the clipboard_migrate_enabled preference is true.
        if (null == migrateJson) {
            if (ConfigPreferences.getInstance().getBooleanValue("clipboard_migrate_enabled")) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                try {
                    if (cm.hasPrimaryClip()) {
                        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
                        if (item.getText() != null) {
                            // The clip text is Base64-decoded from its UTF-8 bytes; any exception
                            // during reading or decoding leaves migrateJson null.
                            byte[] bstr = item.getText().toString().getBytes("UTF-8");
                            migrateJson = new String(Base64.decode(bstr, Base64.DEFAULT));
                        }
                    }
                } catch (Exception e) {
                    migrateJson = null;
                }
                // Decoded text is accepted only when it contains "migrateCode", "channel" and this
                // app's package name as plain substrings; it is not parsed yet.
                boolean isApp = ((null != migrateJson) && migrateJson.contains("migrateCode") && migrateJson.contains("channel") && migrateJson.contains(App.instance.getPackageName()));
                if (!isApp) {
                    migrateJson = null;
                }
            } else {
                migrateJson = null;
            }
        }
        // Kept in the field so onFail can reopen the migrate login with the same JSON.
        this.migrateJson = migrateJson;
        // 处理migrate请求
        if (migrateJson != null) {
            try {
                JSONObject object = new JSONObject(migrateJson);
                String channel;
                // optInt yields 0 when "channel" is missing, so such data maps to "" and, since 0
                // is not 1, takes the migrate request path; e.g. channel 2 gives "google" and a
                // migrate request.
                switch (object.optInt("channel")) {
                    case 1:
                        channel = "facebook";
                        break;
                    case 2:
                        channel = "google";
                        break;
                    case 4:
                        channel = "visitor";
                        break;
                    default:
                        channel = "";
                }
                this.channel = channel;
                final String migrateCode = object.optString("migrateCode");
                this.userName = object.optString("userName");
                int channelType = object.optInt("channel");
                // facebook 直接传递jsonString
                if (channelType == 1) {
                    MiLoginActivity.launchMigrate(SplashActivity.this, migrateJson);
                } else {
                    // Set before the request so apiCallback opens HomeActivity on success and
                    // returns to the migrate login on failure.
                    migrateRequested = true;
                    LoginParams params = new LoginParams();
                    params.migrateCode = migrateCode;
                    params.loginChannel = channelType;
                    ApiProvider.requestRealMigrate(bindToLifecycle(), params, new MigrateLoginCallback(this, apiCallback));
                }
                // Any handled migration skips the ordinary login below; only a JSONException falls
                // through to it.
                return;
            } catch (JSONException e) {
                // Invalid JSON is logged and the normal login below is attempted instead.
                e.printStackTrace();
            }
        }

        VCProto.UserInfo userInfo = AppSession.getInstance().getUserInfoCopy();
        // True while new_version_login reads false; it is set to true at once, so later launches
        // skip this block.
        final boolean isAutoLogin = !ConfigPreferences.getInstance().getBooleanValue("new_version_login");
        if (isAutoLogin) {
            ConfigPreferences.getInstance().setBoolean("new_version_login", true);
            if (VideoChatLogin.isValidUser(userInfo)) {
                // A valid stored user has its id and token cleared and saved back; isValidUser is
                // then checked again on this cleared copy below.
                userInfo.id = "";
                userInfo.vcToken = "";
                AppSession.getInstance().setUserInfo(userInfo);
            }
        }

        boolean isHostLogin = VideoChatLogin.isValidUser(userInfo);
        LoginResultCallback loginCallback = new LoginResultCallback(apiCallback, isHostLogin);
        if (isHostLogin) {
            VideoChatLogin.login(this, userInfo.jid, userInfo.vcToken, loginCallback);
        } else {
            LoginParams loginParams = new LoginParams();
            VideoChatLogin.loginWithParams(this, loginParams, loginCallback);
        }
    }

    /**
     * Shared outcome handler for both the migrate and the ordinary login; it reads
     * migrateRequested, userName, channel and migrateJson, which init sets first.
     */
    public final ApiCallback<Void> apiCallback = new ApiCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            // migrate用户打开主页面
            if (migrateRequested) {
                // Extras of the launching intent are forwarded to HomeActivity, and NEW_TASK with
                // CLEAR_TASK starts it in a fresh task, removing this screen and any below it.
                Bundle extras = getIntent() == null ? null : getIntent().getExtras();
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                intent.putExtra("userName", userName);
                intent.putExtra("channel", channel);
                startActivity(intent);
            } else {
                UIHelper.launchGuideOrHome(SplashActivity.this);
            }
            //日志
            EventReporter.reportSigninSuccess(ConfigPreferences.getInstance().getString("login_channel"));
        }

        @Override
        public void onFail(String errMsg) {
            //日志
            EventReporter.reportSigninFailed(ConfigPreferences.getInstance().getString("login_channel"), errMsg);
            if (migrateRequested) {
                MiLoginActivity.launchMigrate(SplashActivity.this, migrateJson);
            } else {
                //游客登录失败，到登录页面
                MiLoginActivity.launch(SplashActivity.this, "visitor_register_failed", false);
            }
            // Runs after the login screen is launched, for both the migrate and the visitor
            // failure, and this screen then finishes.
            MaintenanceStatusManager.getInstance().checkMaintenance();

            finish();
        }
    };

    @Override
    public final void onStart() {
        super.onStart();
        // The shimmer runs only while the screen is visible; onStop stops it before calling super.
        binding.shimmerFrameLayout.startShimmerAnimation();
    }

    @Override
    public final void onStop() {
        binding.shimmerFrameLayout.stopShimmerAnimation();
        super.onStop();
    }
}

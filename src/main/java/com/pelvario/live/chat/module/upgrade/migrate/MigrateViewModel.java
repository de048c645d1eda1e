/*
 * Backs the migration screen. init must run first: it creates the LiveData and clipboard helper
 * and registers, once, a receiver for package installs. fetchMigrateCode either re-emits the
 * cached code or requests one from the API. On success it copies a Base64 JSON payload of code,
 * session and package details to the clipboard and publishes the code. When the target package is
 * installed, the receiver marks installed and fetches the code; onCleared unregisters the
 * receiver.
 */
package com.pelvario.live.chat.module.upgrade.migrate;

import executor.ApiExecutor;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.DensityUtils;

import java.io.UnsupportedEncodingException;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import account.AppSession;

public final class MigrateViewModel extends ViewModel {

    /**
     * Holds the migrate code; an empty string means the last request failed.
     */
    public MutableLiveData<String> codeLiveData;
    public MutableLiveData<Boolean> installed;
    public ClipboardHelper clipboardHelper;
    public Context context;
    public String packageName;
    public AppInstallReceiver installReceiver;

    /**
     * Throws if called before init.
     */
    public final void fetchMigrateCode() {
        if (null == codeLiveData) {
            throw new RuntimeException("Call init before");
        }
        final String value = codeLiveData.getValue();

        if (!TextUtils.isEmpty(value)) {
            // Re-setting the same non-empty value notifies observers again without another API
            // call.
            codeLiveData.setValue(value);
        } else {
            ApiExecutor.execute(ApiProvider.requestMigrate(),
                    new Consumer<VCProto.GetMigrateCodeResponse>() {
                        @Override
                        public final void accept(VCProto.GetMigrateCodeResponse response) throws Exception {
                            JSONObject json = new JSONObject();
                            try {
                                json.put("migrateCode", response.migrateCode);
                                json.put("channel", response.channel);
                                json.put("doLogin", response.doLogin);
                                json.put("token", AppSession.getInstance().getUserInfoCopy().vcToken);
                                json.put("userAvatarUrl", AppSession.getInstance().userProfile.getAvatarUrl());
                                json.put("userName", AppSession.getInstance().userProfile.getName());
                                json.put("packageName", packageName);
                                // The payload combines the response's code, channel and doLogin
                                // with the session token, avatar, name and the target package
                                // name.
                                String content = json.toString();
                                // The clipboard receives the JSON payload Base64-encoded
                                String encoded = null;
                                try {
                                    byte[] bytes = content.getBytes("UTF-8");
                                    encoded = new String(Base64.encode(bytes, Base64.DEFAULT));
                                } catch (UnsupportedEncodingException e) {
                                }
                                // If encoding failed, encoded stays null and the clip is set with
                                // null text.
                                ClipData clipData = ClipData.newPlainText("text_label", encoded);
                                clipboardHelper.clipboardManager.setPrimaryClip(clipData);
                            } catch (JSONException e) {
                            }
                            // Published even when the JSON step failed, so the code can show
                            // without a clipboard payload.
                            codeLiveData.setValue(response.migrateCode);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) throws Exception {
                            // An empty value makes the next fetch call the API again, since the
                            // cached-value check treats it as missing.
                            codeLiveData.setValue("");
                        }
                    });
        }
    }

    @Override
    public final void onCleared() {
        context.unregisterReceiver(installReceiver);
    }

    /**
     * A second call replaces both LiveData objects and the clipboard helper but keeps the first
     * receiver.
     */
    public final void init(Context context, String packageName) {
        codeLiveData = new MutableLiveData<>();
        installed = new MutableLiveData<>();
        installed.setValue(false);
        clipboardHelper = new ClipboardHelper(context);
        this.context = context;
        this.packageName = packageName;
        if (null == installReceiver) {
            installReceiver = new AppInstallReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addDataScheme("package");
            // Listens for ACTION_PACKAGE_ADDED, matching its package: data scheme; unregistered in
            // onCleared.
            this.context.registerReceiver(installReceiver, intentFilter);
        }
    }

    /**
     * Inner class, so it reads the enclosing ViewModel's context, packageName and LiveData.
     */
    public class AppInstallReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Every package install broadcasts this action, so the specific target package is
            // checked below.
            if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED)) {
                Context appContext = MigrateViewModel.this.context;
                String tag = DensityUtils.TAG;
                // The target app counts as installed once its package info resolves
                PackageInfo packageInfo = null;
                try {
                    // getPackageInfo throws when the package is not installed; the catch leaves
                    // packageInfo null and nothing changes.
                    packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 0);
                } catch (Exception e) {
                }
                if (packageInfo != null) {
                    // Marks the target installed and then fetches the code, so the clipboard
                    // payload is ready once the app is present.
                    installed.setValue(true);
                    fetchMigrateCode();
                }
            }
        }
    }
}

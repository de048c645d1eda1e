/*
 * Decides which violation dialog to show based on the "jid" extra of the launching intent. When
 * that jid equals the current session's jid, init opens ViolationGoddessDialog straight away.
 * Otherwise it starts a lifecycle-bound request keyed on the jid. showSystemDialog builds a
 * ViolationSystemDialog from a user name plus the intent's liveId, jid and sid extras. Both
 * dialogs get their data only through fragment arguments copied from this activity's intent.
 */
package com.pelvario.live.chat.module.violation;

import executor.ApiExecutor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.callbacks.CallbackDispatcher;
import app.violation.ViolationGoddessDialog;
import app.violation.ViolationSystemDialog;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.ApiSwitchFunction;

import io.reactivex.Observable;

import app.databinding.SingleViewBinding;

import io.reactivex.internal.operators.observable.ObservableMap;

import account.AppSession;

public class ViolationActivity extends MiVideoChatActivity<SingleViewBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_violation;
    }

    @Override
    public final void init() {
        String jid = getIntent().getStringExtra("jid");
        // TextUtils.equals treats two nulls as equal, so a missing extra counts as a match
        // whenever getMyJid also returns null.
        if (TextUtils.equals(AppSession.getMyJid(), jid)) {
            Intent intent = getIntent();
            ViolationGoddessDialog instance = new ViolationGoddessDialog();
            Bundle bundle = new Bundle();
            bundle.putString("liveId", intent.getStringExtra("liveId"));
            bundle.putString("jid", intent.getStringExtra("jid"));
            bundle.putString("sid", intent.getStringExtra("sid"));
            instance.setArguments(bundle);
            // show can throw from the FragmentManager, for example once state is saved. The
            // exception is swallowed and no dialog appears.
            try {
                instance.show(this.getSupportFragmentManager(), ViolationGoddessDialog.class.getName());
            } catch (java.lang.Exception unused) {
            }
        } else {
            hideLoading();
            // A null jid becomes an empty string because RxJava's just does not accept null items.
            Observable subject = Observable.just(jid == null ? "" : jid);
            ApiSwitchFunction switchFunction = new ApiSwitchFunction(2);
            // The mapped request is bound to this activity's lifecycle. Its results go to the
            // dispatcher and handler built with this activity.
            ApiExecutor.execute(new ObservableMap<>(subject, switchFunction), bindToLifecycle(),
                    new CallbackDispatcher(this, 24), new ApiResultHandler(this, 26));
        }
    }

    public final void showSystemDialog(String nickName) {
        Intent intent = getIntent();
        ViolationSystemDialog instance = new ViolationSystemDialog();
        // The bundle starts with userName and then receives the three intent extras, so this
        // dialog gets one more argument than the one opened in init.
        Bundle bundle = androidx.constraintlayout.helper.widget.EventReportHelpers.bundleOf("userName", nickName);
        bundle.putString("liveId", intent.getStringExtra("liveId"));
        bundle.putString("jid", intent.getStringExtra("jid"));
        bundle.putString("sid", intent.getStringExtra("sid"));
        instance.setArguments(bundle);
        try {
            instance.show(this.getSupportFragmentManager(), ViolationSystemDialog.class.getName());
        } catch (Exception unused) {
        }
    }
}

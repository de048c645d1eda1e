/*
 * Receives an account-info result and asks the presenter for the main entry when the account is
 * marked paid, then unregisters the presenter as an account-change listener.
 */
package com.pelvario.live.chat.module.home;

import account.AppSession;

import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ResultCallback;

public final class AccountInfoConsumer implements ResultCallback {
    public final ActivityEntryPresenter presenter;
    public final ActivityEntryPresenter.EntryHost host;

    public AccountInfoConsumer(ActivityEntryPresenter activityEntryPresenter, ApiResultHandler apiResultHandler) {
        this.presenter = activityEntryPresenter;
        this.host = apiResultHandler;
    }

    @Override
    public void onResult(Object obj) {
        VCProto.AccountInfo info = (VCProto.AccountInfo) obj;
        ActivityEntryPresenter activityEntryPresenter = this.presenter;
        if (info != null) {
            VCProto.UserAccount userAccount = info.userAccount;
            if (userAccount != null && userAccount.paid) {
                activityEntryPresenter.requestMainEntry(this.host, true);
            }
        }
        // This runs on every result, including null or unpaid ones, so the presenter stops getting
        // account changes after the first answer.
        AppSession.getInstance().removeAccountChangeListener(activityEntryPresenter);
    }
}

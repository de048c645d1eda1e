/*
 * Runnable that asks the AppSession singleton to fetch the account service, passing null as the
 * argument.
 */
package com.pelvario.live.chat.module.match.fachat;

import account.AppSession;

public final /* synthetic */ class ResetMatchRunnable implements Runnable {
    @Override
    public final void run() {
        AppSession.getInstance().fetchAccountService(null);
    }
}

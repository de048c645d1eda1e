/*
 * Runnable that calls setConversationViewsHidden(false) on its FaChatMatchFragment, so the
 * conversation views are shown when it runs.
 */
package com.pelvario.live.chat.module.match.fachat;

public final /* synthetic */ class MatchRetryRunnable implements Runnable {
    public final FaChatMatchFragment owner;

    public MatchRetryRunnable(FaChatMatchFragment callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        this.owner.setConversationViewsHidden(false);
    }
}

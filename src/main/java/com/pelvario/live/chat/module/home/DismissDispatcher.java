/*
 * Routes a dialog dismissal to one of two kinds of target, chosen by the type code given at
 * construction.
 */
package com.pelvario.live.chat.module.home;

import android.content.DialogInterface;

import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (type) {
            // Type 0 expects a MatchRecommendPresenter as the target and makes it dispatch its
            // state.
            case 0:
                ((MatchRecommendPresenter) target).dispatchState();
                break;
            // Any other type expects a FaChatMatchFragment. Its matchDialog reference is cleared,
            // and message 1006 carrying match_videochat_over is posted to its handler.
            default:
                FaChatMatchFragment matchFragment = (FaChatMatchFragment) target;
                matchFragment.matchDialog = null;
                matchFragment.handler.sendMessage(matchFragment.handler.obtainMessage(1006, "match_videochat_over"));
                break;
        }
    }
}

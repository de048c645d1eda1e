/*
 * Dismiss listener that resumes the match presenter's start-up by calling dispatchState when the
 * dialog closes.
 */
package com.pelvario.live.chat.module.home;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MatchRecommendPresenter presenter;

    public DialogDismissListener(MatchRecommendPresenter matchRecommendPresenter) {
        this.presenter = matchRecommendPresenter;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The step taken is whichever state the presenter holds at the moment of dismissal.
        this.presenter.dispatchState();
    }
}

/*
 * Closes every match dialog still open on the fragment: the loading dialog, the alert dialog and
 * the match card dialog, each only when it exists and is showing or added.
 */
package com.pelvario.live.chat.module.match.fachat;

public final class MatchDismissRunnable implements Runnable {
    public final FaChatMatchFragment fragment;

    public MatchDismissRunnable(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // An IllegalArgumentException from any dismiss is swallowed, and the dialogs after it in
        // this order are then left open.
        try {
            if (fragment.loadingDialog != null && fragment.loadingDialog.dialog.isShowing()) {
                fragment.loadingDialog.dismiss();
            }
            if (fragment.alertDialog != null && fragment.alertDialog.isShowing()) {
                fragment.alertDialog.dismiss();
            }
            if (fragment.matchCardDialog != null && fragment.matchCardDialog.isAdded()) {
                // dismissAllowingStateLoss lets the card close even after the fragment's state has
                // been saved.
                fragment.matchCardDialog.dismissAllowingStateLoss();
            }
        } catch (IllegalArgumentException ignore) {
        }
    }
}

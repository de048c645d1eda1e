/*
 * Drives the skip button countdown from a stream of Long tick counts, turning each tick into the
 * seconds left of the session's hangup time (6 by default). While seconds remain, the label shows
 * the skip text with the number. At zero or below it shows the plain text and enables the button
 * in white.
 */
package com.pelvario.live.chat.module.match.fachat;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.Locale;

import account.AppSession;

public final class SkipCountdownObserver extends io.reactivex.observers.DisposableObserver {
    public final FaChatMatchFragment fragment;

    public SkipCountdownObserver(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.hangupTimer.dispose();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        Long aLong = (Long) o;
        VeegoProto.VeegoInfoResponse veegoResponse = AppSession.getInstance().getVeegoInfoCopy();

        // With the default 6, tick 0 shows 5, tick 4 shows 1 and tick 5 reaches 0.
        int countDown = (int) ((veegoResponse != null ? veegoResponse.userShowHangupTimes : 6) - aLong - 1);

        if (UIHelper.isValidActivity(fragment.getActivity())) {
            String label;
            if (countDown > 0) {
                // Locale.US keeps the number in Western digits whatever the device locale.
                label = String.format(Locale.US, "%s(%d)", fragment.getString(R.string.skip), countDown);
            } else {
                label = fragment.getString(R.string.skip);
                fragment.fragmentBinding.skipButton.setEnabled(true);
                fragment.fragmentBinding.skipButton.setTextColor(fragment.getResources().getColor(R.color.white));
            }
            fragment.fragmentBinding.skipButton.setText(label);
        }
    }
}

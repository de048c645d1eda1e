/*
 * Drives the on-screen countdown of a matching round from a stream of elapsed-tick values. Each
 * tick writes the remaining seconds into the fragment; at zero, unless the flash dialog is already
 * showing, it either requests a recharge or opens the flash dialog. Completion disposes the
 * fragment's remainTimeTimer.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.view.View;

import account.AppSession;
import account.UnitPriceManager;
import app.chat.util.ChatUtils;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.BaseDialog;
import com.pelvario.live.chat.utility.UIHelper;

/**
 * 匹配倒计时
 */
public final class MatchTimerObserver extends io.reactivex.observers.DisposableObserver {
    public final FaChatMatchFragment fragment;

    public MatchTimerObserver(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onNext(Object o) {
        Long elapsed = (Long) o;

        FaChatMatchFragment fragment = this.fragment;
        VCProto.MatchInfo matchInfo = AppSession.getMatchInfo();
        // Remaining seconds are the round length (20 when no match info is set) minus the tick and
        // one more; for example, 20 with tick 0 shows 19, and tick 19 shows 0.
        int remainTime = (int) ((matchInfo != null ? matchInfo.remainingTime : 20) - elapsed - 1L);

        // The value is computed first, but nothing is drawn once the activity is no longer valid.
        if (!UIHelper.isValidActivity(fragment.getActivity())) {
            return;
        }
        fragment.binding.content.remainTimeText.setText(String.valueOf(remainTime));
        // Only exactly 0 ends the round, so a negative value is just shown.
        if (remainTime == 0) {
            BaseDialog flashDialog = fragment.flashDialog;
            if (flashDialog == null || !flashDialog.isShowing()) {
                fragment.binding.content.matchHintView.setVisibility(View.GONE);
                VCProto.MatchInfo currentMatchInfo = AppSession.getMatchInfo();
                if (currentMatchInfo != null && currentMatchInfo.autoTransformFlashVideo) {
                    // With auto flash conversion on, a balance that covers getChatPrice(2, target)
                    // leads to requestRecharge(true); otherwise the flash dialog opens.
                    if (ChatUtils.isGemBalanceSufficient(UnitPriceManager.getInstance().getChatPrice(2, fragment.getTargetJid()))) {
                        fragment.requestRecharge(true);
                    } else {
                        FaChatMatchFragment.showFlashDialog(fragment);
                    }
                } else {
                    FaChatMatchFragment.showFlashDialog(fragment);
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        fragment.remainTimeTimer.dispose();
    }
}

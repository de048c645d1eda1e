/*
 * Click handler shared by a MatchCardDialog's skip and report buttons, with mode choosing the
 * action. Skipping dismisses the card and notifies the dialog's listener. Reporting opens a
 * ReportDialog for the card's jid as a child of the card.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.text.TextUtils;
import android.view.View;

import analytics.EventReporter;
import app.dialog.ReportDialog;

public final class MatchDialogClickListener implements View.OnClickListener {
    /**
     * type标记
     * 0：跳过按钮点击
     * 其他：举报按钮点击
     */
    public final int mode;
    public final MatchCardDialog dialog;

    public MatchDialogClickListener(MatchCardDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                EventReporter.reportBasicEvent("event_matching_videochat_skip_click");
                dialog.reason = "skip";
                dialog.dismissAllowingStateLoss();
                // The listener is optional; without one the card just closes.
                if (dialog.listener != null) {
                    dialog.listener.onClose();
                }
                break;
            default:
                // With no jid the report click does nothing.
                if (!TextUtils.isEmpty(dialog.jid)) {
                    ReportDialog.newInstance(dialog.jid, "detail", null)
                            .show(dialog.getChildFragmentManager(), "ReportFragment");
                }
                break;
        }
    }
}

/*
 * Handles the reply to an anchor card info request for the match fragment. A reply with status 1
 * opens a MatchCardDialog for the target; that dialog carries the response, the requester's site
 * and the target jid, and is stored on the fragment. Any other reply, including null, and a failed
 * request both skip the match. Every path reports the match result with the target jid and the
 * elapsed match time.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.os.Bundle;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import analytics.EventReporter;
import events.EventParams;

public final class AnchorCardCallback implements ApiCallback<VeegoProto.AnchorCardInfoResponse> {
    public final FaChatMatchFragment fragment;
    /**
     * Chooses which of the fragment's listeners the opened card dialog gets: matchDialogListener
     * when true, connectListener when false.
     */
    public final boolean preferred;

    public AnchorCardCallback(FaChatMatchFragment fragment, boolean preferred) {
        this.fragment = fragment;
        this.preferred = preferred;
    }

    @Override
    public void onSuccess(VeegoProto.AnchorCardInfoResponse msg) {
        if (msg != null && msg.status == 1) {
            // Site stays empty when the fragment has no matchRequester.
            String site = "";
            if (fragment.matchRequester != null) {
                site = fragment.matchRequester.site;
            }
            String jid = fragment.getTargetJid();
            MatchCardDialog matchCardDialog = new MatchCardDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_data", msg);
            bundle.putString("extra_site", site);
            bundle.putString("EXTRA_JID", jid);
            matchCardDialog.setArguments(bundle);
            fragment.matchCardDialog = matchCardDialog;
            // 展示匹配主播卡片
            matchCardDialog.show(fragment.getChildFragmentManager(), "MatchCardDialog");
            // Set on the same instance just stored in the fragment; the skip and block paths read
            // dialog.listener at click time, not when the dialog is built.
            fragment.matchCardDialog.listener = preferred ? fragment.matchDialogListener : fragment.connectListener;
            EventReporter.reportMatchResult(true, fragment.getTargetJid(), fragment.getElapsedMatchTime(), "success", msg);
        } else {
            // A null reply or any status other than 1 is treated like a failed request and
            // reported with the reason "no response".
            fragment.skipMatch("request anchor info failed");
            EventReporter.reportMatchResult(false, fragment.getTargetJid(), fragment.getElapsedMatchTime(), "no response", msg);
            String jid = fragment.getTargetJid();
            long matchTime = fragment.getElapsedMatchTime();
            EventParams params = EventReporter.createParams();
            params.put("target_jid", jid);
            params.put("match_time", matchTime);
            EventReporter.reportBasicEvent("event_matching_success_data_skip");
        }
    }

    @Override
    public void onFail(String msg) {
        // The failure text from the API becomes the reported reason, and no response object is
        // attached.
        fragment.skipMatch("request anchor info failed");
        EventReporter.reportMatchResult(false, fragment.getTargetJid(), fragment.getElapsedMatchTime(), msg, null);
        String jid = fragment.getTargetJid();
        long matchTime = fragment.getElapsedMatchTime();
        EventParams params = EventReporter.createParams();
        params.put("target_jid", jid);
        params.put("match_time", matchTime);
        EventReporter.reportBasicEvent("event_matching_success_data_skip");
    }
}

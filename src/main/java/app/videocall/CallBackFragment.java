/*
 * Handles a call-back ring from an anchor. reportRingShow sets the cancel and timeout action
 * names, reads the resource name and reports the show. Replying or cancelling sends the result to
 * the server with that resource name and reports it.
 */
package app.videocall;

import android.os.Bundle;

import com.pelvario.live.chat.module.api.ApiHelper;

import analytics.EventReporter;

import events.EventParams;

public class CallBackFragment extends CallBackBaseFragment {

	/**
	 * Null until reportRingShow runs; onReply and onCancelCall send whatever it holds.
	 */
	public String resourceName;

	@Override
	public final void onReply(String text) {
		ApiHelper.sendCallbackReply(contact, resourceName, false, text);
		EventReporter.reportCallBackResult(contact, text, false);
	}

	@Override
	public final void reportAnswerClick() {
		androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("anchor_jid", contact, "event_call_back_answer_click");
	}

	@Override
	public final void reportRingShow() {
		super.reportRingShow();
		cancelAction = "call_back_cancel";
		timeoutAction = "call_back_timeout";
		Bundle bundle = getArguments();
		resourceName = bundle.getString("resource_name");
		EventParams params = EventReporter.createParams();
		com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "user_jid", "anchor_jid", contact);
		EventReporter.reportEvent("event_call_back_show", params);
	}

	@Override
	public final void onResumeCall() {
		super.onResumeCall();
	}

	@Override
	public final void onCancelCall() {
		// A cancel sends empty text with the flag true, while onReply sends the user's text with
		// false.
		ApiHelper.sendCallbackReply(contact, resourceName, true, "");
		EventReporter.reportCallBackResult(contact, "", true);
	}
}

package app.videocall;

import android.view.View;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import account.AccountManager;

import analytics.EventReporter;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ResultCallback;

/**
 * Handles a tap on a gift request during a video call. After reporting the click, it either closes
 * the page when the gems balance is too low or hides the panel and then sends the gift.
 */
public final class GiftClickListener implements View.OnClickListener {

	public final VCProto.VPBProp gift;
	public final VideoCallFragment3 fragment;

	public GiftClickListener(VideoCallFragment3 fragment, VCProto.VPBProp gift) {
		this.fragment = fragment;
		this.gift = gift;
	}

	@Override
	public void onClick(View v) {
		EventReporter.reportUserClickSendGiftMessage(fragment.chatResult, fragment.getTargetJid(), fragment.getRoomId(), fragment.getCallSid());
		EventReporter.reportSendGiftMessageClick(fragment.chatResult.giftPrice, fragment.getTargetJid(), fragment.getMatchSource(), "",
				fragment.chatResult.giftId, fragment.chatResult.title);

		// Price minus balance: a price of 100 with a balance of 60 gives 40, which is above zero,
		// so the page closes; with a balance of 100 the result is 0 and the gift is sent.
		final long diff = gift.gemsPrice - AccountManager.getInstance().getGemsBalance();

		if (diff > 0) {
			fragment.finishPage();
		} else {
			// The prop is sent only from the hide callback, so it goes out once the panel reports
			// it is hidden.
			fragment.hidePanel(new ResultCallback() {
				@Override
				public void onResult(Object result) {
					fragment.presenter.sendEffectProp(gift, fragment.getCallSid(), fragment.getRoomId());
					EventReporter.reportGiftEvent("event_send_gift", fragment.getTargetJid(),
							"video", gift, "",
							"star_ask_for_gifts ", fragment.getMatchSource(), "",
							false, false);

					// Marks the request as replied both on chatResult and under the message-reply
					// key of its message, then saves that entity.
					if (fragment.chatResult != null) {
						fragment.chatResult.reply = true;
						Message message = fragment.chatResult.getMessage();
						message.setValueForKey(true, "message-reply");
						DaoCore.updateEntity(message);
					}
				}
			});
		}
	}
}

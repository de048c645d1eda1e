/*
 * Process-wide singleton, created on first access to LazyHolder.INSTANCE, that holds rating-prompt
 * state. It stores whether the prompt was already shown, read from config preferences, and a swipe
 * counter that starts at zero. It also holds a swipe-left count from the server's rating info and
 * the dismiss listener RatingDialog calls when it closes.
 */
package app.dialog;

import android.content.DialogInterface;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.AppSession;
import app.preferences.ConfigPreferences;

public final class RatingState
{
	public static final class LazyHolder
	{
		public static final RatingState INSTANCE = new RatingState();
	}

	public boolean rateShown;
	public int swipeCount;
	public int swipeLeftCount;
	public DialogInterface.OnDismissListener dismissListener;

	public RatingState()
	{
		this.rateShown = ConfigPreferences.getInstance().getBooleanValue("rate_showed");

		VCProto.MainInfoResponse mainInfo = AppSession.getInstance().getMainInfoCopy();
		// Missing main info, missing rating info or a count of zero or less all leave
		// swipeLeftCount at its default 0.
		if(mainInfo != null && mainInfo.ratingInfo != null)
		{
			int swipeLeftCount = mainInfo.ratingInfo.swipeLeftCount;
			if(swipeLeftCount > 0)
			{
				this.swipeLeftCount = swipeLeftCount;
			}
		}

		swipeCount = 0;
	}
}

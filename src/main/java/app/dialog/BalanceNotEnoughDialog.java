/*
 * Builds and shows a non-cancelable alert dialog telling the user their coin balance is too low.
 * It has a close button and a pay button; pay opens the coin store tagged with the caller's
 * source. After show() the window is stretched to full width with 30dp side padding. An analytics
 * event is logged on every show and another when pay is tapped.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;

import analytics.EventReporter;
import app.databinding.SummaryBinding;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;

public final class BalanceNotEnoughDialog
{
	public static void show3(Context context, String source)
	{
		// Inflated with a null parent, so the dialog's size comes from the window attributes set
		// after show() rather than from this layout's root params.
		SummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_balance_not_enough, null, false);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(binding.getRoot());
		final AlertDialog dialog = builder.create();
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Back presses and outside touches won't close it, so only the close and pay buttons
		// dismiss it.
		dialog.setCancelable(false);

		View.OnClickListener closeListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		};

		binding.closeButton.setOnClickListener(closeListener);

		View.OnClickListener payListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				EventReporter.reportBasicEvent("event_chatroom_coins_insufficient_click_paid");

				// The caller's source is passed through unchanged, next to the fixed
				// insufficient-coins tag, so the store can tell which screen sent the user.
				CoinStoreFragment.launch(context, "coins_insufficient", source);

				dialog.dismiss();
			}
		};

		binding.payButton.setOnClickListener(payListener);

		dialog.show();

		// Runs after show() so the window and its decor view are set up; if anything here throws,
		// the dialog simply keeps its default size.
		try
		{
			Window window = dialog.getWindow();
			window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);

			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window.setAttributes(layoutParams);
		}
		catch (Exception ignore)
		{
			//Ignore
		}

		EventReporter.reportBasicEvent("event_chatroom_coins_insufficient");
	}
}

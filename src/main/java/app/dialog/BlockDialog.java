/*
 * Builds an alert dialog telling the user their account is blocked, filled from the block info in
 * the session's main info response. When that info exists, the constructor turns its countdown
 * into seconds remaining. For a remaining time of zero or more it starts a one-shot RxJava timer
 * whose CountDownObserver calls updateCountDown; for a passed deadline it calls updateCountDown
 * directly, which hides the text. The contact button opens a contact screen for the current user's
 * jid and logs the click. fullscreen() can be called afterwards to stretch the window edge to
 * edge.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import account.AppSession;
import analytics.EventReporter;
import app.garrimex.GarriMexLauncher;
import app.databinding.DialogFrameBase;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BlockDialog
{
	public final Context context;
	public final AlertDialog dialog;
	public final DialogFrameBase binding;
	/**
	 * Set only when a timer is started; it stays null when there is no block info or the deadline
	 * has already passed.
	 */
	public CountDownObserver countDownObserver;

	public BlockDialog(Context context)
	{
		this.context = context;

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		dialog = builder.create();

		LayoutInflater inflater = LayoutInflater.from(context);
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_block, null, false);
		binding.closeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

			}
		});

		binding.contactButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				GarriMexLauncher.show(AppSession.getMyJid(), "block_dialog", "block");

				EventReporter.reportEvent("event_user_account_be_frozen_click_contact_zakzak", EventReporter.createParams());
			}
		});

		// Either the main info or its block info may be missing; then title, content and countdown
		// keep whatever the layout defines.
		VCProto.BlockInfo blockInfo = null;
		VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
		if (mainInfo != null)
		{
			blockInfo = mainInfo.blockInfo;
		}
		if (blockInfo != null)
		{
			binding.titleText.setText(blockInfo.title);
			binding.contentText.setText(blockInfo.content);

			// countDown is read as seconds relative to server time: server time in milliseconds is
			// divided by 1000 and added, giving an absolute deadline in seconds.
			long countDown = blockInfo.countDown;
			countDown = countDown + (AppSession.getServerTime() / 1000);

			// current UTC time in seconds
			long currTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000;
			// Example: countDown 3600 with server time 1,000,000,000,000 ms gives a deadline of
			// 1,000,003,600 s; a device UTC clock at 1,000,000,600 s leaves diff 3000.
			long diff = countDown - currTime;

			if (diff >= 0)
			{
				// Observable.timer emits a single 0 after diff seconds and then completes. The
				// observer turns that 0 into diff - 1, so diff 3000 shows 2999 seconds, that is
				// 00:49:59, once the wait is over.
				final Observable<Long> timer = Observable.timer(diff, TimeUnit.SECONDS);
                // The wait runs on the io scheduler, but delivery is moved to the main thread
                // because updateCountDown touches views.
                Observable<Long> observable = timer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CountDownObserver observer = new CountDownObserver(this, diff);
				observable.subscribe(observer);
				countDownObserver = observer;
			}
			else
			{
				// A negative diff reaches the time <= 0 branch and hides the countdown text.
				updateCountDown(diff);
			}
		}

		dialog.setView(binding.getRoot());
	}

	/**
	 * Copies the current window attributes so only width and height change; -1 is MATCH_PARENT for
	 * both. Padding is cleared, and a ColorDrawable with its default color of 0 gives a
	 * transparent background, so the layout fills the whole screen.
	 */
	public final void fullscreen()
	{
		WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
		attr.copyFrom(dialog.getWindow().getAttributes());

		attr.width = -1;
		attr.height = -1;

		dialog.getWindow().setAttributes(attr);
		dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
	}

	/**
	 * Formats a number of seconds as HH:MM:SS inside the block_time string; zero or less hides the
	 * view instead. Hours are capped at 99, so 3725 gives 01:02:05 and 400000 gives 111 hours
	 * capped to 99:06:40.
	 */
	public final void updateCountDown(long time)
	{
		if(time <= 0)
		{
			binding.countDownText.setVisibility(View.GONE);
		}
		else
		{
			binding.countDownText.setVisibility(View.VISIBLE);

			long seconds = time % 60;
			long minutes = time / 60;
			minutes  = minutes % 60;
			long hours = time / (60 * 60);
			if(hours > 99)
			{
				hours = 99;
			}

			final String redusHours = "" + (hours < 10 ? "0" : "") + hours;
			final String redusMin = "" + (minutes < 10 ? "0" : "") + minutes;
			final String redusSeconds = "" + (seconds < 10 ? "0" : "") + seconds;

			Context context = this.context;
			String time2 = redusHours + ":" + redusMin + ":" + redusSeconds;
			String message = context.getString(R.string.block_time, time2);
			binding.countDownText.setText(message);
		}
	}
}

/*
 * Drives the locked private-video screen for one contact. onCreate reads the contact, video info
 * and source from a Bundle, draws the cover, registers a local receiver for purchase success and
 * subscribes to account changes; onDestroy undoes each of these and disposes pending requests. A
 * coin unlock opens the coin store or buys at once, and a successful buy stores the new URL,
 * broadcasts it and reports analytics. A switch to VIP refetches the anchor's videos to pick up
 * the URL. videoInfo is read without null checks, so onCreate must run before the other methods.
 */
package com.pelvario.live.chat.module.live.present;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.EventParamsHelper;
import androidx.activity.AppHelper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import executor.ApiExecutor;
import ad.EmptyAction;

import app.chat.util.ChatUtils;

import co.weldania.core.types.AnchorVideoInfo;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback;
import com.pelvario.live.chat.module.live.view.LiveMessageCallback;
import com.pelvario.live.chat.ui.widgets.LBEToast;

import events.EventParams;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;

import analytics.EventReporter;

import account.AccountChangeListener;
import account.AccountManager;
import account.AppSession;

public final class VideoPresent implements AccountChangeListener {

	public final  FragmentManager         fragmentManager;
	public final  LiveMessageCallback     callback;
	/**
	 * Holds every request started here so onDestroy can dispose them all at once.
	 */
	public final  HashSet                 disposables    = new HashSet<>();
	public final  Activity                activity;
	/**
	 * VIP state captured in onCreate; it is not updated afterwards.
	 */
	public        boolean                 alreadyVip;
	public        AnchorVideoInfo         videoInfo;
	public        boolean                 visible        = false;
	/**
	 * Makes the page-show event fire at most once per instance.
	 */
	public        boolean                 privateVideoShown = false;
	public        String                  source;
	public        String                  contactJid;
	/**
	 * Given to the coin store; a true result starts the purchase request, and dismissal does
	 * nothing.
	 */
	public final PurchaseCallback purchaseCallback = new PurchaseCallback() {
		@Override
		public void onPurchaseResult(boolean b) {
			if (b)
				purchaseVideo2();
		}

		@Override
		public void onDismiss() {

		}
	};
	/**
	 * Takes the URL from any purchase-success broadcast for the same video id.
	 * LocalBroadcastManager is one per application, so this instance also receives its own
	 * broadcast and refreshes again with the same URL.
	 */
	public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			if (TextUtils.equals(intent.getAction(), "action_purchase_video_success")) {
				AnchorVideoInfo info = intent.getParcelableExtra("video_info");
				if (info != null && TextUtils.equals(info.videoId, videoInfo.videoId)) {
					videoInfo.videoUrl = info.videoUrl;
					refreshCover();
				}
			}

		}
	};

	public VideoPresent(FragmentActivity fragmentActivity, LiveMessageCallback callback, FragmentManager fragmentManager) {
		this.activity = fragmentActivity;
		this.callback = callback;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public void onChange(VCProto.AccountInfo accountInfo) {
		// Reacts only when the account is now VIP and was not VIP at onCreate.
		if (accountInfo != null && accountInfo.userAccount != null && !alreadyVip
				&& accountInfo.userAccount.isVip) {
			reportResult("Success", "vip", "");
			// For the star_video source no refetch is made; errors from the fetch are ignored by
			// EmptyAction.
			if (!TextUtils.equals(source, "star_video")) {
				disposables.add(ApiExecutor.execute(AppHelper.anchorService().getAnchorVideo(contactJid),
						new AnchorVideoListConsumer(this), new EmptyAction()));
			}
		}
	}

	public void unlockWithCoins() {
		// The paid-unlock click is reported before any purchase starts.
		EventParams params = EventParamsHelper.createParams("star_jid", contactJid, "source", source);
		params.put("type", "coins");
		EventReporter.reportEvent("event_unlock_private_video_paid", params);
		// An unpaid video opens the coin store, which calls purchaseVideo2 through
		// purchaseCallback on success; a video already marked paid is bought directly.
		if (!videoInfo.paid) {
			CoinStoreFragment fragment = CoinStoreFragment.newInstance(String.format(Locale.US, "unlock_video_%s", source), contactJid, null, null);
			fragment.purchaseCallback = purchaseCallback;
			fragment.show(fragmentManager, "CoinStoreFragment");
		} else {
			purchaseVideo2();
		}
	}

	public void onVisibilityChanged(boolean visible) {
		this.visible = visible;
		// Showing the page plays the video when a URL is known; hiding it always hides the video.
		if (visible) {
			if (!TextUtils.isEmpty(videoInfo.videoUrl))
				callback.showPrivateVideo();

			// With no URL yet the page is still locked, so the page-show event is reported, once
			// only.
			if (this.visible && TextUtils.isEmpty(videoInfo.videoUrl) && !privateVideoShown) {
				EventParams params = EventParamsHelper.createParams("star_jid", contactJid, "source", source);
				params.put("check_sum", videoInfo.videoId);
				EventReporter.reportEvent("event_unlock_privatevideo_page_show", params);
				privateVideoShown = true;
			}

		} else
			callback.hidePrivateVideo();
	}

	/**
	 * No purchase callback is attached; a VIP upgrade made from this store is picked up by
	 * onChange instead.
	 */
	public void unlockWithVip() {
		CoinStoreFragment.newInstance(String.format(Locale.US, "unlock_video_%s", source), contactJid, null, null)
				.show(fragmentManager, "CoinStoreFragment");
		EventParams params = EventParamsHelper.createParams("star_jid", contactJid, "source", source);
		params.put("type", "vip");
		EventReporter.reportEvent("event_unlock_private_video_paid", params);
	}


	public void purchaseVideo2() {
		// A non-empty URL in the reply means success, and an empty one counts as a failure with
		// reason no_reason; a request error reports its stack trace as the reason.
		disposables.add(ApiExecutor.execute(AppHelper.anchorService().purchaseVideo(contactJid, videoInfo.videoId),
				newUrl -> {
					if (!TextUtils.isEmpty(newUrl)) {
						LBEToast.makeToast(activity, R.string.successfully_unlocked, Toast.LENGTH_SHORT).show();
						videoInfo.videoUrl = newUrl;
						// Broadcasting the updated info lets any other screen showing the same
						// video update its URL.
						Intent intent = new Intent("action_purchase_video_success");
						intent.putExtra("video_info", videoInfo);
						LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent);
						// Main info is reloaded after the purchase.
						AppSession.getInstance().loadMainInfo(null);
						reportResult("Success", "coins", "");
					} else {
						LBEToast.makeToast(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
						reportResult("Failure", "coins", "no_reason");
					}
				}
				, e -> {
					LBEToast.makeToast(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
					reportResult("Failure", "coins", Log.getStackTraceString(e));
				}));
	}

	public void onCreate(Bundle bundle) {
		// Fields must be filled before refreshCover, which reads videoInfo.
		contactJid = bundle.getString("EXTRA_CONTACT");
		videoInfo = bundle.getParcelable("video_info");
		source = bundle.getString("source");
		refreshCover();
		LocalBroadcastManager.getInstance(activity).registerReceiver(purchaseReceiver,
				new IntentFilter("action_purchase_video_success"));
		alreadyVip = AccountManager.getInstance().isVip();
		AppSession.getInstance().addAccountChangeListener(this);
	}

	/**
	 * Sends one result event; flag is Success or Failure, type is coins or vip, and reason is
	 * empty on success.
	 */
	public void reportResult(String flag, String type, String reason) {
		EventParams params = EventParamsHelper.createParams("star_jid", contactJid, "source", source);
		params.put("type", type);
		params.put("result", flag);
		params.put("reason", reason);
		EventReporter.reportEvent("event_unlock_private_video_paid_result", params);
	}

	public void refreshCover() {
		// The placeholder shows exactly when there is no URL.
		callback.setPlaceholderVisible(TextUtils.isEmpty(videoInfo.videoUrl));
		String cover = videoInfo.videoUrl;
		if (TextUtils.isEmpty(cover)) {
			cover = null;
		} else {
			// Use the locally stored copy of the video when it is still on disk
			try {
				String localVideo = App.instance.getSharedPreferences("localVideo.sp", Activity.MODE_PRIVATE).getString(cover, "");
				if (!TextUtils.isEmpty(localVideo) && new File(localVideo).exists()) {
					cover = "file://" + localVideo;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Cover is only non-empty when a URL exists, so an empty URL shows neither the cover nor
		// the video.
		if (!TextUtils.isEmpty(cover)) {
			callback.showCover(cover);
			if (!TextUtils.isEmpty(videoInfo.videoUrl))
				callback.showPrivateVideo();
		}
	}

	/**
	 * Undoes onCreate: disposes requests, releases the callback, unregisters the receiver and
	 * stops listening for account changes.
	 */
	public void onDestroy() {
		ChatUtils.disposeAll(disposables);
		callback.release();
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(purchaseReceiver);
		AppSession.getInstance().removeAccountChangeListener(this);
	}

}

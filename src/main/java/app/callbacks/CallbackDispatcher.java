/*
 * Routes many unrelated small callbacks through one class: each instance holds a target object and
 * an integer type, and every interface method casts the target to the class its case expects
 * before running that body. accept handles results and errors for payments, message threads,
 * translation, the like list, maintenance state, match-card sheets and loading screens. subscribe
 * feeds Rx observables with an anchor array, a scaled photo or an advertising id, while onCreated,
 * onStop and produce each run one fixed action. The type given to the constructor must match the
 * target's class and the interface the instance is used through, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import executor.ApiExecutor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import co.weldania.core.dao.User;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.bi.ui.intent.BrowserPaymentActivity;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.chat.content.user.DelayedHideAnimationListener;
import com.pelvario.live.chat.module.live.view.CountDownRing;
import com.pelvario.live.chat.module.match.fachat.MatchCardDialog;
import com.pelvario.live.chat.module.match.fachat.RemainTimeView;
import com.pelvario.live.chat.module.messages.converstions.MiConversationListFragment;
import com.pelvario.live.chat.module.messages.converstions.RecentConversationListFragment;
import com.pelvario.live.chat.module.mine.UserDetailFragment;
import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.module.violation.ViolationActivity;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.ui.widgets.DetailGiftsView;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.AnalyticsTracker;
import analytics.EventReporter;
import app.match.FaceAnchorViewModel;
import app.analytics.ThinkingAnalyticsManager;
import android.database.sqlite.SQLiteOpenHelper;
import app.callback.EventStore2;
import app.chat.message.ThreadReadObservable;
import app.chat2.TranslateState;
import app.databinding.OneRecyclerBinding;
import app.files.PrefixFileFilter;
import app.fragments.BaseMvvmFragment;
import app.profile2.CompleteProfileFragment;
import app.profile2.UserEditFragment;
import chat.ListUpdate;
import chat.MessageListViewModel;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import like.list.LikeItem;
import like.list.LikeListFragment;
import io.reactivex.internal.operators.observable.ObservableCreate;
import payment2.BrowserPaymentChannel;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import live.chat.payload.ResultCallback;
import translate.TranslateMessage;
import ui.maintenance.MaintenanceStatusManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// One class for many small callbacks: type selects which body runs against target.
public final class CallbackDispatcher
	implements EventStore2.Listener,
	Consumer,
	ObservableOnSubscribe,
	CountDownRing.StopListener,
	BottomSelectDialog.OnCreatedListener {
	/**
	 * Selects the case in accept or subscribe; onStop, onCreated and produce ignore it.
	 */
	public final int type;
	/**
	 * Object the chosen case works on; each case casts it to one fixed class, so its runtime class
	 * must agree with type.
	 */
	public final Object target;

	public CallbackDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * The meaning of o depends on type: a Throwable for 4 and 5, a response for 6 and 12, a thread
	 * for 7, a Boolean for 17, a User for the fallback, and it is not read for the other cases.
	 */
	@Override
	public void accept(Object o) {
		switch (type) {
			case 4: {
				((ApiCallback) target).onFail(((Throwable) o).toString());
				break;
			}
			case 5: {
				BrowserPaymentChannel.ResultHolder holder = (BrowserPaymentChannel.ResultHolder) target;
				Throwable e = (Throwable) o;
				Bundle bundle = holder.bundle;
				// The origin tag is written into the holder's bundle before reporting so the
				// report carries it; a null throwable is reported with an empty message.
				bundle.putString("from", "chromeTab");
				EventReporter.reportOtherPaymentPurchaseVerify("failed", "verify failed", bundle, e != null ? e.getMessage() : "");
				holder.reportResult("failed", "exception");
				break;
			}
			case 6: {
				BrowserPaymentActivity activity = (BrowserPaymentActivity) target;
				VCProto.PaymentVerifyResponse response = (VCProto.PaymentVerifyResponse) o;
				String result = "failed";
				Objects.toString(response);
				// Success needs both status 1 and a payStatus of TXN_SUCCESS; a null response, or
				// status 1 with any other payStatus, finishes as failed.
				if (response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
					// Account info is stored in the session before finishWithResult runs on the
					// success path.
					account.AppSession.getInstance().setAccountInfo(response.accountInfo);
					result = "success";
					activity.finishWithResult("success", "success");
				} else {
					activity.finishWithResult("failed", "exception");
				}
				// The tag is added after the activity is told to finish, and the verify report
				// uses the result worked out above.
				activity.extras.putString("from", "paymentVerify");
				EventReporter.reportOtherPaymentPurchaseVerify(result, null, activity.extras, null);
				break;
			}
			case 7: {
				MiAbsMessageFragment fragment = (MiAbsMessageFragment) target;
				co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) o;
				// Peer info is reloaded first, then the read work for the thread runs as an
				// observable handed to ApiExecutor rather than inline.
				fragment.loadPeerInfo(true);
				ThreadReadObservable source = new ThreadReadObservable(thread);
				ApiExecutor.execute(new ObservableCreate<>(source));
				break;
			}
			case 8: {
				DelayedHideAnimationListener listener = (DelayedHideAnimationListener) target;
				listener.fragment.hideTranslateTip();
				break;
			}
			case 9: {
				((TranslateMessage) target).setTranslateState(TranslateState.TranslateFailed);
				break;
			}
			case 12: {
				LikeListFragment fragment = (LikeListFragment) target;
				VeegoProto.EvaluateLikeListResponse response = (VeegoProto.EvaluateLikeListResponse) o;
				if (UIHelper.isValidActivity(fragment.getContext()) && fragment.recyclerBinding != null) {
					OneRecyclerBinding binding = fragment.recyclerBinding;
					if (binding != null) {
						if (response != null && response.status == 1) {
							// An empty nextPageJid means no further page, so load-more is turned
							// off; a response with 20 cards and a non-empty jid keeps it on.
							boolean hasMore = !TextUtils.isEmpty(response.nextPageJid);
							fragment.recyclerBinding.recyclerView.setLoadMoreEnabled(hasMore);
							ArrayList<Object> list = new ArrayList<>();
							for (VeegoProto.VeegoCard card : response.cards) {
								LikeItem item = new LikeItem();
								item.card = card;
								list.add(item);
							}
							// An empty lastJid marks the first page: the list is replaced, and an
							// empty first page stops load-more and shows empty state 1; later
							// pages are appended instead.
							if (TextUtils.isEmpty(fragment.lastJid)) {
								fragment.recyclerBinding.recyclerView.setData(list);
								if (list.isEmpty()) {
									fragment.recyclerBinding.recyclerView.stopLoadingMore();
									fragment.updateEmptyState(1);
								}
							} else {
								fragment.recyclerBinding.recyclerView.addData(list);
							}
							// The returned jid becomes the cursor, so the next response is treated
							// as a follow-on page until lastJid is emptied again.
							fragment.lastJid = response.nextPageJid;
							fragment.reloadLikeStatus();
						} else {
							// On a null response or a status other than 1, refreshing and
							// loading-more both stop, empty state -1 is shown, and lastJid keeps
							// its old value.
							binding.recyclerView.stopRefreshing();
							fragment.recyclerBinding.recyclerView.stopLoadingMore();
							fragment.updateEmptyState(-1);
						}
					}
				}
				break;
			}
			case 13: {
				((MaintenanceStatusManager) target).maintenanceShown.set(false);
				break;
			}
			case 14: {
				Fragment fragment = (MatchCardDialog) target;
				// The sheet is shown first and its items are added only when the created sheet is
				// passed back to the listener.
				BottomSelectDialog dialog = BottomSelectDialog.newInstance();
				dialog.show(fragment.getChildFragmentManager(), "BottomSelectDialog");
				dialog.onCreatedListener = sheet -> {
					// The card's sheet: report, divider, block, then cancel (the card's report and
					// block-confirm listeners are built only here).
					sheet.addItem(fragment.getString(com.pelvario.live.chat.R.string.report), new com.pelvario.live.chat.module.match.fachat.MatchDialogClickListener((MatchCardDialog) fragment, 1));
					sheet.addDivider();
					sheet.addItem(fragment.getString(com.pelvario.live.chat.R.string.block), new com.pelvario.live.chat.module.match.fachat.MatchClickListener((MatchCardDialog) fragment, 1));
					sheet.addSpacer();
					sheet.addGrayItem(fragment.getString(com.pelvario.live.chat.R.string.cancel), null);
				};
				break;
			}
			case 16: {
				// The target is declared as the base list fragment but must be a
				// RecentConversationListFragment for this case.
				MiConversationListFragment fragment = (MiConversationListFragment) target;
				((RecentConversationListFragment) fragment).reloadConversations();
				break;
			}
			case 17: {
				MessageListViewModel viewModel = (MessageListViewModel) target;
				Boolean loaded = (Boolean) o;
				// Unboxing requires a non-null o; true asks for a refresh, while false posts an
				// update of type 4 with an empty item list to observers of updates.
				if (loaded) {
					viewModel.postRefresh();
				} else {
					ListUpdate update = new ListUpdate();
					update.items = new ArrayList<>();
					update.type = 4;
					viewModel.updates.postValue(update);
				}
				break;
			}
			case 19: {
				BaseMvvmFragment fragment = (CompleteProfileFragment) target;
				fragment.hideLoading();
				break;
			}
			case 20: {
				BaseMvvmFragment fragment = (UserEditFragment) target;
				fragment.hideLoading();
				break;
			}
			default: {
				// Fallback for every type not listed above: loading is hidden before the dialog
				// appears, and a null user gives an empty name.
				ViolationActivity activity = (ViolationActivity) target;
				User user = (User) o;
				activity.hideLoading();
				activity.showSystemDialog(user != null ? user.getName() : "");
				break;
			}
		}
	}

	/**
	 * When the countdown ring stops, this performs a click on textView6, so its click listener
	 * runs as if it had been tapped.
	 */
	@Override
	public void onStop() {
		((RemainTimeView) target).binding.textView6.performClick();
	}

	@Override
	public void subscribe(ObservableEmitter emitter) {
		// Case 11 emits the target array once and completes, case 22 emits one bitmap, and the
		// fallback emits at most one advertising id and then completes.
		switch (type) {
			case 11: {
				VCProto.AnchorInfo[] infos = (VCProto.AnchorInfo[]) this.target;
				ObservableEmitter createEmitter = (ObservableEmitter) emitter;
				createEmitter.onNext(infos);
				createEmitter.onComplete();
				return;
			}
			case 22: {
				// The photo file is decoded at full size before any scaling.
				Bitmap bitmap = BitmapFactory.decodeFile(((RegisterNameActivity) this.target).photoFile.getAbsolutePath());
				// Only width is checked: a 640x480 photo is cropped and scaled to a 320x320
				// thumbnail, while a 300x900 photo passes on as decoded.
				Bitmap scaled = bitmap.getWidth() > 320 ? ThumbnailUtils.extractThumbnail(bitmap, 320, 320)
						: bitmap;
				((ObservableEmitter) emitter).onNext(scaled);
				return;
			}
			default: {
				AnalyticsTracker tracker = (ThinkingAnalyticsManager) this.target;
				// The manufacturer string decides whether the id comes from secure settings or
				// from the advertising-id client.
				boolean isAmazon = "Amazon".equals(Build.MANUFACTURER);
				Context context = tracker.context;
				String advertisingId;
				if (isAmazon) {
					// Amazon devices expose the advertising id through secure settings
					advertisingId = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
				} else {
					advertisingId = null;
					try {
						// The client class is found by reflection, so when it is absent the
						// exception is swallowed and advertisingId stays null.
						Object info = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient").getMethod("getAdvertisingIdInfo", Context.class)
								.invoke(null, context);
						advertisingId = (String) info.getClass().getMethod("getId").invoke(info);
					} catch (Exception e) {
						// no advertising id available
					}
				}
				// A null or empty id emits nothing, so the subscriber sees only completion.
				if (!TextUtils.isEmpty(advertisingId)) {
					((ObservableEmitter) emitter).onNext(advertisingId);
				}
				((ObservableEmitter) emitter).onComplete();
				return;
			}
		}
	}

	@Override
	public void onCreated(BottomSelectDialog bottomSelectDialog) {
		// Sheet order is report, divider, block, spacer, then a gray cancel item with no click
		// handler.
		Fragment fragment = (UserDetailFragment) target;
		bottomSelectDialog.addItem(fragment.getString(com.pelvario.live.chat.R.string.report), new com.google.android.material.textfield.ScreenClickHandlers(fragment, 13));
		bottomSelectDialog.addDivider();
		bottomSelectDialog.addItem(fragment.getString(com.pelvario.live.chat.R.string.block), new IntentClickHandler(fragment, 11));
		bottomSelectDialog.addSpacer();
		bottomSelectDialog.addGrayItem(fragment.getString(com.pelvario.live.chat.R.string.cancel), null);
	}

	/**
	 * Opens or creates the helper's database for writing; SQLiteOpenHelper may run its create or
	 * upgrade callbacks during this call.
	 */
	@Override
	public Object produce() {
		return ((SQLiteOpenHelper) target).getWritableDatabase();
	}
}

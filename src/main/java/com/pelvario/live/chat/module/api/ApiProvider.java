/*
 * Turns named server calls into RxJava streams or callback requests for the app's protobuf API.
 * Each public method fills a RequestParams map and gives ApiClient.requestApi the call name plus a
 * function. That function receives the string ApiClient supplies for the name, builds a
 * MessageNano from the name and params with the shared DefaultRequestBuilder, and calls the
 * matching ApiRepository method with both. Observable methods hand that stream straight to the
 * caller. Callback methods go through request, which runs it with ApiExecutor and turns the
 * response's status field into onSuccess or onFail. Friend invitations run on their own thread
 * pool, and the payment channel query first combines a UPI intent check with cached installed-app
 * data.
 */
package com.pelvario.live.chat.module.api;

import io.reactivex.internal.functions.Functions;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.protobuf.nano.MessageNano;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.chat.model.UnlockMessageModel;
import com.pelvario.live.chat.module.messages.FriendListCache;
import com.pelvario.live.chat.utility.DensityUtils;

import analytics.EventReporter;
import executor.ApiExecutor;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import com.trello.rxlifecycle3.LifecycleTransformer;
import app.login.LoginParams;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import app.payment2.IntentChannelResolver;
import payment.cache.PaymentChannelManager;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import account.AppSession;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and nothing is instantiated. The only shared state is the request builder
 * and the friends scheduler, and both are set once when the class loads.
 */
public class ApiProvider {
	private static final String TAG = "ApiProvider";
	
	/**
	 * One builder serves every method. It is called inside each request function, so a MessageNano
	 * is built only when ApiClient applies that function, from the params as they stand at that
	 * moment, not when the public method returns.
	 */
	private static DefaultRequestBuilder requestBuilder = DefaultRequestBuilder.create();
	
	
	/**
	 * Maps a call name to its ApiRepository method and is used only by request. Each branch
	 * returns the repository's observable typed as Object, and request casts it to Observable<T>
	 * without a check. The caller must therefore choose T to match the branch, for example
	 * ApiCallback<VCProto.LoginResponse> for "login"; a mismatch is not detected here. Every name
	 * that request receives in this class has a case below.
	 */
	private static Object requestByName(@NonNull  String name, @NonNull String url, MessageNano messageNano) {
		switch (name) {
			case "get_anchor_card_info":
				return ApiRepository.getApi().requestCardInfo(url, messageNano);
			case "evaluate_like_num":
				return ApiRepository.getApi().requestLikeNumber(url, messageNano);
			case "account_info":
				return ApiRepository.getApi().requestAccountService(url, messageNano);
			case "rating":
				return ApiRepository.getApi().requestRating(url, messageNano);
			case "user_click_like":
				return ApiRepository.getApi().requestUserClickLike(url, messageNano);
			case "unlock_private":
				return ApiRepository.getApi().requestUnlockMessage(url, messageNano);
			case "main_info":
				return ApiRepository.getApi().requestMainInfo(url, messageNano);
			case "livetoken":
				return ApiRepository.getApi().requestLiveToken(url, messageNano);
			case "get_vcard":
				return ApiRepository.getApi().requestVCard(url, messageNano);
			case "usr_pwd_login":
				return ApiRepository.getApi().requestUserPwdLogin(url, messageNano);
			case "update_vcard":
				return ApiRepository.getApi().requestUpdateVCard(url, messageNano);
			case "record_profile_update":
				return ApiRepository.getApi().requestRecordProfileUpdate(url, messageNano);
			case "check_work_info":
				return  ApiRepository.getApi().requestWorkInfo(url, messageNano);
			case "confirm_work":
				return ApiRepository.getApi().requestConfirmWork(url, messageNano);
			case "rank":
				return ApiRepository.getApi().requestRank(url, messageNano);
			case "video_upload_service":
				return ApiRepository.getApi().requestUploadVideo(url, messageNano);
			case "msg_auto_greet_list":
				return ApiRepository.getApi().requestMsgAutoGreetList(url, messageNano);
			case "user_msg_auto_greet":
				return ApiRepository.getApi().requestMsgAutoGreetReply(url, messageNano);
			// The "version_migrate" name goes to the repository's requestMigrate. The public
			// requestMigrate of this class instead sends "get_migrate_code" through
			// requestMigrateCode, so the two must not be confused when adding cases.
			case "version_migrate":
				return ApiRepository.getApi().requestMigrate(url, messageNano);
			// This callback name differs from the public requestFaceAnchors(RequestParams), which
			// sends "match_anchor_list_hot" through requestAnchorMatch. Only the callback overload
			// reaches this case.
			case "match_qc_videos_v2":
				return ApiRepository.getApi().requestFaceAnchors(url, messageNano);
			case "set_friend_video_price":
				return ApiRepository.getApi().requestChangeGoddessVideoChatPrice(url, messageNano);
			case "signout":
				return ApiRepository.getApi().requestLogout(url, messageNano);
			case "login":
				return ApiRepository.getApi().requestLogin(url, messageNano);
		}
		// Reached for any name without a case above; request's function then returns null to
		// ApiClient.
		return null;
	}
	
	/**
	 * Shared path for the callback-style methods. The lifecycle may be null, as
	 * requestUnlockMessage, requestRating and requestLiveToken pass it, and it goes to
	 * ApiExecutor.execute unchanged. The params may also be null. The Disposable from execute is
	 * returned so callers can cancel, although several public wrappers discard it.
	 */
	private static <T> io.reactivex.disposables.Disposable request(LifecycleTransformer lifecycle,
			String name, RequestParams params, ApiCallback<T> callback) {
		// The same name is used twice: ApiClient resolves the string for it, and the function
		// reuses it to build the message and to pick the repository method. This keeps the
		// endpoint, the message type and the response type in step.
		Observable<T> observable = ApiClient.requestApi(name, (Function<String, Observable<T>>) s -> {
			MessageNano messageNano = requestBuilder.buildRequest(name, params);
			return (Observable<T>) requestByName(name, s, messageNano);
		});
		return ApiExecutor.execute(observable, lifecycle, new Consumer<T>() {
			@Override
			public void accept(T response) throws Exception {
				// A null callback discards the outcome, but the request has still been sent.
				if (callback == null) return;
				if (response != null) {
					// Starts at 1 so that a response type without a public status field, or any
					// reflection failure, counts as success; the exception is only printed.
					int status = 1;
					try {
						// getField finds public fields only, inherited ones included. getInt
						// accepts byte, short, char and int fields; a field of any other type
						// throws and leaves the default of 1 in place.
						Field field = response.getClass().getField("status");
						status = field.getInt(response);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Only status 1 is success. A response with status 0 reaches onFail as
					// "status: 0", and status 2 as "status: 2"; the response object itself is not
					// passed to onFail.
					if (status == 1) {
						callback.onSuccess(response);
					} else {
						callback.onFail("status: " + status);
					}
				} else {
					// A null response is reported as a failure rather than as a success with no
					// data.
					callback.onFail("empty response");
				}
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				// Failures from URL resolution, message building or the network all end here. The
				// callback gets only the throwable's message, which may be null.
				if (callback != null) {
					callback.onFail(throwable.getMessage());
				}
			}
		});
	}
	
	/**
	 * Assigned once in the static initializer and used only by friendInvite.
	 */
	private static Scheduler friendsApiScheduler;
	
	static {
		// Core size 0, at most 100 threads, zero keep-alive and an unbounded LinkedBlockingQueue.
		// ThreadPoolExecutor queues every task and starts a worker only when none exists, so
		// friend calls run one after another on a single thread. That thread exits as soon as the
		// queue is empty. The rejection handler reports event_friends_action_error and runs only
		// when the executor refuses a task, such as after shutdown.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(
				0, 100, 0L, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<>(),
				(r, executor1) -> EventReporter.reportEvent("event_friends_action_error", EventReporter.createParams()));
		// Schedulers.from wraps the pool as an RxJava Scheduler, which friendInvite passes to
		// ApiClient.requestApi.
		friendsApiScheduler = Schedulers.from(executor);
	}
	
	@NonNull
	public static Observable<FriendListCache> requestAccountServiceInternal(RequestParams requestParams, FriendListCache friendListCache) {
		return requestAccountService(requestParams).flatMap(new ApiResultHandler(friendListCache, 0));
	}

	/**
	 * Returns Observable.just so it can be the body of a flatMap step. Both maps are replaced, not
	 * cleared: a holder of the old map keeps the old data, and accounts absent from this response
	 * drop out. A null response or accountInfo array leaves both maps empty. Entries with a null
	 * info or userAccount are skipped. A repeated jid keeps its last entry, e.g. two entries for
	 * jid A with paid false and then true leave cardsByJid[A] true.
	 */
	static Observable<FriendListCache> handleAccountService(FriendListCache friendListCache, VCProto.AccountServiceResponse response) {
			// Rebuilds the paid state and gems balance of every account, keyed by jid
			friendListCache.cardsByJid = new ArrayMap<>();
			friendListCache.cardsById = new ArrayMap<>();
			if (response != null && response.accountInfo != null) {
				for (VCProto.AccountInfo info : response.accountInfo) {
					if (info != null && info.userAccount != null) {
						friendListCache.cardsByJid.put(info.jid, info.userAccount.paid);
						// cardsById is also keyed by jid, not by a numeric id. The gems balance is
						// stored through an (int) cast, which truncates any value wider than int.
						friendListCache.cardsById.put(info.jid, (int) info.userAccount.gemsBalance);
					}
				}
			}
			return Observable.just(friendListCache);
	}
	
	@NonNull
	public static Observable<VCProto.AccountServiceResponse> requestAccountService(RequestParams requestParams) {
		return ApiClient.requestApi("account_info", new Function<String, Observable<VCProto.AccountServiceResponse>>() {
			@Override
			public Observable<VCProto.AccountServiceResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("account_info", requestParams);
				return ApiRepository.getApi().requestAccountService(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Callback form through request, so onSuccess fires only for status 1. It ignores the
	 * Disposable that request returns.
	 */
	public static void requestAccountService(LifecycleTransformer lifecycleTransformer, RequestParams requestParams,
			ApiCallback<VCProto.AccountServiceResponse> callback) {
		request(lifecycleTransformer, "account_info", requestParams, callback);
	}
	
	@NonNull
	public static Observable<VCProto.EventsControlResponse> requestBIEvents() {
		RequestParams requestParams = RequestParams.create();
		return ApiClient.requestApi("get_event_control", new Function<String, Observable<VCProto.EventsControlResponse>>() {
			@Override
			public Observable<VCProto.EventsControlResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("get_event_control", requestParams);
				return ApiRepository.getApi().requestBIEvents(baseUrl, messageNano);
			}
		});
	}
	
	@NonNull
	public static Observable<VeegoProto.LiveTokenResponse> requestLiveToken() {
		RequestParams requestParams = RequestParams.create();
		return ApiClient.requestApi("livetoken", new Function<String, Observable<VeegoProto.LiveTokenResponse>>() {
			@Override
			public Observable<VeegoProto.LiveTokenResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("livetoken", requestParams);
				return ApiRepository.getApi().requestLiveToken(baseUrl, messageNano);
			}
		});
	}
	
	@NonNull
	public static Observable<VCProto.VCardResponse> requestVCard() {
		return ApiClient.requestApi("get_vcard", new Function<String, Observable<VCProto.VCardResponse>>() {
			@Override
			public Observable<VCProto.VCardResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("get_vcard", null);
				return ApiRepository.getApi().requestVCard(baseUrl, messageNano);
			}
		});
	}
	
	@NonNull
	public static Observable<VCProto.AnchorListHotResponse> requestAnchorListHot(RequestParams requestParams) {
		return ApiClient.requestApi("anchor_list_hot", new Function<String, Observable<VCProto.AnchorListHotResponse>>() {
			@Override
			public Observable<VCProto.AnchorListHotResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("anchor_list_hot", requestParams);
				return ApiRepository.getApi().requestAnchorListHot(s, messageNano);
			}
		});
	}
	
	@NonNull
	public static Observable<VCProto.AnchorListMatchResponse> requestFaceAnchors(RequestParams requestParams) {
		return ApiClient.requestApi("match_anchor_list_hot", new Function<String, Observable<VCProto.AnchorListMatchResponse>>() {
			@Override
			public Observable<VCProto.AnchorListMatchResponse> apply(String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("match_anchor_list_hot", requestParams);
				return ApiRepository.getApi().requestAnchorMatch(baseUrl, messageNano);
			}
		});
	}
	
	@NonNull
	public static Observable<VCProto.QueryMatchRemainingResponse> requestCardVideoRemaining() {
		return ApiClient.requestApi("like_query_match_remaining", new Function<String, Observable<VCProto.QueryMatchRemainingResponse>>() {
			@Override
			public Observable<VCProto.QueryMatchRemainingResponse> apply(String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("like_query_match_remaining", null);
				return ApiRepository.getApi().requestMatchSwipeCount(baseUrl, messageNano);
			}
		});
	}
	
	@NonNull
	public static Observable<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining() {
		return ApiClient.requestApi("reduce_card_video_remaining", new Function<String, Observable<VCProto.ReduceCardVideoRemainingResponse>>() {
			@Override
			public Observable<VCProto.ReduceCardVideoRemainingResponse> apply(String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("reduce_card_video_remaining", null);
				return ApiRepository.getApi().requestReduceCardVideoRemaining(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Copies five fields of the model into params; targetJid is camelCase while message_id is
	 * snake_case, and those keys must stay as written. A null lifecycle is passed, so the request
	 * is not tied to any screen and runs until it finishes or the returned Disposable is disposed.
	 */
	public static io.reactivex.disposables.Disposable requestUnlockMessage(@NonNull UnlockMessageModel unlockMessageModel,
			ApiCallback<VCProto.UnlockPrivateResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("price", unlockMessageModel.price);
		params.put("message_id", unlockMessageModel.messageId);
		params.put("targetJid", unlockMessageModel.targetJid);
		params.put("category", unlockMessageModel.category);
		params.put("url", unlockMessageModel.url);
		
		return request(null, "unlock_private", params, callback);
	}
	
	public static void requestConfirmWork(LifecycleTransformer lifecycleTransformer,
			ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		request(lifecycleTransformer, "confirm_work", null, callback);
	}
	
	/**
	 * Forwards the caller's params to friend_request_list. The response comes back raw, without
	 * the status check that request applies.
	 */
	public static Observable<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(RequestParams requestParams) {
		return ApiClient.requestApi("friend_request_list", new Function<String, Observable<VeegoProto.GetFriendRequestListResponse>>() {
			@Override
			public Observable<VeegoProto.GetFriendRequestListResponse> apply(String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("friend_request_list", requestParams);
				return ApiRepository.getApi().requestFriendRequestListResponse(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Wraps the single type in a one-element array so the server always receives infoType as an
	 * array; for example, infoType 3 is sent as {3}. The callback is typed ConfirmWorkResponse, as
	 * in requestConfirmWork.
	 */
	public static void requestRecordProfileUpdate(LifecycleTransformer lifecycleTransformer,
			int infoType,
			ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("infoType", new int[]{infoType});
		request(lifecycleTransformer, "record_profile_update", requestParams, callback);
	}
	
	/**
	 * Array overload of the same call. It sends the caller's array as infoType without checking
	 * for null or empty.
	 */
	public static void requestRecordProfileUpdate(LifecycleTransformer lifecycleTransformer,
			int[] infoType,
			ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("infoType", infoType);
		request(lifecycleTransformer, "record_profile_update", requestParams, callback);
	}
	
	/**
	 * Callback form of get_vcard with null params.
	 */
	public static void requestVCard(@NonNull LifecycleTransformer lifecycleTransformer,
			ApiCallback<VCProto.VCardResponse> callback) {
		request(lifecycleTransformer, "get_vcard", null, callback);
	}
	
	/**
	 * Callback form of update_vcard; the VCard goes into params under the key "vcard".
	 */
	public static void requestUpdateVCard(@NonNull LifecycleTransformer lifecycleTransformer,
			VCProto.VCard vCard, ApiCallback<VCProto.UpdateVCardResponse> callback) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("vcard", vCard);
		request(lifecycleTransformer, "update_vcard", requestParams, callback);
	}
	
	/**
	 * Stream form of update_vcard. It builds the same "vcard" entry as the callback form but skips
	 * the status check.
	 */
	public static Observable<VCProto.UpdateVCardResponse> requestUpdateVCard(@NonNull VCProto.VCard vCard) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("vcard", vCard);
		return ApiClient.requestApi("update_vcard", new Function<String, Observable<VCProto.UpdateVCardResponse>>() {
			@Override
			public Observable<VCProto.UpdateVCardResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("update_vcard", requestParams);
				return ApiRepository.getApi().requestUpdateVCard(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends the user id and password under userId and password through request, so onSuccess
	 * requires status 1.
	 */
	public static void requestUserPwdLogin(@NonNull LifecycleTransformer lifecycleTransformer,
			String userId, String password,
			ApiCallback<VCProto.UserPwdLoginResponse> callback) {
		
		RequestParams requestParams = RequestParams.create();
		requestParams.put("userId", userId);
		requestParams.put("password", password);
		request(lifecycleTransformer, "usr_pwd_login", requestParams, callback);
	}
	
	/**
	 * Copies four LoginParams fields as they are, nulls included; requestRealMigrate instead
	 * replaces null openId and loginToken with an empty string.
	 */
	public static void requestLogin(@NonNull LifecycleTransformer lifecycleTransformer,
			@NonNull LoginParams loginParams,
			ApiCallback<VCProto.LoginResponse> callback) {
		
		RequestParams requestParams = RequestParams.create();
		requestParams.put("openId", loginParams.openId);
		requestParams.put("loginToken", loginParams.loginToken);
		requestParams.put("loginChannel", loginParams.loginChannel);
		requestParams.put("jid", loginParams.jid);
		
		request(lifecycleTransformer, "login", requestParams, callback);
	}
	
	/**
	 * Builds the same params as the callback form, then delegates to requestLogin(RequestParams).
	 * The lifecycle transformer is composed onto ApiClient's stream, so emissions stop when the
	 * bound lifecycle ends.
	 */
	public static Observable<VCProto.LoginResponse> requestLogin(LifecycleTransformer lifecycleTransformer,
			LoginParams loginParams) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("openId", loginParams.openId);
		requestParams.put("loginToken", loginParams.loginToken);
		requestParams.put("loginChannel", loginParams.loginChannel);
		requestParams.put("jid", loginParams.jid);
		return requestLogin(requestParams).compose(lifecycleTransformer);
	}
	
	/**
	 * Base stream for login that the lifecycle overload builds on.
	 */
	public static Observable<VCProto.LoginResponse> requestLogin(RequestParams requestParams) {
		return ApiClient.requestApi("login", new Function<String, Observable<VCProto.LoginResponse>>() {
			@Override
			public Observable<VCProto.LoginResponse> apply(String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("login", requestParams);
				return ApiRepository.getApi().requestLogin(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * This is the one method here that creates its RequestParams inside the function, so each
	 * application of the function builds from a fresh empty map.
	 */
	public static Observable<VCProto.LoginTypeResponse> requestLoginType() {
		return ApiClient.requestApi("login_type", new Function<String, Observable<VCProto.LoginTypeResponse>>() {
			@Override
			public Observable<VCProto.LoginTypeResponse> apply(String baseUrl) throws Exception {
				RequestParams requestParams = RequestParams.create();
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("login_type", requestParams);
				return ApiRepository.getApi().requestLoginType(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Signs out through request with null params; the lifecycle argument is required.
	 */
	public static void requestLogout(@NonNull LifecycleTransformer lifecycleTransformer,
			ApiCallback<VCProto.LogoutResponse> callback) {
		
		request(lifecycleTransformer, "signout", null, callback);
	}
	
	
	/**
	 * Bypasses request. The consumer receives every response, including ones with a status other
	 * than 1. Errors only go to ImageLoader.logError, and nothing is returned, so only the
	 * lifecycle can stop the call.
	 */
	public static void requestWorkInfo(@NonNull LifecycleTransformer<VCProto.CheckWorkInfoResponse> lifecycleTransformer,
			String targetJid,
			@NonNull Consumer<VCProto.CheckWorkInfoResponse> consumer) {
		
		RequestParams requestParams =  RequestParams.create();
		requestParams.put("targetJid",  targetJid);
		Observable<VCProto.CheckWorkInfoResponse> observable = ApiClient.requestApi("check_work_info",
				new Function<String, Observable<VCProto.CheckWorkInfoResponse>>() {
			@Override
			public Observable<VCProto.CheckWorkInfoResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("check_work_info", requestParams);
				return ApiRepository.getApi().requestWorkInfo(baseUrl, messageNano);
			}
		});
		
		ApiExecutor.execute(observable, lifecycleTransformer, consumer, throwable -> util.ImageLoader.logError(throwable));
	}
	
	/**
	 * Callback form of main_info with null params.
	 */
	public static void requestMainInfo(LifecycleTransformer lifecycleTransformer,
			ApiCallback<VCProto.MainInfoResponse> callback) {
		request(lifecycleTransformer, "main_info", null, callback);
	}
	
	/**
	 * Stream form of main_info, also with null params and without a status check.
	 */
	public static Observable<VCProto.MainInfoResponse> requestMainInfo() {
		
		return ApiClient.requestApi("main_info", new Function<String, Observable<VCProto.MainInfoResponse>>() {
			@Override
			public Observable<VCProto.MainInfoResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("main_info", null);
				return ApiRepository.getApi().requestMainInfo(url, messageNano);
			}
		});
	}
	
	/**
	 * Sends targetJid to get_anchor_card_info through request and returns the Disposable, so the
	 * caller can cancel it.
	 */
	public static io.reactivex.disposables.Disposable requestCardInfo(LifecycleTransformer lifecycleTransformer,
			String targetJid,
			ApiCallback<VeegoProto.AnchorCardInfoResponse> callback) {
		
		RequestParams requestParams = RequestParams.create();
		requestParams.put("targetJid", targetJid);
		return request(lifecycleTransformer, "get_anchor_card_info", requestParams, callback);
	}
	
	/**
	 * Sends match_type_check with null params through the repository's requestDefaultMatchType.
	 */
	public static Observable<VCProto.MatchTypeCheckResponse> requestDefaultMatchType() {
		return ApiClient.requestApi("match_type_check",
				new Function<String, Observable<VCProto.MatchTypeCheckResponse>>() {
					@Override
					public Observable<VCProto.MatchTypeCheckResponse> apply(String baseUrl) throws Exception {
						MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("match_type_check", null);
						return ApiRepository.getApi().requestDefaultMatchType(baseUrl, messageNano);
					}
				});
	}
	
	/**
	 * Unlike the other methods, the function comes from an ApiSwitchFunction built with 0 rather
	 * than an inline function.
	 */
	public static Observable<VCProto.GetMatchCountResponse> requestFreeMatchCount() {
		return ApiClient.requestApi("free_match_receive", new ApiSwitchFunction(0));
	}

	/**
	 * Package-private helper that builds the free_match_receive message with null params and calls
	 * the repository with the string it is given.
	 */
	static Observable<VCProto.GetMatchCountResponse> invokeFreeMatchCountRequest(String baseUrl) {
		MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("free_match_receive", null);
		return ApiRepository.getApi().requestFreeMatchCount(baseUrl, messageNano);
	}
	
	/**
	 * Sends draw_activity with null params.
	 */
	public static Observable<VCProto.DrawActivityResponse> requestDrawActivity() {
		return ApiClient.requestApi("draw_activity", new Function<String, Observable<VCProto.DrawActivityResponse>>() {
			@Override
			public Observable<VCProto.DrawActivityResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("draw_activity", null);
				return ApiRepository.getApi().requestDrawActivity(s, messageNano);
			}
		});
	}
	
	/**
	 * put returns the params object, so the calls chain. rankType is fixed to 1 and index carries
	 * the caller's start position; the Disposable from request is ignored.
	 */
	public static void requestTopFans(@NonNull LifecycleTransformer lifecycleTransformer, int startIndex, ApiCallback<VCProto.RankResponse> callback) {
		request(lifecycleTransformer, "rank", RequestParams.create().put("rankType", 1).put("index", startIndex), callback);
	}
	
	/**
	 * Despite the name, the request goes out through ApiClient under payment_report with the
	 * caller's params, and the response is returned raw.
	 */
	public static Observable<VCProto.PaymentReportResponse> updatePaymentReport(RequestParams requestParams) {
		return ApiClient.requestApi("payment_report", new Function<String, Observable<VCProto.PaymentReportResponse>>() {
			@Override
			public Observable<VCProto.PaymentReportResponse> apply(String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("payment_report", requestParams);
				return ApiRepository.getApi().requestPaymentReport(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Passes a null lifecycle, so the rating request is not tied to any screen. The Disposable is
	 * discarded, so it cannot be cancelled from here.
	 */
	public static void requestRating(String country_code, int rating, String feedback,
			ApiCallback<VCProto.RatingResponse> callback) {
		
		RequestParams requestParams = RequestParams.create();
		requestParams.put("country_code", country_code);
		requestParams.put("rating", rating);
		requestParams.put("feedback", feedback);
		request(null, "rating", requestParams, callback);
	}
	
	/**
	 * The same name has a case in requestByName, but this stream form builds its own function and
	 * skips request's status check.
	 */
	public static Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(@NonNull RequestParams requestParams) {
		return ApiClient.requestApi("set_friend_video_price", new Function<String, Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse>>() {
			@Override
			public Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> apply(String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("set_friend_video_price", requestParams);
				return ApiRepository.getApi().requestChangeGoddessVideoChatPrice(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Uses new RequestParams() instead of RequestParams.create(), and the empty object is captured
	 * by the function.
	 */
	public static Observable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken() {
		RequestParams requestParams = new RequestParams();
		return ApiClient.requestApi("payment_history_token", new Function<String, Observable<VCProto.PaymentHistoryTokenResponse>>() {
			@Override
			public Observable<VCProto.PaymentHistoryTokenResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("payment_history_token", requestParams);
				return ApiRepository.getApi().requestPaymentToken(s, messageNano);
			}
		});
	}
	
	/**
	 * Waits before even resolving the confirm call. Observable.just emits a placeholder, delay
	 * holds it on RxJava's computation scheduler, and only then does flatMap call
	 * ApiClient.requestApi. For example, delaySecond 5 means nothing is resolved or sent for 5
	 * seconds after subscription. With delaySecond 0 the item still passes through delay, so later
	 * steps run on the computation scheduler.
	 */
	public static Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(@NonNull RequestParams params,
			int delaySecond) {
		return Observable.just(new Object())
				.delay(delaySecond, TimeUnit.SECONDS)
				.flatMap(new Function<Object, Observable<VCProto.PaymentVerifyResponse>>() {
					@Override
					public Observable<VCProto.PaymentVerifyResponse> apply(Object o) throws Exception {
						return ApiClient.requestApi("confirm", new Function<String, Observable<VCProto.PaymentVerifyResponse>>() {
							@Override
							public Observable<VCProto.PaymentVerifyResponse> apply(String baseUrl) throws Exception {
								MessageNano messageNano = requestBuilder.buildRequest("confirm", params);
								return ApiRepository.getApi().requestPaymentVerify(baseUrl, messageNano);
							}
						});
					}
				});
	}
	
	/**
	 * Immediate form of the confirm call, with the same params and the same repository method as
	 * the delayed one.
	 */
	public static Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(@NonNull RequestParams params) {
		return ApiClient.requestApi("confirm", new Function<String, Observable<VCProto.PaymentVerifyResponse>>() {
			@Override
			public Observable<VCProto.PaymentVerifyResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("confirm", params);
				return ApiRepository.getApi().requestPaymentVerify(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Sends iab_verify with the caller's params; the response comes back raw.
	 */
	public static Observable<VCProto.IABVerifyResponse> requestIabVerify(@NonNull RequestParams params) {
		return ApiClient.requestApi("iab_verify", new Function<String, Observable<VCProto.IABVerifyResponse>>() {
			@Override
			public Observable<VCProto.IABVerifyResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("iab_verify", params);
				return ApiRepository.getApi().requestIabVerify(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends create_order with the caller's params; the response comes back raw.
	 */
	public static Observable<VCProto.PaymentOrderResponse> requestPaymentOrder(@NonNull RequestParams params) {
		return ApiClient.requestApi("create_order", new Function<String, Observable<VCProto.PaymentOrderResponse>>() {
			@Override
			public Observable<VCProto.PaymentOrderResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("create_order", params);
				return ApiRepository.getApi().requestPaymentOrder(s, messageNano);
			}
		});
	}
	
	/**
	 * Builds the payment_channels_v2 params from two sources and sends them through a
	 * FriendThreadMapper built with 2. IntentChannelResolver.reportComponents runs as soon as this
	 * method is called. Both sources run only on subscription, on the io scheduler.
	 */
	public static Observable<VCProto.PaymentChannelsV2Response> requestPaymentChannelV2() {
		Observable<Integer> intentCacheStore = createUpiResolveObservable();
		Observable<VCProto.InstalledAppInfo[]> installApps = createInstallAppObservable();
		IntentChannelResolver.reportComponents(App.instance, "get_channel");
		// zip pairs the single code emitted by createUpiResolveObservable with the single
		// installed-app array, so exactly one RequestParams is produced.
		Observable<RequestParams> combined = Observable.zip(intentCacheStore, installApps,
				(Integer intentResult, VCProto.InstalledAppInfo[] installedAppInfos) -> {
					RequestParams requestParams = new RequestParams();
					// Only code 1 counts as resolved; -3, -2, -1 and 0 all send false. The flag is
					// also stored on the PaymentChannelManager singleton, so it reflects the last
					// combination that ran.
					boolean resolved = intentResult == 1;
					requestParams.put("resolve_result", resolved);
					requestParams.put("install_info", installedAppInfos);
					PaymentChannelManager.getInstance().resolveResult = resolved;
					return requestParams;
				});
		// If zip fails, an empty RequestParams replaces the combined one. The channel request is
		// then still sent, but without resolve_result or install_info, and resolveResult is left
		// unchanged. Results are delivered on the Android main thread.
		return new ObservableOnErrorReturn<RequestParams>(combined, throwable -> new RequestParams())
				.flatMap(new FriendThreadMapper(2))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Package-private: sends the given params as payment_channels_v2. The stream returned is typed
	 * the same as requestPaymentChannelV2's.
	 */
	static Observable<VCProto.PaymentChannelsV2Response> sendRequestParams(RequestParams requestParams) {
		return ApiClient.requestApi("payment_channels_v2",
				new Function<String, Observable<VCProto.PaymentChannelsV2Response>>() {
					@Override
					public Observable<VCProto.PaymentChannelsV2Response> apply(String url) throws Exception {
						MessageNano messageNano = requestBuilder.buildRequest("payment_channels_v2", requestParams);
						return ApiRepository.getApi().requestPaymentChannel(url, messageNano);
					}
				});
	}

	// Emits -3 when no UPI schema is configured, -2 when the config is missing,
	// 1 when an app resolves the UPI intent, 0 when none does, and -1 on error.
	private static Observable<Integer> createUpiResolveObservable() {
		// Runs on subscription. It reads mainInfo from AppSession, builds a throwaway
		// PaymentChannel whose intentConfig carries the configured URI and app block list, and
		// asks IntentChannelResolver which packages can handle it.
		ObservableCreate<Integer> resolveSource = new ObservableCreate<>(emitter -> {
			ObservableEmitter createEmitter = emitter;
			VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
			if (mainInfo != null && mainInfo.commonConfig != null && mainInfo.commonConfig.upiIntentSchema != null) {
				String uri = mainInfo.commonConfig.upiIntentSchema.upiIntentSchema;

				// TextUtils.isEmpty treats both null and "" as empty, so either yields -3.
				if (TextUtils.isEmpty(uri)) {
					createEmitter.onNext(-3);
				} else {
					VCProto.PaymentChannel paymentChannel = new VCProto.PaymentChannel();
					paymentChannel.intentConfig = new VCProto.IntentConfig();
					paymentChannel.intentConfig.appBlockList = mainInfo.commonConfig.upiIntentSchema.appBlockList;
					paymentChannel.intentConfig.uRI = uri;

					List<String> packages = IntentChannelResolver.resolvePackages(App.instance, paymentChannel, "get_channel");
					// A null list and an empty list both count as unresolved; one or more packages
					// count as resolved.
					if (packages != null && packages.size() > 0) {
						createEmitter.onNext(1);
					} else {
						createEmitter.onNext(0);
					}
				}
			} else {
				createEmitter.onNext(-2);
			}

			// Completes after the single value so that zip can finish.
			createEmitter.onComplete();
		});
		TimeUnit unit = TimeUnit.SECONDS;
		Scheduler scheduler = Schedulers.computation();
		if (unit == null) {
			throw new NullPointerException("timeUnit is null");
		}
		if (scheduler == null) {
			throw new NullPointerException("scheduler is null");
		}
		// The source must emit within 3 seconds, timed on the computation scheduler. A slower
		// package query ends in a TimeoutException.
		Observable<Integer> limited = resolveSource.timeout(3L, unit, scheduler);
		// Any error, including that timeout, becomes -1, so this stream never errors and always
		// delivers one code.
		return new ObservableOnErrorReturn<>(limited, throwable -> -1);
	}

	/**
	 * Reads the installed-app list cached on PaymentChannelManager when this method is called, not
	 * on subscription. A null list becomes an empty array, so zip and the request never receive
	 * null.
	 */
	private static Observable<VCProto.InstalledAppInfo[]> createInstallAppObservable() {
		PaymentChannelManager manager = PaymentChannelManager.getInstance();
		return Observable.just(manager.installedApps == null ? new VCProto.InstalledAppInfo[0] : manager.installedApps);
	}

	/**
	 * Queries the PackageManager for each name in mainInfo.detectPkgNames on whatever thread
	 * subscribes, since no scheduler is set here. It emits one array, then completes. A missing
	 * mainInfo, a null name list or an empty name list emits an empty array.
	 */
	public static Observable<VCProto.InstalledAppInfo[]> createInstallAppObservableAsync() {

		return new ObservableCreate<>(emitter -> {
			ObservableEmitter createEmitter = emitter;
			VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
			if (mainInfo != null && mainInfo.detectPkgNames != null
					&& mainInfo.detectPkgNames.length != 0) {

				List<VCProto.InstalledAppInfo> list = new ArrayList<>();
				for (String pkgName : mainInfo.detectPkgNames) {
					try {
						Context context = App.instance;
						String tag = DensityUtils.TAG;
						PackageInfo packageInfo = null;
						// A package that is not installed makes getPackageInfo throw, leaving
						// packageInfo null. Reading its fields then throws, and the outer catch
						// skips that name. Only installed packages are listed, in detectPkgNames
						// order; for names {a, b, c} with only b installed, one entry for b is
						// emitted.
						try {
							packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
						} catch (Exception e) {
						}
						VCProto.InstalledAppInfo appInfo = new VCProto.InstalledAppInfo();
						appInfo.pkgName = packageInfo.packageName;
						appInfo.versionCode = packageInfo.versionCode;
						appInfo.versionName = packageInfo.versionName;
						list.add(appInfo);
					} catch (Throwable e) {
					}

				}
				// Converting to a typed array gives the value the VCProto.InstalledAppInfo[] shape
				// that createInstallAppObservable emits.
				VCProto.InstalledAppInfo[] installedApps = list.toArray(new VCProto.InstalledAppInfo[0]);
				createEmitter.onNext(installedApps);
			} else {
				createEmitter.onNext(new VCProto.InstalledAppInfo[0]);
			}

			createEmitter.onComplete();
		});
	}
	
	public static Observable<VCProto.StoryQuestionTextResponse> requestStoryAnswer(
			String anchorJid, String answer, String questionId, int step) {
		// questionId is sent under msg_id and anchorJid under targetJid, so the server keys differ
		// from the parameter names.
		RequestParams requestParams = RequestParams.create();
		requestParams.put("targetJid", anchorJid);
		requestParams.put("answer", answer);
		requestParams.put("msg_id", questionId);
		requestParams.put("step", step);
		
		return ApiClient.requestApi("story_question_text",
				new Function<String, Observable<VCProto.StoryQuestionTextResponse>>() {
					@Override
					public Observable<VCProto.StoryQuestionTextResponse> apply(@NonNull String baseUrl) throws Exception {
						MessageNano messageNano = ApiProvider.requestBuilder
								.buildRequest("story_question_text", requestParams);
						
						return ApiRepository.getApi().requestStoryAnswer(baseUrl, messageNano);
					}
				});
	}
	
	/**
	 * Forwards the caller's params to new_user_reward unchanged.
	 */
	public static Observable<VCProto.NewUserRewardResponse> requestNewUserReward(final RequestParams requestParams) {
		
		return ApiClient.requestApi("new_user_reward", new Function<String, Observable<VCProto.NewUserRewardResponse>>() {
			@Override
			public Observable<VCProto.NewUserRewardResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("new_user_reward", requestParams);
				return  ApiRepository.getApi().requestNewUserReward(url,  messageNano);
			}
		});
	}
	
	/**
	 * The jid argument goes out under userJid, not targetJid.
	 */
	public static Observable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(String targetJid) {
		final RequestParams requestParams = RequestParams.create();
		requestParams.put("userJid", targetJid);
		return ApiClient.requestApi("reward_sms_anchor", new Function<String, Observable<VCProto.RewardSMSAnchorResponse>>() {
			@Override
			public Observable<VCProto.RewardSMSAnchorResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("reward_sms_anchor", requestParams);
				return  ApiRepository.getApi().requestRewardSMSAnchor(url,  messageNano);
			}
		});
	}
	
	/**
	 * Sends the whole jid array under userJids as a single request.
	 */
	public static Observable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(String[] jids) {
		final RequestParams requestParams = RequestParams.create();
		requestParams.put("userJids", jids);
		return ApiClient.requestApi("reward_sms_status", new Function<String, Observable<VCProto.RewardSMSStatusResponse>>() {
			@Override
			public Observable<VCProto.RewardSMSStatusResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("reward_sms_status", requestParams);
				return  ApiRepository.getApi().requestRewardSMSStatus(url,  messageNano);
			}
		});
	}
	
	/**
	 * Full form of reward_sms_user with anchorJid, msgType and msgId.
	 */
	public static Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String anchorJid,
			int msgType, String msgId) {
		final RequestParams requestParams = RequestParams.create();
		requestParams.put("anchorJid", anchorJid);
		requestParams.put("msgType", msgType);
		requestParams.put("msgId", msgId);
		return ApiClient.requestApi("reward_sms_user", new Function<String, Observable<VCProto.RewardSMSUserResponse>>() {
			@Override
			public Observable<VCProto.RewardSMSUserResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("reward_sms_user", requestParams);
				return  ApiRepository.getApi().requestRewardSMSUser(url,  messageNano);
			}
		});
	}
	
	/**
	 * Short form of reward_sms_user: only anchorJid is set, and msgType and msgId are left out of
	 * the params.
	 */
	public static Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String
			targetJid) {
		final RequestParams requestParams = RequestParams.create();
		requestParams.put("anchorJid", targetJid);
		return ApiClient.requestApi("reward_sms_user", new Function<String, Observable<VCProto.RewardSMSUserResponse>>() {
			@Override
			public Observable<VCProto.RewardSMSUserResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("reward_sms_user", requestParams);
				return  ApiRepository.getApi().requestRewardSMSUser(url,  messageNano);
			}
		});
	}
	
	/**
	 * Sends the jid under targetJid to sync_sms.
	 */
	public static Observable<VCProto.SMSSyncResponse> requestSMSSync(String jid) {
		final RequestParams requestParams = RequestParams.create();
		requestParams.put("targetJid", jid);
		return ApiClient.requestApi("sync_sms", new Function<String, Observable<VCProto.SMSSyncResponse>>() {
			@Override
			public Observable<VCProto.SMSSyncResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("sync_sms", requestParams);
				return  ApiRepository.getApi().requestSMSSync(url,  messageNano);
			}
		});
	}

	/**
	 * Stream form of evaluate_like_num for several jids sent at once under userJids.
	 */
	public static Observable<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(@NonNull String[] targetJids) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("userJids", targetJids);
		return ApiClient.requestApi("evaluate_like_num", new Function<String, Observable<VeegoProto.EvaluateLikeNumResponse>>() {
			@Override
			public Observable<VeegoProto.EvaluateLikeNumResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("evaluate_like_num", requestParams);
				return ApiRepository.getApi().requestLikeNumber(s, messageNano);
			}
		});
	}

	/**
	 * Callback form of the same call. It returns request's Disposable, and onSuccess requires
	 * status 1.
	 */
	public static io.reactivex.disposables.Disposable requestLikeNumber(@NonNull LifecycleTransformer lifecycleTransformer,
											   String[] targetJids,
											   ApiCallback<VeegoProto.EvaluateLikeNumResponse> callback) {

		RequestParams requestParams = RequestParams.create();
		requestParams.put("userJids", targetJids);
		return request(lifecycleTransformer, "evaluate_like_num", requestParams, callback);
	}

	/**
	 * targetJid is sent under anchorJid. The params come from new RequestParams() rather than
	 * create().
	 */
	public static void requestUserClickLike(@NonNull LifecycleTransformer lifecycleTransformer,
			String targetJid, boolean isLike, String source, ApiCallback<VCProto.UserClickLikeResponse> callback) {
		
		RequestParams requestParams = new RequestParams();
		requestParams.put("anchorJid", targetJid);
		requestParams.put("isLike", isLike);
		requestParams.put("source", source);
		request(lifecycleTransformer, "user_click_like", requestParams, callback);
	}
	
	/**
	 * Sends the language under "language" to user_auto_greet.
	 */
	public static Observable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(String language) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("language", language);
		return ApiClient.requestApi("user_auto_greet", new Function<String, Observable<VCProto.UserAutoGreetResponse>>() {
			@Override
			public Observable<VCProto.UserAutoGreetResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("user_auto_greet", requestParams);
				return ApiRepository.getApi().requestUserAutoGreet(s, messageNano);
			}
		});
	}
	
	/**
	 * The call name deduction_invite maps to the repository's requestDeduction.
	 */
	public static Observable<VCProto.DeductionResponse> requestDeductionInvite(RequestParams requestParams) {
		return ApiClient.requestApi("deduction_invite", new Function<String, Observable<VCProto.DeductionResponse>>() {
			@Override
			public Observable<VCProto.DeductionResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("deduction_invite", requestParams);
				return  ApiRepository.getApi().requestDeduction(url, messageNano);
			}
		});
	}
	
	/**
	 * Sends web_jump_info with null params.
	 */
	public static Observable<VCProto.WebJumpInfoResponse> requestWebJumpInfo() {
		
		return ApiClient.requestApi("web_jump_info", new Function<String, Observable<VCProto.WebJumpInfoResponse>>() {
			@Override
			public Observable<VCProto.WebJumpInfoResponse> apply(String url) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("web_jump_info", null);
				return ApiRepository.getApi().requestWebJumpInfo(url, messageNano);
			}
		});
	}
	
	/**
	 * Sends veegoInfo with null params.
	 */
	public static Observable<VeegoProto.VeegoInfoResponse> requestVeegoInfo() {
		return ApiClient.requestApi("veegoInfo", new Function<String, Observable<VeegoProto.VeegoInfoResponse>>() {
			@Override
			public Observable<VeegoProto.VeegoInfoResponse> apply(String url) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("veegoInfo", null);
				return ApiRepository.getApi().requestVeegoInfo(url, messageNano);
			}
		});
	}


	/**
	 * Pages the like list with lastLikedJid as the cursor under pageJid, plus pageSize.
	 */
	public static Observable<VeegoProto.EvaluateLikeListResponse> requestLikeList(@NonNull String lastLikedJid, int pageSize) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("pageJid", lastLikedJid);
		requestParams.put("pageSize", pageSize);
		return ApiClient.requestApi("evaluate_like_list", new Function<String, Observable<VeegoProto.EvaluateLikeListResponse>>() {
			@Override
			public Observable<VeegoProto.EvaluateLikeListResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("evaluate_like_list", requestParams);
				return ApiRepository.getApi().requestLikeList(s, messageNano);
			}
		});
	}

	/**
	 * Sends targetJid and the isLike flag to evaluate; this is a separate endpoint from
	 * user_click_like.
	 */
	public static Observable<VeegoProto.EvaluateResponse> requestEvaluate(String targetJid, boolean isLike) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("targetJid", targetJid);
		requestParams.put("isLike", isLike);
		return ApiClient.requestApi("evaluate", new Function<String, Observable<VeegoProto.EvaluateResponse>>() {
			@Override
			public Observable<VeegoProto.EvaluateResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("evaluate", requestParams);
				return ApiRepository.getApi().requestEvaluate(s, messageNano);
			}
		});
	}

	/**
	 * Forwards the caller's params to anchor_list_new.
	 */
	public static Observable<VCProto.AnchorListNewResponse> requestAnchorListNew(final RequestParams requestParams) {
		return ApiClient.requestApi("anchor_list_new", new Function<String, Observable<VCProto.AnchorListNewResponse>>() {
			@Override
			public Observable<VCProto.AnchorListNewResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("anchor_list_new", requestParams);
				return  ApiRepository.getApi().requestAnchorListNew(url,  messageNano);
			}
		});
	}

    /**
     * displayScene is sent under "source"; sessionId and targetJid keep their own keys.
     */
    public static Observable<VeegoProto.AddFriendResponse> requestAddFriend(String jid, String displayScene, String sessionId) {
        RequestParams requestParams = RequestParams.create();
        requestParams.put("targetJid", jid);
        requestParams.put("sessionId", sessionId);
        requestParams.put("source", displayScene);

        return ApiClient.requestApi("friend_auto_add_friend", new Function<String, Observable<VeegoProto.AddFriendResponse>>() {
            @Override
            public Observable<VeegoProto.AddFriendResponse> apply(String url) throws Exception {
                MessageNano messageNano = requestBuilder.buildRequest("friend_auto_add_friend", requestParams);
                return ApiRepository.getApi().requestAddFriend(url, messageNano);
            }
        });
    }

	/**
	 * Stream form of msg_auto_greet_list. The name also has a case in requestByName, but no
	 * callback method here uses it.
	 */
	public static Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(final RequestParams requestParams) {
		return ApiClient.requestApi("msg_auto_greet_list", new Function<String, Observable<VCProto.MsgAutoGreetListResponse>>() {
			@Override
			public Observable<VCProto.MsgAutoGreetListResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("msg_auto_greet_list", requestParams);
				return  ApiRepository.getApi().requestMsgAutoGreetList(url,  messageNano);
			}
		});
	}

	/**
	 * Stream form of user_msg_auto_greet, which is likewise also mapped in requestByName.
	 */
	public static Observable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(final RequestParams requestParams) {
		return ApiClient.requestApi("user_msg_auto_greet", new Function<String, Observable<VCProto.MsgAutoGreetReplyResponse>>() {
			@Override
			public Observable<VCProto.MsgAutoGreetReplyResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("user_msg_auto_greet", requestParams);
				return  ApiRepository.getApi().requestMsgAutoGreetReply(url,  messageNano);
			}
		});
	}

	/**
	 * Sends user jids and anchor jids as two separate arrays in one request.
	 */
	public static Observable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(String[] userJids,
			String[] anchorJids) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("userJids", userJids);
		requestParams.put("anchorJids", anchorJids);
		return ApiClient.requestApi("multi_online_status", new Function<String, Observable<VCProto.GetMultiOnlineStatusResponse>>() {
			@Override
			public Observable<VCProto.GetMultiOnlineStatusResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("multi_online_status", requestParams);
				return ApiRepository.getApi().requestMultiOnlineStatus(url, messageNano);
			}
		});
	}

	/**
	 * Forwards the caller's params to translate.
	 */
	public static Observable<VCProto.TranslateResponse> requestTranslate(final RequestParams requestParams) {
		return ApiClient.requestApi("translate", new Function<String, Observable<VCProto.TranslateResponse>>() {
			@Override
			public Observable<VCProto.TranslateResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("translate", requestParams);
				return  ApiRepository.getApi().requestTranslate(url,  messageNano);
			}
		});
	}
	
	/**
	 * The caller supplies all rank params, unlike requestTopFans, which fixes rankType 1.
	 */
	public static Observable<VCProto.RankResponse> requestRank(final RequestParams params) {
		return ApiClient.requestApi("rank", new Function<String, Observable<VCProto.RankResponse>>() {
			@Override
			public Observable<VCProto.RankResponse> apply(String s) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("rank", params);
				return ApiRepository.getApi().requestRank(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends an empty RequestParams to paid_friend_list through
	 * requestPaidOnlineFriendsListResponse.
	 */
	public static Observable<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsList() {
		
		RequestParams requestParams = RequestParams.create();
		return ApiClient.requestApi("paid_friend_list", new Function<String, Observable<VeegoProto.GetPaidFriendsListResponse>>() {
			@Override
			public Observable<VeegoProto.GetPaidFriendsListResponse> apply(String url) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("paid_friend_list", requestParams);
				return ApiRepository.getApi().requestPaidOnlineFriendsListResponse(url, messageNano);
			}
		});
	}
	
	/**
	 * Callback form of livetoken with a null lifecycle and empty params. The returned Disposable
	 * is the only way to cancel it.
	 */
	public static io.reactivex.disposables.Disposable requestLiveToken(ApiCallback<VeegoProto.LiveTokenResponse> callback) {
		return request(null,"livetoken", RequestParams.create(), callback);
	}
	
	/**
	 * Passes the caller's params straight to request for video_upload_service.
	 */
	public static void requestUploadVideo(LifecycleTransformer lifecycle,
			RequestParams params, ApiCallback<VCProto.UploadVideoResponse> callback) {
		
		request(lifecycle, "video_upload_service", params, callback);
	}
	
	/**
	 * Sends the size plus a FilterInfo proto holding only the gender; the proto object itself is
	 * placed in params under "filter".
	 */
	public static void requestFaceAnchors(LifecycleTransformer lifecycle,
			int size,
			String gender,
			ApiCallback<VCProto.MatchAnchorListResponse> callback) {
		
		RequestParams requestParams = new RequestParams();
		requestParams.put("size", size);
		VCProto.FilterInfo filterInfo = new VCProto.FilterInfo();
		filterInfo.gender = gender;
		requestParams.put("filter", filterInfo);
		request(lifecycle, "match_qc_videos_v2", requestParams, callback);
	}
	
	/**
	 * Makes no repository call: the stream emits the string ApiClient resolves for game_lobby as
	 * it is.
	 */
	public static Observable<String> requestGameLobby() {
		
		return ApiClient.requestApi("game_lobby", new Function<String, Observable<String>>() {
			@Override
			public Observable<String> apply(String url) {
				return Observable.just(url);
			}
		});
	}
	
	/**
	 * Runs the lookup of update_goddess_status directly with ApiExecutor, with no lifecycle and no
	 * Disposable returned. The callback receives the resolved string as it is.
	 */
	public static void requestUpdateAnchorStatusUrl(@NonNull ApiCallback<String> callback) {
		
		ApiExecutor.execute(ApiClient.getApiUrlByName("update_goddess_status"), new Consumer<String>() {
			@Override
			public void accept(String url) throws Exception {
				if (callback != null) {
					callback.onSuccess(url);
				}
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				if (callback != null) {
					callback.onFail(throwable.getMessage());
				}
			}
		});
	}
	
	/**
	 * Treats the string resolved for game_apis as a JSON object and emits the value under the
	 * given key. A missing key or text that is not JSON leaves the empty string; for example,
	 * {"a":"x"} with name "b" emits "".
	 */
	public static Observable<String> requestGameServer(String name) {
		
		return ApiClient.requestApi("game_apis", new Function<String, Observable<String>>() {
			@Override
			public Observable<String> apply(String s) {
				String result = "";
				try {
					JSONObject jsonObject = new JSONObject(s);
					result = jsonObject.getString(name);
				} catch (JSONException e) {
				}
				return Observable.just(result);
			}
		});
	}
	
	/**
	 * Same lookup as requestGameServer, except that it goes through
	 * ApiClient.requestApiForceUpdate.
	 */
	public static Observable<String> requestGameServerForceUpdate(String name) {
		
		return ApiClient.requestApiForceUpdate("game_apis", new Function<String, Observable<String>>() {
			@Override
			public Observable<String> apply(String s) {
				String result = "";
				try {
					JSONObject jsonObject = new JSONObject(s);
					result = jsonObject.getString(name);
				} catch (JSONException e) {
				}
				return Observable.just(result);
			}
		});
	}
	
	/**
	 * Sends get_attribution with null params.
	 */
	public static Observable<VCProto.GetAttributionResultResponse> getAttributionResult() {
		return ApiClient.requestApi("get_attribution", new Function<String, Observable<VCProto.GetAttributionResultResponse>>() {
			@Override
			public Observable<VCProto.GetAttributionResultResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("get_attribution", null);
				return ApiRepository.getApi().getAttributionResult(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends anchorJid, root and source under their own names to attribution_info.
	 */
	public static Observable<VCProto.AttributionResponse> requestAttribution(String anchorJid, String root, String source) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("anchorJid", anchorJid);
		requestParams.put("root", root);
		requestParams.put("source", source);
		return ApiClient.requestApi("attribution_info", new Function<String, Observable<VCProto.AttributionResponse>>() {
			@Override
			public Observable<VCProto.AttributionResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("attribution_info", requestParams);
				return ApiRepository.getApi().requestAttribution(s, messageNano);
			}
		});
	}
	
	/**
	 * Forwards the caller's params to friend_list through requestAllFriendsList.
	 */
	public static Observable<VeegoProto.GetAllFriendsListResponse> requestGetAllFriendsList(final RequestParams params) {
		return ApiClient.requestApi("friend_list", new Function<String, Observable<VeegoProto.GetAllFriendsListResponse>>() {
			@Override
			public Observable<VeegoProto.GetAllFriendsListResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("friend_list", params);
				return  ApiRepository.getApi().requestAllFriendsList(url,  messageNano);
			}
		});
	}
	
	/**
	 * Forwards the caller's params to friend_jid_list through requestFriendsJidList.
	 */
	public static Observable<VeegoProto.GetFriendsJidListResponse> requestGetFriendsJidList(final RequestParams params) {
		return ApiClient.requestApi("friend_jid_list", new Function<String, Observable<VeegoProto.GetFriendsJidListResponse>>() {
			@Override
			public Observable<VeegoProto.GetFriendsJidListResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("friend_jid_list", params);
				return ApiRepository.getApi().requestFriendsJidList(url, messageNano);
			}
		});
	}
	
	/**
	 * The call name copywriting_query maps to the repository's requestQueryPeldaRioInfo, with
	 * empty params.
	 */
	public static Observable<VCProto.QueryPeldaRioInfoResponse> requestQueryPeldaRio() {
		RequestParams requestParams = RequestParams.create();
		return ApiClient.requestApi("copywriting_query", new Function<String, Observable<VCProto.QueryPeldaRioInfoResponse>>() {
			@Override
			public Observable<VCProto.QueryPeldaRioInfoResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("copywriting_query", requestParams);
				return ApiRepository.getApi().requestQueryPeldaRioInfo(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends the text under "content" to copywriting_review.
	 */
	public static Observable<VCProto.AddPeldaRioInfoResponse> requestAddPeldaRio(String content) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("content", content);
		return ApiClient.requestApi("copywriting_review", new Function<String, Observable<VCProto.AddPeldaRioInfoResponse>>() {
			@Override
			public Observable<VCProto.AddPeldaRioInfoResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("copywriting_review", requestParams);
				return ApiRepository.getApi().requestAddPeldaRioInfo(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends the id under "id" to copywriting_delete.
	 */
	public static Observable<VCProto.DeletePeldaRioInfoResponse> requestDeletePeldaRio(String id) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("id", id);
		return ApiClient.requestApi("copywriting_delete", new Function<String, Observable<VCProto.DeletePeldaRioInfoResponse>>() {
			@Override
			public Observable<VCProto.DeletePeldaRioInfoResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("copywriting_delete", requestParams);
				return ApiRepository.getApi().requestDeletePeldaRioInfo(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends ranking_activity with an empty RequestParams.
	 */
	public static Observable<VCProto.ActivityResponse> requestActivity() {
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("ranking_activity", new Function<String, Observable<VCProto.ActivityResponse>>() {
			@Override
			public Observable<VCProto.ActivityResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("ranking_activity", params);
				return ApiRepository.getApi().requestActivity(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends free_call_info_v2 with null params.
	 */
	public static Observable<VCProto.FreeUserInfoV2Response> requestFreeCall() {
		
		return ApiClient.requestApi("free_call_info_v2", new Function<String, Observable<VCProto.FreeUserInfoV2Response>>() {
			@Override
			public Observable<VCProto.FreeUserInfoV2Response> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("free_call_info_v2", null);
				return ApiRepository.getApi().requestFreeCall(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends get_draw_prize with null params. requestDrawPrize further down uses a different name,
	 * get_recharge_prizes.
	 */
	public static Observable<VCProto.DrawPrizeResponse> requestPrize() {
		
		return ApiClient.requestApi("get_draw_prize", new Function<String, Observable<VCProto.DrawPrizeResponse>>() {
			@Override
			public Observable<VCProto.DrawPrizeResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("get_draw_prize", null);
				return  ApiRepository.getApi().requestPrize(url,  messageNano);
			}
		});
	}
	
	/**
	 * Forwards the caller's params to get_game_token.
	 */
	public static Observable<VCProto.GameTokenResponse> requestGameToken(RequestParams requestParams) {
		
		return ApiClient.requestApi("get_game_token", new Function<String, Observable<VCProto.GameTokenResponse>>() {
			@Override
			public Observable<VCProto.GameTokenResponse> apply(String url) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("get_game_token", requestParams);
				return ApiRepository.getApi().requestGameToken(url, messageNano);
			}
		});
	}
	
	/**
	 * Forwards the caller's params to reward.
	 */
	public static Observable<VCProto.RewardResponse> requestReward(RequestParams requestParams) {
		
		return ApiClient.requestApi("reward", new Function<String, Observable<VCProto.RewardResponse>>() {
			@Override
			public Observable<VCProto.RewardResponse> apply(String url) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("reward", requestParams);
				return ApiRepository.getApi().requestReward(url, messageNano);
			}
		});
	}
	
	/**
	 * Plural friends_relative goes through requestFriendsRelative; the singular friend_relative
	 * below is a separate call.
	 */
	public static Observable<VeegoProto.GetAllFriendRelativeResponse> friendsRelativeRequest(RequestParams requestParams) {
		return ApiClient.requestApi("friends_relative", new Function<String, Observable<VeegoProto.GetAllFriendRelativeResponse>>() {
			@Override
			public Observable<VeegoProto.GetAllFriendRelativeResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("friends_relative", requestParams);
				return ApiRepository.getApi().requestFriendsRelative(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Singular friend_relative goes through requestFriendRelative.
	 */
	public static Observable<VeegoProto.FriendRelativeResponse> friendRelativeRequest(RequestParams requestParams) {
		return ApiClient.requestApi("friend_relative", new Function<String, Observable<VeegoProto.FriendRelativeResponse>>() {
			@Override
			public Observable<VeegoProto.FriendRelativeResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("friend_relative", requestParams);
				return ApiRepository.getApi().requestFriendRelative(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * The only method that passes a scheduler to ApiClient.requestApi; it hands over
	 * friendsApiScheduler.
	 */
	public static Observable<VeegoProto.FriendRequestResponse> friendInvite(RequestParams requestParams) {
		// Friend invitations run on their own bounded executor
		return ApiClient.requestApi("friend_apply_v2", new Function<String, Observable<VeegoProto.FriendRequestResponse>>() {
			@Override
			public Observable<VeegoProto.FriendRequestResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("friend_apply_v2", requestParams);
				return ApiRepository.getApi().requestFriendRequest(baseUrl, messageNano);
			}
		}, friendsApiScheduler);
	}
	
	/**
	 * Forwards the caller's params to friend_handler.
	 */
	public static Observable<VeegoProto.HandleFriendResponse> handleFriendRequest(RequestParams requestParams) {
		
		return ApiClient.requestApi("friend_handler", new Function<String, Observable<VeegoProto.HandleFriendResponse>>() {
			@Override
			public Observable<VeegoProto.HandleFriendResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("friend_handler", requestParams);
				return ApiRepository.getApi().handleFriendRequest(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Forwards the caller's params to get_goddess_list.
	 */
	public static Observable<VeegoProto.GetGoddessResponse> requestGoddessList(RequestParams requestParams) {
		
		return ApiClient.requestApi("get_goddess_list", new Function<String, Observable<VeegoProto.GetGoddessResponse>>() {
			@Override
			public Observable<VeegoProto.GetGoddessResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("get_goddess_list", requestParams);
				return ApiRepository.getApi().requestGoddess(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Forwards the caller's params to friend_dismiss through unFriendRelative.
	 */
	public static Observable<VeegoProto.UnFriendResponse> unFriendRequest(RequestParams requestParams) {
		
		return ApiClient.requestApi("friend_dismiss", new Function<String, Observable<VeegoProto.UnFriendResponse>>() {
			@Override
			public Observable<VeegoProto.UnFriendResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("friend_dismiss", requestParams);
				return ApiRepository.getApi().unFriendRelative(baseUrl, messageNano);
			}
		});
	}
	
	/**
	 * Sends the anchor jid under targetJid to get_anchor_servelangs.
	 */
	public static Observable<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(String anchorJid) {
		
		RequestParams requestParams = RequestParams.create();
		requestParams.put("targetJid", anchorJid);
		return ApiClient.requestApi("get_anchor_servelangs", new Function<String, Observable<VeegoProto.AnchorLanguagesResponse>>() {
			@Override
			public Observable<VeegoProto.AnchorLanguagesResponse> apply(String url) throws Exception {
				
				MessageNano messageNano = requestBuilder.buildRequest("get_anchor_servelangs", requestParams);
				return ApiRepository.getApi().requestAnchorLanguages(url, messageNano);
			}
		});
	}
	
	/**
	 * Sends maintenance_status with an empty map from new RequestParams().
	 */
	public static Observable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus() {
		RequestParams requestParams = new RequestParams();
		return ApiClient.requestApi("maintenance_status", new Function<String, Observable<VCProto.MaintananceStatusResponse>>() {
			@Override
			public Observable<VCProto.MaintananceStatusResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("maintenance_status", requestParams);
				return ApiRepository.getApi().requestMaintenanceStatus(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends get_migrate_code with null params. The version_migrate call is made by
	 * requestRealMigrate instead.
	 */
	public static Observable<VCProto.GetMigrateCodeResponse> requestMigrate() {
		
		return ApiClient.requestApi("get_migrate_code", new Function<String, Observable<VCProto.GetMigrateCodeResponse>>() {
			@Override
			public Observable<VCProto.GetMigrateCodeResponse> apply(String url) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("get_migrate_code", null);
				return ApiRepository.getApi().requestMigrateCode(url, messageNano);
			}
		});
	}
	
	public static Observable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(
			String nickName, String url, int gender, String birthday, String aboutMe) {
		
		// Keys are snake_case and the avatar URL goes under avatar_url; gender is sent as the raw
		// int supplied.
		RequestParams requestParams = RequestParams.create();
		requestParams.put("nick_name", nickName);
		requestParams.put("avatar_url", url);
		requestParams.put("gender", gender);
		requestParams.put("birthday", birthday);
		requestParams.put("about_me", aboutMe);
		return ApiClient.requestApi("update_manual_personal_info_v2", new Function<String,
				Observable<VCProto.UpdateManualPersonalInfoV2Response>>() {
			@Override
			public Observable<VCProto.UpdateManualPersonalInfoV2Response> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("update_manual_personal_info_v2",
						requestParams);
				return ApiRepository.getApi().updateUserInfoV2(s, messageNano);
			}
		});
	}
	
	/**
	 * Reads back the profile through get_manual_personal_info_v2 with empty params.
	 */
	public static Observable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2() {
		RequestParams requestParams = RequestParams.create();
		return ApiClient.requestApi("get_manual_personal_info_v2", new Function<String, Observable<VCProto.GetManualPersonalInfoV2Response>>() {
			@Override
			public Observable<VCProto.GetManualPersonalInfoV2Response> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("get_manual_personal_info_v2", requestParams);
				return ApiRepository.getApi().getUserInfoV2(s, messageNano);
			}
		});
	}
	
	/**
	 * The target jid is sent under "jid".
	 */
	public static Observable<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(String targetJid) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("jid", targetJid);
		return ApiClient.requestApi("user_online_status",
				new Function<String, Observable<VeegoProto.GetOnlineStatusResponse>>() {
					@Override
					public Observable<VeegoProto.GetOnlineStatusResponse> apply(String baseUrl) throws Exception {
						MessageNano messageNano = requestBuilder.buildRequest("user_online_status",
								requestParams);
						return ApiRepository.getApi().requestUserOnlineStatus(baseUrl, messageNano);
					}
				});
	}
	
	public static Observable<VCProto.WebrtcLogCollectionResponse> requestWebRTCLogCollection(
			String fileUrl,
			String callId,
			String fromJid,
			String targetJid,
			long callTime) {
		// The arguments are sent under different keys: callId as sid, fromJid as caller, targetJid
		// as callee and callTime as eventTime.
		RequestParams requestParams = RequestParams.create();
		requestParams.put("fileUrl", fileUrl);
		requestParams.put("sid", callId);
		requestParams.put("caller", fromJid);
		requestParams.put("callee", targetJid);
		requestParams.put("eventTime", callTime);
		
		return ApiClient.requestApi("collect_webrtc_log",
				new Function<String, Observable<VCProto.WebrtcLogCollectionResponse>>() {
			@Override
			public Observable<VCProto.WebrtcLogCollectionResponse> apply(@NonNull String url) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder
						.buildRequest("collect_webrtc_log", requestParams);
				return  ApiRepository.getApi().requestWebrtcLogCollection(url,  messageNano);
			}
		});
	}
	
	public static Observable<ResponseBody> uploadLogFile(File file) {
		// Builds the multipart body inside the function, so the file is wrapped only when
		// ApiClient applies it. It is sent as a form part named "file" carrying the file's own
		// name.
		return ApiClient.requestApi("log_file_upload", new Function<String, Observable<ResponseBody>>() {
			@Override
			public Observable<ResponseBody> apply(String baseUrl) throws Exception {
				RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
				MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

				return ApiRepository.getApi().uploadFile(baseUrl, filePart);
			}
		});
	}
	
	/**
	 * Bypasses ApiClient and the request builder: the caller supplies the base URL, and the extra
	 * API client performs the download.
	 */
	public static Observable<ResponseBody> downloadFile(String baseUrl, String url) {
		return ApiRepository.getExtraApi().downloadFile(baseUrl, url);
	}
	
	/**
	 * Null openId and loginToken become an empty string, while loginChannel and migrate_code are
	 * passed as they are. The name version_migrate routes to the repository's requestMigrate
	 * through requestByName.
	 */
	public static void requestRealMigrate(@NonNull LifecycleTransformer lifecycleTransformer,
			@NonNull LoginParams loginParams, ApiCallback<VCProto.MigrateResponse> callback) {
		RequestParams requestParams = RequestParams.create();
		requestParams.put("openId", loginParams.openId == null ? "" : loginParams.openId);
		requestParams.put("loginToken", loginParams.loginToken == null ? "" : loginParams.loginToken);
		requestParams.put("loginChannel", loginParams.loginChannel);
		requestParams.put("migrate_code", loginParams.migrateCode);
		request(lifecycleTransformer, "version_migrate", requestParams, callback);
	}
	
	/**
	 * Despite the method name, this sends get_recharge_prizes through requestRechargePrize, not
	 * get_draw_prize.
	 */
	public static Observable<VCProto.RechargePrizeResponse> requestDrawPrize() {
		return ApiClient.requestApi("get_recharge_prizes", new Function<String, Observable<VCProto.RechargePrizeResponse>>() {
			@Override
			public Observable<VCProto.RechargePrizeResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("get_recharge_prizes", null);
				return ApiRepository.getApi().requestRechargePrize(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends unit_price with null params.
	 */
	public static Observable<VCProto.UnitPriceResponse> requestUnitPrice() {
		return ApiClient.requestApi("unit_price", new Function<String, Observable<VCProto.UnitPriceResponse>>() {
			@Override
			public Observable<VCProto.UnitPriceResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("unit_price", null);
				return ApiRepository.getApi().requestUnitPrice(s, messageNano);
			}
		});
	}
	
	/**
	 * Sends update_version with null params.
	 */
	public static Observable<VCProto.UpdateResponse> requestUpdate() {
		return ApiClient.requestApi("update_version", new Function<String, Observable<VCProto.UpdateResponse>>() {
			@Override
			public Observable<VCProto.UpdateResponse> apply(String s) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("update_version", null);
				return ApiRepository.getApi().requestUpdate(s, messageNano);
			}
		});
	}
	
	/**
	 * Forwards the caller's params to vpb_deal.
	 */
	public static Observable<VCProto.VPBDealResponse> requestVpbDeal(RequestParams requestParams) {
		
		return ApiClient.requestApi("vpb_deal", new Function<String, Observable<VCProto.VPBDealResponse>>() {
			@Override
			public Observable<VCProto.VPBDealResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = requestBuilder.buildRequest("vpb_deal", requestParams);
				return ApiRepository.getApi().requestVpbDeal(baseUrl, messageNano);
			}
		});
	}
	
	public static void test() {
		
	}

	/**
	 * Sends recommend_friend_list with an empty RequestParams.
	 */
	public static Observable<VCProto.RecommendFriendListResponse> requestRecommendFriendList() {
		RequestParams requestParams = RequestParams.create();
		return ApiClient.requestApi("recommend_friend_list", new Function<String, Observable<VCProto.RecommendFriendListResponse>>() {
			@Override
			public Observable<VCProto.RecommendFriendListResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("recommend_friend_list", requestParams);
				return ApiRepository.getApi().requestRecommendFriendList(baseUrl, messageNano);
			}
		});
	}

	/**
	 * Forwards the caller's params to phone_binding; the response comes back raw, without a status
	 * check.
	 */
	public static Observable<VCProto.PhoneBindingResponse> requestPhoneBinding(RequestParams requestParams) {
		return ApiClient.requestApi("phone_binding", new Function<String, Observable<VCProto.PhoneBindingResponse>>() {
			@Override
			public Observable<VCProto.PhoneBindingResponse> apply(@NonNull String baseUrl) throws Exception {
				MessageNano messageNano = ApiProvider.requestBuilder.buildRequest("phone_binding", requestParams);
				return ApiRepository.getApi().requestPhoneBinding(baseUrl, messageNano);
			}
		});
	}
}

/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer kind, and whichever interface method fires casts the target to the type it
 * expects. The accept method switches on kind to finish a payment check, open a web payment page,
 * show recommended friends, set a match tip, publish history, update profile state, load a payment
 * history page or store free call flags. The subscribe methods feed reactive emitters from the
 * target, apply fills a map from a cursor, and onRefresh and create hand straight to the target.
 */
package app.callback;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.pelvario.live.chat.module.bi.ui.webview.WebPaymentActivity;
import com.pelvario.live.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.pelvario.live.chat.module.home.MatchRecommendPresenter;
import com.pelvario.live.chat.module.match.fachat.MatchViewModel;
import com.pelvario.live.chat.module.messages.FriendListCache;
import com.pelvario.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.pelvario.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.pelvario.live.chat.utility.UIHelper;


import account.AppSession;

import analytics.EventReporter;


import app.databinding.WebContainerBinding;
import app.obradex.RecommendFriendDialog;
import app.friends.VideoHistoryLoader;
import app.payment2.PaymentIntents;
import app.task.MessageItem;
import app.videocall.BaseVideoCallFragment;


import events.ChatEvent;





import friend.FriendManager;

import gift.GiftInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


import org.json.JSONArray;
import org.json.JSONException;

import events.EventParams;

import profile.CompleteProfileViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableOnSubscribe;


import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservableCreate;

import app.result2.Translation;


import store.ThreadConstants;

import app.chat.util.UrlResolver;

public final class ResultDispatcher implements EventStore2.Callback, Consumer, ObservableOnSubscribe, CompletableOnSubscribe, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, SingleOnSubscribe, okhttp3.EventListener.Factory {
    /**
     * The object each callback acts on; its real type depends on kind and on which interface
     * method is called, and a mismatch fails at the cast.
     */
    public final Object target;
    /**
     * Selects the branch in accept and in the observable subscribe; the other callback methods
     * ignore it.
     */
    public final int kind;

    public ResultDispatcher(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object t) {
        // Kinds not listed below, including any unknown value, fall through to the default branch,
        // which expects a session target and a free-user response.
        switch (kind){
            case 5:
                ApiCallback callback = (ApiCallback) target;
                callback.onSuccess((FriendListCache) t);
                break;
            case 6:
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity)target;
                VCProto.PaymentVerifyResponse response = (VCProto.PaymentVerifyResponse)t;
                String result;
                // Status 1 means the server accepted the check, and the returned account info is
                // stored before payStatus is read. For example, status 1 with payStatus PENDING
                // reports pending, while status 0 reports failed whatever payStatus says.
                if(response != null && response.status == 1){
                    AppSession.getInstance().setAccountInfo(response.accountInfo);
                    // successful
                    if (TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                        result = "success";
                        intentPaymentActivity.handleResult("success", "success", response.orderDetail);
                    }else if(TextUtils.equals(response.payStatus, "PENDING")){
                        result = "pending";
                        intentPaymentActivity.handleResult("pending", "pending", response.orderDetail);
                    }else {
                        result = "failed";
                        intentPaymentActivity.handleResult("failed", "exception", response.orderDetail);
                    }
                }else{
                    result = "failed";
                    // A null response has no order detail, so null is passed in its place.
                    if(response != null) {
                        intentPaymentActivity.handleResult("failed", "exception", response.orderDetail);
                    }else {
                        intentPaymentActivity.handleResult("failed", "exception", null);
                    }
                }

                // The source key is written into the activity's own extras bundle, so it stays
                // there for any later use of that bundle as well as this report.
                intentPaymentActivity.extras.putString("from", "paymentVerify");
                EventReporter.reportOtherPaymentPurchaseVerify(result, null, intentPaymentActivity.extras, null);

                break;
            case 7:
                WebViewChannelActivity webViewChannelActivity = (WebViewChannelActivity)target;
                VCProto.PaymentOrderResponse orderResponse = (VCProto.PaymentOrderResponse) t;
                if (orderResponse != null && orderResponse.status == 1){
                    // The order extras are built from the activity's bundle and the response, and
                    // success is reported before the URL is checked.
                    Bundle orderBundle = PaymentIntents.withOrderExtras(webViewChannelActivity.extraBundle, orderResponse, null);

                    EventReporter.reportPaymentCreateOrderResult("success", null, orderBundle, null);

                    // Without a URL there is nothing to load, so this branch throws instead of
                    // starting the web payment activity.
                    if (orderBundle.containsKey("EXTRA_URL")) {
                        Intent webPayIntent = new Intent(webViewChannelActivity, WebPaymentActivity.class);
                        webPayIntent.putExtra("extra_bundle", orderBundle);
                        // Request code 597 identifies this web payment when its result returns to
                        // the activity.
                        webViewChannelActivity.startActivityForResult(webPayIntent, 597);
                        String sku = orderBundle.getString("sku");
                        String url = orderBundle.getString("EXTRA_URL");
                        EventParams params = EventReporter.createParams();
                        params.putAll(EventReporter.fromBundle(orderBundle));
                        params.put("sku", sku);
                        params.put("url", url);
                        EventReporter.reportEvent("event_payment_webview_page_show", params);
                    } else {
                        throw new RuntimeException("invalid order url, please set up url through BillingExtraKey.KEY_EXTRA_URL");
                    }
                }else{
                    EventReporter.reportPaymentChannelShowFailed("error response", null);
                    // The toast is shown only while the activity is still valid, but the failure
                    // is reported either way.
                    if (UIHelper.isValidActivity(webViewChannelActivity)) {
                        UIHelper.showToast(webViewChannelActivity.getResources()
                                .getString(R.string.payment_unavailable));
                    }
                    EventReporter.reportPaymentCreateOrderResult("failed", "error response", webViewChannelActivity.extraBundle, null);
                }
                break;
            case 10:
                MatchRecommendPresenter presenter = (MatchRecommendPresenter) this.target;
                Pair pair = (Pair) t;
                VCProto.RecommendFriendListResponse recommendResponse = (VCProto.RecommendFriendListResponse) pair.first;
                // State 4 is set before the response is checked, so it holds on both the dialog
                // path and the failure path.
                presenter.state = 4;
                // The dialog opens only for status 1 with at least one anchor entry; an empty or
                // null array counts as failure.
                if (recommendResponse != null && recommendResponse.status == 1 && recommendResponse.anchorInfo != null && recommendResponse.anchorInfo.length > 0) {
                    EventReporter.reportAskForRecommendFriends(null, true);
                    RecommendFriendDialog dialog = new RecommendFriendDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Resp", recommendResponse);
                    dialog.setArguments(bundle);
                    dialog.show(presenter.fragmentManager, RecommendFriendDialog.class.getSimpleName());
                    // The dismiss listener is a result handler built from the presenter with kind
                    // 13.
                    dialog.dismissListener = new ApiResultHandler(presenter, 13);
                } else {
                    // The failure text comes from the friend manager's recommend loader, and the
                    // presenter then dispatches its state.
                    EventReporter.reportAskForRecommendFriends(FriendManager.getInstance().recommendLoader
                            .describeFailure(recommendResponse), false);
                    presenter.dispatchState();
                }
                break;
            case 12:
                BaseVideoCallFragment videoCallFragment = (BaseVideoCallFragment) target;
                // The throwable is passed on unchanged as a load error.
                videoCallFragment.onLoadError((Throwable) t);
                break;
            case 13:
                MatchViewModel matchViewModel = (MatchViewModel) target;
                VCProto.MatchTypeCheckResponse response2 = (VCProto.MatchTypeCheckResponse) t;
                Objects.toString(response2);
                if (response2 != null && response2.status == 1) {
                    MatchViewModel.MatchTip tip = new MatchViewModel.MatchTip();
                    int type = response2.type;
                    // Type 1 gives text male with tipType 2, type 2 gives female with tipType 1,
                    // and any other type gives random with tipType 0.
                    if (type == 1) {
                        tip.text = "male";
                        tip.tipType = 2;
                    }else if (type == 2){
                        tip.text = "female";
                        tip.tipType = 1;
                    }else {
                        tip.text = "random";
                        tip.tipType = 0;
                    }
                    // Nothing is posted when the response is null or its status is not 1, so the
                    // previous tip remains.
                    matchViewModel.tip.setValue(tip);
                }
                break;
            case 14:
                loaders.BaseLoader loader = (VideoHistoryLoader) target;
                List datas = (List) t;
                // The list is wrapped as a successful resource with no message.
                loader.setValue(new data.Resource(data.Resource.Status.SUCCESS, datas, null));
                break;
            case 16:
                CompleteProfileViewModel viewModel = (CompleteProfileViewModel) target;
                Translation translation = (Translation)t;
                // The state is true only when hasFlag is false for both 3 and 2; for example, a
                // translation with flag 2 gives false.
                viewModel.getState().setValue(!translation.hasFlag(3) && !translation.hasFlag(2));
                break;
            case 18:
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity)target;
                // The page is loaded only once binding exists; otherwise this callback does
                // nothing and hideLoading is not called.
                if (paymentHistoryActivity.binding != null) {
                    paymentHistoryActivity.hideLoading();
                    WebView webView = ((WebContainerBinding) paymentHistoryActivity.binding).webView;
                    try {
                        // The target URL is resolved first; an exception from resolving or loading
                        // is printed and not rethrown.
                        webView.loadUrl(UrlResolver.resolveUrl(paymentHistoryActivity.targetUrl));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            default:
                AppSession session = (AppSession) target;
                VCProto.FreeUserInfoV2Response resp = (VCProto.FreeUserInfoV2Response) t;
                Objects.toString(resp);
                // Both free call flags are updated together, and only for a status 1 response.
                if (resp != null && resp.status == 1) {
                    session.freeCallEnabled = resp.isFreeNonMatchCall;
                    session.matchEnabled = resp.isFreeMatchCall;
                }
        }

    }

    @Override
    public Object apply(Object o) {
        // The target is the map being filled; rows are read from the cursor's current position to
        // its end.
        Map<Long, Set<EventStore2.MetadataEntry>> entries = (Map<Long, Set<EventStore2.MetadataEntry>>)target;
        Cursor cursor = (Cursor)o;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Rows sharing the id in column 0 go into one set, created the first time that id is
            // seen; as a HashSet, equal entries are kept once.
            Set<EventStore2.MetadataEntry> set = entries.get(id);
            if (set == null) {
                set = new HashSet<EventStore2.MetadataEntry>();
                entries.put(id, set);
            }

            set.add(new EventStore2.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        // The filled map in target is the result; the return value is always null.
        return null;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh gesture reloads the fragment's history.
        MiMessageVideoHistoryFragment historyFragment = (MiMessageVideoHistoryFragment) target;
        historyFragment.reload();
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        // The factory of one shared listener: every call gets the target listener.
        return (okhttp3.EventListener) target;
    }

    @Override
    public void subscribe(ObservableEmitter subscriber) {
        // Each branch emits exactly one value and then completes.
        switch (kind){
            case 9:
                GiftInfo giftInfo = (GiftInfo) target;
                // The gift info is loaded within the subscribe call, on whatever thread
                // subscribes.
                String info = giftInfo.load();
                ObservableEmitter giftEmitter = (ObservableEmitter) subscriber;
                giftEmitter.onNext(info);
                giftEmitter.onComplete();
                break;
            default:
                ChatEvent messageEvent = (ChatEvent)target;
                // The emitted value is the entity id of the sender of the event's message.
                String entityId = messageEvent.message.getSender().getEntityID();
                ObservableEmitter messageEmitter = (ObservableEmitter) subscriber;
                messageEmitter.onNext(entityId);
                messageEmitter.onComplete();
                break;
        }
    }

    @Override
    public void subscribe(SingleEmitter requester) {
        String jid = (String) target;
        // The cached user is used first, and only on a cache miss is the user loaded by jid from
        // the user service.
        User cachedUser = ThreadConstants.fetchUser(jid);
        User user = cachedUser == null ? androidx.activity.AppHelper.userService().loadUserFromJid(jid) : cachedUser;
        ((SingleEmitter)requester).onSuccess(user);
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Message message = ((MessageItem) target).getMessage();
        // A null message skips the update, and an exception from the update is swallowed.
        if (message != null) {
            try {
                DaoCore.daoSession.getMessageDao().update(message);
            } catch (Exception exception) {

            }
        }
    }
}

/*
 * One callback class serving many unrelated call sites: each instance pairs an integer type with a
 * captured target, and every interface method casts target to the type it expects before acting.
 * Only accept and the ObservableEmitter subscribe branch on type; the other methods ignore it and
 * assume the target fits them. Consumer branches handle network responses and errors for screens,
 * view models and event controls, while the other methods run SQL, start a transaction, release a
 * latch, wire analytics listeners or produce a bitmap. Pairing a target with the wrong method
 * fails with ClassCastException at the cast.
 */
package app.callback;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import analytics.EventReporter;
import server.config.ServerConfig;
import connection.ConnectionListener;
import connector.AnalyticsConnector;
import connector.AnalyticsRegistration;
import io.reactivex.functions.Consumer;
import crash.AnalyticsHolder;
import crash.AnalyticsListener;
import app.callback3.ResultCallbacks;
import app.callback3.ValueProvider;
import io.reactivex.internal.operators.observable.ObservableCreate;
import errors.ErrorListener;
import events.EventHub;
import events.EventListener;
import friend.FriendManager;
import handlers.EventHandler;
import image.loader.ImageLoader;
import like.list.LikeListFragment;
import listeners.ListenerSet;
import listeners.TimedNotifier;
import ui.maintenance.MaintenanceDialog;
import app.violation.MessageSubscriber;
import payload.EventPayload;
import app.profile2.UserEditFragment;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableOnSubscribe;
import refresh.RefreshFragment;
import data.Resource;
import app.analytics.EventsControl;
import app.chat.util.VideoRoomController;
import workers.BackgroundWorkers;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.model.DeviceInfoCache;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.home.MatchRecommendPresenter;
import com.pelvario.live.chat.module.mine.edit.MiTextEditActivity;
import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

/**
 * Shared callback; {@code type} selects what the switching callbacks do with {@code target}.
 */
public final class FallbackListener implements EventStore2.Listener, EventStore2.Callback, ConnectionListener.Callback, ResultCallbacks.ReadyListener, Continuation, Consumer, MatchRecommendPresenter.HostView, OneLoadingLayout.LoadMoreListener, SingleOnSubscribe, MessageSubscriber.MessageCallback, ObservableOnSubscribe {
    /**
     * Read only by accept and the ObservableEmitter subscribe; its value must agree with the
     * runtime class of target, or the branch's cast throws.
     */
    public final int type;
    public final Object target;

    public FallbackListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // consumer.RxConsumer
    public final void accept(Object obj) {
        // Types 6, 8 to 12, 18, 20 to 25 and 27 have their own branches; any other value, such as
        // 0 or 7, lands in default and treats target as EventsControl.
        switch (this.type) {
            case 6: {
                ResultCallback resultCallback = (ResultCallback) this.target;
                VCProto.IABVerifyResponse iABVerifyResponse = (VCProto.IABVerifyResponse) obj;
                // A null callback is skipped, but a null response is still passed on unchanged.
                if (resultCallback != null) {
                    resultCallback.onResult(iABVerifyResponse);
                }
                return;
            }
            case 8: {
                ImageView imageView = (ImageView) this.target;
                ((ImageLoader.ImageTarget) obj).loadInto(imageView);
                return;
            }
            case 9: {
                com.pelvario.live.chat.module.chat.content.user.HintAnimationListener loader = (com.pelvario.live.chat.module.chat.content.user.HintAnimationListener) this.target;
                Throwable e = (Throwable) obj;
                // The error itself is ignored; the loader's fragment has its load cancelled and is
                // hidden.
                MiMessageUserFragment.cancelLoadAndHide(loader.fragment);
                return;
            }
            case 10: {
                RefreshFragment refreshFragment = (RefreshFragment) this.target;
                Throwable e = (Throwable) obj;
                int i = RefreshFragment.LOAD_MODE;
                // The error is discarded, and the fragment is told only that the refresh failed.
                refreshFragment.onRefreshFailed();
                return;
            }
            case 11:
                ((app.net.callback.Callback) this.target).onSuccess((ServerConfig) obj);
                return;
            case 12: {
                AtomicReference reference = (AtomicReference) this.target;
                VeegoProto.AddFriendResponse response = (VeegoProto.AddFriendResponse) obj;
                // Only status 1 counts as success. The friend id is read from the reference at
                // each use; on success it is added locally, notified with source "recommend", the
                // jid loader is refreshed and a success report sent. A null or non-1 response only
                // sends a failure report.
                if (response != null && response.status == 1) {
                    UIHelper.addFriend((String) reference.get());
                    FriendManager.getInstance().notifyFriend((String) reference.get(), "recommend");
                    app.friends.FriendsJidLoader.getInstance().refresh();
                    EventReporter.reportSendAddFriendRequestResult("recommend", (String) reference.get(), "", "", "", "", true, false, false);
                } else {
                    EventReporter.reportSendAddFriendRequestResult("recommend", (String) reference.get(), "", "", "", "", false, false, false);
                }
                return;
            }
            case 18: {
                com.pelvario.live.chat.module.live.view.VideoChatInputView tipListener = (com.pelvario.live.chat.module.live.view.VideoChatInputView) this.target;
                Integer integer = (Integer) obj;
                tipListener.hideTranslationTip();
                return;
            }
            case 20: {
                Fragment fragment = (MaintenanceDialog) this.target;
                VCProto.MaintananceStatusResponse response = (VCProto.MaintananceStatusResponse) obj;
                int i = MaintenanceDialog.TYPE_BACK;
                if (response != null && response.status == 1) {
                    int maintananceStatus = response.maintananceStatus;
                    // With status 1, only a maintenance status of 0 and a valid host activity
                    // finish the activity; any other status, including 2, leaves everything as it
                    // was.
                    if (2 != maintananceStatus && maintananceStatus == 0 && UIHelper.isValidActivity(fragment.getActivity())) {
                        fragment.getActivity().finish();
                    }
                }
                return;
            }
            case 21: {
                com.pelvario.live.chat.module.match.fachat.MatchViewModel viewModel = (com.pelvario.live.chat.module.match.fachat.MatchViewModel) this.target;
                VCProto.GetMatchCountResponse response = (VCProto.GetMatchCountResponse) obj;
                Objects.toString(response);
                androidx.lifecycle.MutableLiveData<VCProto.GetMatchCountResponse> matchCount = viewModel.matchCount;
                // Success posts the response; failure or null posts null, so observers see the
                // value cleared. loadDefaultMatchType runs in both cases.
                if (response != null && response.status == 1) {
                    EventReporter.reportRequestFreeRecommendResult("success", "success");
                    matchCount.postValue(response);
                } else {
                    EventReporter.reportRequestFreeRecommendResult("failed", String.valueOf(response));
                    matchCount.postValue(null);
                }
                viewModel.loadDefaultMatchType();
                return;
            }
            case 22: {
                app.chat.ThreadListManager eventHub = (app.chat.ThreadListManager) this.target;
                app.messages.items.ChatContact payload = (app.messages.items.ChatContact) obj;
                // Each registered thread listener, in list order, receives the same contact
                // through onThreadAdded.
                for (app.chat.ThreadListener listener : (ArrayList<app.chat.ThreadListener>) eventHub.items) {
                    listener.onThreadAdded(payload);
                }
                return;
            }
            case 23: {
                chat.MessageListViewModel viewModel = (chat.MessageListViewModel) this.target;
                Throwable e = (Throwable) obj;
                // On error the existing list is emptied in place and that same list instance is
                // posted in a new update, so observers receive an empty list.
                viewModel.items.clear();
                chat.ListUpdate listResult = new chat.ListUpdate();
                listResult.items = viewModel.items;
                viewModel.updates.postValue(listResult);
                return;
            }
            case 24: {
                loaders.BaseLoader liveData = (app.friends.FriendsJidLoader) this.target;
                Throwable e = (Throwable) obj;
                app.friends.FriendsJidLoader repository = app.friends.FriendsJidLoader.instance;
                // Failure is published as an ERROR resource with null data and an empty message;
                // the stack trace string is built but not used.
                liveData.postValue(new Resource(Resource.Status.ERROR, null, ""));
                Log.getStackTraceString(e);
                return;
            }
            case 25: {
                MiTextEditActivity activity = (MiTextEditActivity) this.target;
                Throwable e = (Throwable) obj;
                // The stack trace goes to standard error before the loading indicator is hidden.
                e.printStackTrace();
                activity.hideLoading();
                return;
            }
            case 27: {
                MiVideoChatActivity activity = (RegisterNameActivity) this.target;
                int i = RegisterNameActivity.DEFAULT_CODE;
                // The emitted value is ignored; receiving anything simply hides the loading
                // indicator.
                activity.hideLoading();
                return;
            }
            default: {
                EventsControl eventsControl = (EventsControl) this.target;
                VCProto.EventsControlResponse response = (VCProto.EventsControlResponse) obj;
                // Responses that are null or whose status is not 1 change nothing. With enable
                // true and a non-empty list, the accepted set is filled with exactly those names;
                // with enable true and no names, it becomes null; with enable false, it becomes an
                // empty set.
                if (response != null && response.status == 1) {
                    if (response.enable) {
                        String[] events = response.events;
                        if (events != null && events.length != 0) {
                            if (eventsControl.acceptedEvents == null) {
                                eventsControl.acceptedEvents = new HashSet<>();
                            }
                            eventsControl.acceptedEvents.clear();
                            Collections.addAll(eventsControl.acceptedEvents, response.events);
                        } else {
                            eventsControl.acceptedEvents = null;
                        }
                    } else {
                        eventsControl.acceptedEvents = new HashSet<>();
                    }
                    eventsControl.enabled = response.enable;
                    boolean enabled = eventsControl.enabled;
                    // The flag and the set go into the "events_control" preferences through two
                    // separate edits, each written asynchronously by apply.
                    eventsControl.contextHolder.context.getSharedPreferences("events_control", 0).edit()
                            .putBoolean("enable_bi_events", enabled).apply();
                    Set<String> acceptedEvents = eventsControl.acceptedEvents;
                    eventsControl.contextHolder.context.getSharedPreferences("events_control", 0).edit()
                            .putStringSet("bi_accept_events", acceptedEvents).apply();
                }
                return;
            }
        }
    }

    @Override // app.callback.EventStore2
    public final Object apply(Object obj) {
        String statement = (String) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        database.compileStatement(statement).execute();
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override // reactive.ResultSource
    public final void subscribe(SingleEmitter emitter) {
        User user = (User) this.target;
        user.setLang(LocaleSetter.getInstance().getLocale().toString());
        if (TextUtils.isEmpty(user.getCountryCode())) {
            user.setCountryCode(DeviceInfoCache.get().getDeviceCountry());
        }
        Object result = new Object();
        ((SingleEmitter) emitter).onSuccess(result);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executorService = BackgroundWorkers.EXECUTOR;
        latch.countDown();
        return null;
    }

    @Override // app.callback3.ResultCallbacks.ReadyListener
    public final void onReady(ValueProvider valueProvider) {
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) valueProvider.get();
        androidx.mediarouter.media.AnalyticsEventReceiver receiver = new androidx.mediarouter.media.AnalyticsEventReceiver(analyticsConnector, 3);
        AnalyticsListener listener = new AnalyticsListener();
        // Try the "clx" origin first and fall back to the older "crash" origin.
        AnalyticsRegistration registerListener = analyticsConnector.registerListener("clx", listener);
        if (registerListener == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            registerListener = analyticsConnector.registerListener("crash", listener);
            if (registerListener != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (registerListener == null) {
            Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        ListenerSet listenerSet = new ListenerSet();
        TimedNotifier timedNotifier = new TimedNotifier(receiver, TimeUnit.MILLISECONDS);
        // The pending handlers are copied and the four fields assigned while holding the holder's
        // monitor, so code that also synchronizes on the holder sees all of these changes or none
        // of them.
        synchronized (analyticsHolder) {
            Iterator<EventHandler> it = ((ArrayList<EventHandler>) analyticsHolder.pendingHandlers).iterator();
            while (it.hasNext()) {
                listenerSet.add(it.next());
            }
            listener.listenerSet = listenerSet;
            listener.notifier = timedNotifier;
            analyticsHolder.listenerSet = listenerSet;
            analyticsHolder.notifier = timedNotifier;
        }
    }

    @Override // app.callback.EventStore2
    public final Object produce() {
        ((SQLiteDatabase) this.target).beginTransaction();
        return null;
    }

    @Override // app.violation.MessageSubscriber.MessageCallback
    public final void onMessage(Message message) {
        ((MessageSubscriber.MessageCallback) this.target).onMessage(message);
    }

    @Override // com.pelvario.live.chat.ui.widgets.onerecycler.OneLoadingLayout.LoadMoreListener
    public final void onLoadMore() {
        LikeListFragment likeListFragment = (LikeListFragment) this.target;
        int i = LikeListFragment.DEFAULT_PAGE;
        likeListFragment.loadLikeList();
    }

    @Override // connection.ConnectionListener.Callback
    public final void deliver(Object listener) {
        Exception exception = (Exception) this.target;
        ((ErrorListener) listener).onError(exception);
    }

    @Override // reactive.ValueSource
    public final void subscribe(ObservableEmitter emitter) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 15: {
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) obj;
                CameraVideoCapturer cameraVideoCapturer = VideoRoomController.capturer;
                if (surfaceViewRenderer != null) {
                    surfaceViewRenderer.release();
                }
                return;
            }
            default: {
                Bitmap decodeFile = BitmapFactory.decodeFile(((UserEditFragment) obj).photoFile.getAbsolutePath());
                Bitmap thumbnail = decodeFile.getWidth() > 320 ? ThumbnailUtils.extractThumbnail(decodeFile, 320, 320) : decodeFile;
                ((ObservableEmitter) emitter).onNext(thumbnail);
                return;
            }
        }
    }
}

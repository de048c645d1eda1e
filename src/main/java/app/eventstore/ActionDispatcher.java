/*
 * Routes several unrelated callback interfaces through one class, whose two constructor arguments
 * carry the collaborators each callback needs. The accept and subscribe methods branch on id,
 * while onCreated, onComplete and apply cast first and second without looking at id. A caller must
 * therefore build each instance with arguments that match the interface it is handed to. The
 * callbacks fill an options dialog for a message, turn a remote config fetch into a parsed config
 * stream, and report payment and profile results. They also check whether stored events exist for
 * a transport context, and emit face detection or notification decisions.
 */
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.CursorStreamCallbacks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallbacks;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.pelvario.live.chat.module.chat.content.FooterClickListener;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.chat.content.TextMessageOptionClickListener;
import com.pelvario.live.chat.module.notify.NotifyActionType;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.utility.EventBus;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import io.reactivex.internal.functions.Functions;
import app.callback.EventStore2;
import app.callback.FallbackListener;
import remote.config.ConfigParser;
import remote.config.FirebaseConfigFetcher;
import app.deferred.DeferredCall;
import face.FaceProcessor;
import transport.TransportContext;
import app.facedetection.FaceDetectionTask;
import app.net.callback.Callback;
import kotlin.jvm.functions.Function0;
import app.guard.TransactionGuard;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import payment.cache.PaymentChannelManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import analytics.EventReporter;
import io.reactivex.schedulers.Schedulers;
import app.task.MessageItem;
import app.task.MessageType;
import app.videocall.VideoCallFragment4;
import app.vision2.VisionImage;

import face.FaceDetector;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/** Shared callback implementation; {@code id} selects which behaviour a callback method runs. */
public final class ActionDispatcher implements
        EventStore2.Callback,
        Consumer,
        BottomSelectDialog.OnCreatedListener,
        OnCompleteListener,
        ObservableOnSubscribe {

    /**
     * Selects the branch in accept and subscribe; any value without its own case falls to that
     * method's default branch.
     */
    public final int id;
    /**
     * Cast to a different type depending on which callback runs, so an argument of the wrong type
     * fails with ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onCreated(BottomSelectDialog dialog) {
        MiAbsMessageFragment messageFragment = (MiAbsMessageFragment) first;
        MessageItem messageItem = (MessageItem) second;
        // Only received voice messages get a report entry and divider above delete; every message
        // gets delete, a spacer and a gray cancel item that closes the dialog.
        if (messageItem.messageType == MessageType.ReceivedVoice) {
            dialog.addItem(
                    messageFragment.getString(R.string.report),
                    new com.google.android.material.textfield.ScreenClickHandlers(messageFragment, 6));
            dialog.addDivider();
        }

        dialog.addItem(
                messageFragment.getString(R.string.delete),
                new TextMessageOptionClickListener(messageFragment, messageItem, 1));
        dialog.addSpacer();
        dialog.addGrayItem(
                messageFragment.getString(R.string.cancel),
                new FooterClickListener(dialog, 0));
    }

    @Override
    public void onComplete(Task task) {
        FirebaseConfigFetcher instance = (FirebaseConfigFetcher) first;
        Callback callback = (Callback) second;
        if (task.isSuccessful()) {
            Boolean bool = (Boolean) task.getResult();
            boolean enabled = false;
            // A null or false task result makes fetchedCached true, so Boolean.FALSE gives true
            // and Boolean.TRUE gives false; the flag is handed to the parser.
            boolean fetchedCached = bool == null || !bool;
            FirebaseRemoteConfig firebaseConfig = FirebaseRemoteConfig.getInstance();
            String enabledValue = firebaseConfig.getString("api_config_enabled_b1");
            try {
                enabled = Boolean.parseBoolean(enabledValue);
            } catch (Exception e) {
                // an unreadable value leaves the api config disabled
            }
            // Boolean.parseBoolean returns true only for a case-insensitive "true", so a missing
            // or empty remote value also ends in the disabled error.
            if (!enabled) {
                callback.onError(new IllegalStateException("api config disabled"));
                return;
            }

            // The api_config_b1 value is read when the observable is subscribed, mapped by the
            // parser on the io scheduler and delivered on the main thread, with results and errors
            // both routed to the same callback.
            DeferredCall configCall = new DeferredCall(firebaseConfig, "api_config_b1");
            ObservableCreate source = new ObservableCreate<>(configCall);
            ConfigParser parser = new ConfigParser(instance, fetchedCached);
            Observable configStream = new ObservableMap<>(source, parser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            Objects.requireNonNull(callback);
            configStream.subscribe(new FallbackListener(callback, 11), new ApiCallbacks(callback, 7),
                    Functions.EMPTY_ACTION);
            return;
        }

        // A failed task that carries no exception still reports an IllegalStateException, so the
        // callback gets an error either way.
        Exception e = task.getException();
        callback.onError(e == null ? new IllegalStateException("task failed") : e);
    }

    @Override
    public void accept(Object objects) {
        PaymentChannelManager channelManager;
        ResultCallback resultCallback;
        switch (id) {
            // Used for any id other than 2, 3 or 8: the file at path is sent as a file Uri to the
            // most recently added shot listener only, and nothing happens when the list is empty.
            default: {
                EventBus eventBus = (EventBus) first;
                String path = (String) second;
                Long aLong = (Long) objects;

                ArrayList arrayList = eventBus.listeners;
                if (!arrayList.isEmpty()) {
                    ((EventBus.OnShotListener) arrayList.get(arrayList.size() - 1))
                            .onShot(Uri.fromFile(new File(path)));
                    return;
                }
                return;
            }
            case 2: {
                // Even after a load failure, listeners and the optional callback receive the
                // channelsResponse the manager already holds.
                channelManager = (PaymentChannelManager) first;
                resultCallback = (ResultCallback) second;
                Throwable throwable = (Throwable) objects;

                EventReporter.reportPaymentChannelLoadResult("failed", throwable.toString(), null);
                channelManager.notifyListeners(channelManager.channelsResponse);
                if (resultCallback != null) {
                    resultCallback.onResult(channelManager.channelsResponse);
                }
                return;
            }
            case 3: {
                WebViewChannelActivity channelActivity = (WebViewChannelActivity) first;
                Bundle bundle = (Bundle) second;
                Throwable throwable = (Throwable) objects;

                // A null throwable is reported with an empty message; the activity then gets a
                // failed result with the reason "exception".
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "web verify failed", bundle,
                        throwable == null ? "" : throwable.getMessage());
                channelActivity.sendResult(
                        "failed",
                        "exception",
                        bundle);
                return;
            }
            case 8: {
                Function0 onFailure = (Function0) first;
                Function0 onSuccess = (Function0) second;
                VCProto.UpdateManualPersonalInfoV2Response response =
                        (VCProto.UpdateManualPersonalInfoV2Response) objects;

                Unit result = null;
                // result stays null unless the response is non-null with status 1, so status 1
                // runs only onSuccess while a null response or any other status, such as 0, runs
                // only onFailure.
                if (response != null) {
                    boolean success = response.status == 1;
                    Object responseToUse = success ? response : null;
                    if (responseToUse != null) {
                        onSuccess.invoke();
                        result = Unit.INSTANCE;
                    }
                }

                if (result == null) {
                    onFailure.invoke();
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object objects) {
        EventStore2 eventStore2 = (EventStore2) first;
        TransportContext event = (TransportContext) second;
        SQLiteDatabase db = (SQLiteDatabase) objects;

        // With no context row, no event can refer to the context, so false is returned without
        // querying the events table.
        Long contextId = EventStore2.findContextId(db, event);

        Boolean hasRows;
        if (contextId == null) {
            hasRows = false;
        } else {
            // LIMIT 1 stops the lookup at the first event of the context; the cursor is read
            // through tryWithCursor and its result is cast to Boolean.
            Cursor cursor = eventStore2.getDatabase()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                            new String[]{contextId.toString()});
            hasRows = (Boolean) EventStore2.tryWithCursor(cursor,
                    new CursorStreamCallbacks(4));
        }

        return hasRows;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (id) {
            case 9: {
                FaceDetectionTask detectionTask = (FaceDetectionTask) first;
                Bitmap bitmap = (Bitmap) second;

                // The emitter is stored and the processor created and started before detect is
                // called on the wrapped bitmap, so both are set before detection begins.
                detectionTask.emitter = emitter;
                (detectionTask.detector = new FaceProcessor(detectionTask)).start();
                FaceDetector faceDetector = detectionTask.detector;

                VisionImage image = new VisionImage(bitmap);
                faceDetector.detect(image, null);
                return;
            }
            default: {
                // Taken for every id except 9; a missing message item, message or sender counts as
                // not a friend, and any other action emits true before completion.
                String action = (String) first;
                MessageItem messageItem = (MessageItem) second;

                // a missed call is only reported when it comes from a known friend
                if (TextUtils.equals(action, NotifyActionType.XMPP_ACTION_ANCHOR_MISSED_CALL.toString())
                        && (messageItem == null || messageItem.getMessage() == null
                        || messageItem.getMessage().getSender() == null
                        || !UIHelper.isFriend(messageItem.getMessage().getSender().getEntityID()))) {
                    ((ObservableEmitter) emitter).onNext(false);
                } else {
                    ((ObservableEmitter) emitter).onNext(true);
                }
                ((ObservableEmitter) emitter).onComplete();
                return;
            }
        }
    }
}

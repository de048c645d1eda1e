/*
 * Serves two roles. As a Completable source it writes a byte array into a cache file whose name
 * comes from the key. As an RxJava Consumer it either fades out a chat entry or handles the
 * server's add-friend reply, chosen by type. The three payload fields are untyped and are cast per
 * role, so the constructor arguments must match the intended use. For an add-friend reply, the
 * status decides which result the optional ApiCallback receives; on success, local friend state is
 * refreshed and the friend's messages are loaded on an IO thread and delivered on the main thread.
 */
package app.chat.entry;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.model.FriendRelationship;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.friends.FriendMessageMapper;
import com.pelvario.live.chat.utility.ResponseCache;
import com.pelvario.live.chat.utility.UIHelper;

import com.facebook.u6e5u6e3_2;
import com.facebook.CursorStreamCallbacks;

import app.callback2.TitledCallback;
import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;
import app.friends.FriendsJidLoader;
import analytics.EventReporter;
import friend.FriendManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AddFriendAction implements Consumer, CompletableOnSubscribe {
    public final int type;
    public final Object control;
    public final Object v;
    public final Object d;


    public AddFriendAction(int type, Object control, Object v, Object d) {
        this.type = type;
        this.control = control;
        this.v = v;
        this.d = d;
    }



    // Writes the response bytes to the cache file, then completes the emitter.
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        ResponseCache control = (ResponseCache) this.control;
        String key = (String) this.v;
        byte[] array = (byte[]) this.d;
        control.getClass();
        String string = ResponseCache.md5(key);
        // The file lives directly in the cache's cacheDir and is overwritten if it already exists.
        File file = new File(control.cacheDir, string);
        FileOutputStream stream = null;
        // Write failures are only logged, and the stream is still closed in finally, so they never
        // reach the emitter as errors; the emitter completes after a partial or failed write as
        // well.
        try {
            stream = new FileOutputStream(file);
            stream.write(array);
            stream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ResponseCache.closeQuietly(stream);
        }
        ((CompletableEmitter) emitter).onComplete();
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // Type 0: every emitted value triggers a fade-out of the entry for the stored callback
            // and binding.
            case 0: {
                ChatEntryPresenter c = (ChatEntryPresenter) this.control;
                TitledCallback titledCallback = (TitledCallback) this.v;
                ViewDataBinding b = (ViewDataBinding) this.d;
                String title = (String) obj;
                c.fadeOut(titledCallback, b);
                break;
            }
            // Every type other than 0 treats the emitted value as an add-friend response.
            default: {
                String clean = (String) this.control;
                String ad = (String) this.v;
                ApiCallback f = (ApiCallback) this.d;
                VeegoProto.AddFriendResponse addFriendResponse = (VeegoProto.AddFriendResponse) obj;
                // This report is sent for every reply, including a null one, with the same fixed
                // arguments whatever the status.
                EventReporter.reportSendAddFriendRequestResult(clean, ad, "", "", "", "", true, false, false);
                // Status 1 is the success path: the callback gets FRIEND, then the friend is
                // recorded, listeners are notified and the friend list is refreshed before
                // messages are loaded.
                if (addFriendResponse != null && addFriendResponse.status == 1) {
                    if (f != null) {
                        f.onSuccess(FriendRelationship.FRIEND);
                    }
                    UIHelper.addFriend(ad);
                    FriendManager friendManager = FriendManager.getInstance();
                    friendManager.notifyFriend(ad, clean);
                    FriendsJidLoader jidLoader = FriendsJidLoader.getInstance();
                    jidLoader.refresh();
                    ChatManager.getInstance().getMessageEventSubscriber().getClass();
                    Observable messages = MessageSenderFactory.createLoader(ad);
                    // Messages from the loader are mapped through FriendMessageMapper for this
                    // friend on an IO thread, and the results are delivered on the Android main
                    // thread.
                    Observable subscribe = new ObservableMap<>(messages.observeOn(Schedulers.io()), new FriendMessageMapper(ad, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    u6e5u6e3_2 onSuccess = new u6e5u6e3_2(11);
                    CursorStreamCallbacks onFail = new CursorStreamCallbacks(15);
                    // Completion and subscription use RxJava's empty handlers, so only items and
                    // errors reach the two callback objects.
                    LambdaObserver f2 = new LambdaObserver<>(onSuccess, onFail, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    subscribe.subscribe(f2);
                } else if (addFriendResponse != null && addFriendResponse.status == -2) {
                    if (f != null) {
                        f.onSuccess(FriendRelationship.FRIEND_COINS_FAIL);
                    }
                } else if (addFriendResponse == null) {
                    if (f != null) {
                        f.onFail("response null");
                    }
                } else if (f != null) {
                    f.onFail("request error");
                }
                break;
            }
        }
    }

}

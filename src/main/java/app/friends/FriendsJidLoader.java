/*
 * Loads a list of strings through one Rx chain. A single starting item is mapped by a
 * MultiTaskDispatcher, then flat-mapped by FriendsJidQuery into the friends-JID API request, cut
 * down to its last emission, and delivered on the main thread. The ArrayList out is handed both to
 * FriendsJidQuery, whose callback receives it, and to the ResponseDispatcher subscriber, so both
 * work on the same list instance. Each load call disposes the previous subscription held in
 * session before building a new one.
 */
package app.friends;

import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;

import io.reactivex.Observable;

import app.callback.FallbackListener;
import app.callback.ResponseDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableJust;

import loaders.BaseLoader;

public final class FriendsJidLoader extends BaseLoader<List<String>> {
    public static FriendsJidLoader instance;
    public LambdaObserver session;
    public String pageJid = "";
    public final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Lazily creates the shared loader the first time it is asked for, re-checking under the class
     * lock so two threads racing past the first null test still build only one instance.
     */
    public static FriendsJidLoader getInstance() {
        if (instance == null) {
            synchronized (FriendsJidLoader.class) {
                if (instance == null) {
                    instance = new FriendsJidLoader();
                }
            }
        }
        return instance;
    }

    @Override // loaders.BaseLoader
    public final void load(int type) {
        // Disposing the earlier subscription first means a slower, older request can no longer
        // deliver its result after a newer load has started.
        if (this.session != null) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this.session);
            this.session = null;
        }
        // A fresh list per load, so results from an earlier load never mix into this one.
        ArrayList<String> out = new ArrayList<>();
        Observable start = Observable.just(new Object());
        MultiTaskDispatcher dispatcher = new MultiTaskDispatcher(this, 3);
        Observable friends = new ObservableMap<>(start, dispatcher).flatMap(new FriendsJidQuery(this, out));
        // Only the final emission passes, and only once the upstream completes, so the subscriber
        // sees the list after all flat-mapped work is done.
        Observable collected = friends.takeLast(1);
        ApiResultHandler resultHandler = new ApiResultHandler(this, 20);
        // An upstream error is turned into an ordinary item produced by resultHandler, so it
        // reaches ResponseDispatcher instead of FallbackListener.
        Observable handled = collected.onErrorReturn(resultHandler);
        this.session = (LambdaObserver) new ObservableHide<>(handled).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseDispatcher(4, this, out), new FallbackListener(this, 24), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }
}

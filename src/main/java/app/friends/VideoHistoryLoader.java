/*
 * Loads video-history items for the UI. A HistorySource feeds an ObservableCreate, whose items are
 * mapped by ResponseMapper and then by a MultiTaskDispatcher bound to a HistoryQuery. The work
 * runs on the io scheduler, and results go to ResultDispatcher on the main thread. The loader
 * registers itself with VideoHistoryManager when constructed, so each saved history entry triggers
 * refresh(). Each load disposes the previous session first, so only the newest chain delivers.
 */
package app.friends;

import android.annotation.SuppressLint;

import app.chat.util.VideoHistoryManager;

import co.weldania.core.dao.VideoHistoryInfo;

import com.pelvario.live.chat.module.api.ResponseMapper;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;

import app.callback.ResultDispatcher;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.internal.operators.observable.ObservableMap;

import history.HistoryQuery;
import history.HistorySource;

import loaders.BaseLoader;

public final class VideoHistoryLoader extends BaseLoader<List<VideoHistoryItem>> implements VideoHistoryManager.VideoHistoryListener {
    public static VideoHistoryLoader instance;
    public LambdaObserver session;

    /**
     * Registers this loader as a history listener at most once; the contains check prevents
     * duplicate callbacks. When the manager's listener list is null, nothing is registered and
     * onSaved will not be called for this loader.
     */
    public VideoHistoryLoader() {
        ArrayList<VideoHistoryManager.VideoHistoryListener> ls = VideoHistoryManager.instance.listeners;
        if (ls != null && !ls.contains(this)) {
            ls.add(this);
        }
    }

    public static VideoHistoryLoader getInstance() {
        if (instance == null) {
            synchronized (VideoHistoryLoader.class) {
                if (instance == null) {
                    instance = new VideoHistoryLoader();
                }
            }
        }
        return instance;
    }

    @Override // loaders.BaseLoader
    @SuppressLint({"CheckResult"})
    public final void load(int type) {
        if (this.session != null) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this.session);
            this.session = null;
        }
        // A new HistoryQuery per load is bound to the dispatcher below, so state from an earlier
        // load is not carried into this chain.
        HistoryQuery query = new HistoryQuery();
        ResultDispatcher resultDispatcher = new ResultDispatcher(this, 14);
        HistorySource historySource = new HistorySource();
        io.reactivex.internal.operators.observable.ObservableCreate fromSource = new io.reactivex.internal.operators.observable.ObservableCreate<>(historySource);
        ResponseMapper mapper = new ResponseMapper(5);
        ObservableMap mapped = new ObservableMap<>(fromSource, mapper);
        MultiTaskDispatcher taskDispatcher = new MultiTaskDispatcher(query, 4);
        ObservableMap dispatched = new ObservableMap<>(mapped, taskDispatcher);
        // Subscribing on io keeps the history read off the main thread, while observeOn makes
        // ResultDispatcher run on the main thread.
        this.session = (LambdaObserver) new ObservableHide<>(dispatched).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resultDispatcher, new com.facebook.RelationStreamCallbacks(27), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    /**
     * The saved info itself is ignored; the loader reloads everything through
     * BaseLoader.refresh().
     */
    @Override // app.chat.util.VideoHistoryManager.VideoHistoryListener
    public final void onSaved(VideoHistoryInfo info) {
        refresh();
    }
}

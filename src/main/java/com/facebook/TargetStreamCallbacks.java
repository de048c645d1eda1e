package com.facebook;

import java.util.concurrent.Callable;

import com.pelvario.live.chat.module.register.RegisterNameActivity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * Stream callbacks bound to one object (target); type picks the body. Results a caller does not
 * use are dropped.
 */
public final class TargetStreamCallbacks implements Consumer, Runnable, io.reactivex.functions.Action, Callable, ObservableOnSubscribe, CompletableOnSubscribe, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int type;

    public TargetStreamCallbacks(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object o) {
        // Case 14: the friends page's online statuses were applied to its rows; they show them again.
        if (type == 14 && Boolean.TRUE.equals(o)) {
            ((com.pelvario.live.chat.module.friends.FriendsFragment) target).binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final Object call() {
        // Case 26: the photo the camera just wrote, for upload.
        return ((RegisterNameActivity) target).photoFile;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Case 16: the event is handed on as it is.
        emitter.onNext(target);
        emitter.onComplete();
    }

    @Override
    public final void onRefresh() {
        // Case 17: pulling the like list reloads it from the first page.
        like.list.LikeListFragment fragment = (like.list.LikeListFragment) target;
        fragment.lastJid = "";
        fragment.loadLikeList();
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        emitter.onComplete();
    }
}

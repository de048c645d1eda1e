/*
 * Reports failures from two kinds of async source to one callback. As an RxJava error consumer it
 * forwards the throwable it receives; as a Play services cancel listener it builds an
 * IllegalStateException, since onCanceled is given no throwable.
 */
package remote.config;

import app.api.config.ApiConfigCallback;

import app.net.callback.Callback;

import com.google.android.gms.tasks.OnCanceledListener;

import io.reactivex.functions.Consumer;

/***
 * 用于处理当拉取 {@link com.google.firebase.remoteconfig.FirebaseRemoteConfig} 等谷歌远程配置，被取消的情况
 */
public final class TaskCancelHandler implements Consumer<Throwable>, OnCanceledListener {

    public final Callback callback;

    public TaskCancelHandler(ApiConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        callback.onError(throwable);
    }

    @Override
    public void onCanceled() {
        Throwable error = new IllegalStateException("task onCanceled");
        callback.onError(error);
    }
}

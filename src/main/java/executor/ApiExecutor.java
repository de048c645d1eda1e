package executor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the IO scheduler and delivers its results on the main thread.
 */
public final class ApiExecutor {

    private static <T> Observable<T> schedule(Observable<T> source, ObservableTransformer<T, T> transformer) {
        Observable<T> scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return transformer == null ? scheduled : scheduled.compose(transformer);
    }

    public static <T> Disposable execute(Observable<T> source) {
        return schedule(source, null).subscribe();
    }

    public static <T> Disposable execute(Observable<T> source, Consumer<? super T> onNext) {
        return schedule(source, null).subscribe(onNext);
    }

    public static <T> Disposable execute(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return schedule(source, null).subscribe(onNext, onError);
    }

    public static <T> Disposable execute(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return schedule(source, null).subscribe(onNext, onError, onComplete);
    }

    /** The transformer (a lifecycle binding) may be null. */
    public static <T> Disposable execute(Observable<T> source, ObservableTransformer<T, T> transformer, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return schedule(source, transformer).subscribe(onNext, onError);
    }

    public static Disposable execute(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static Disposable execute(Completable source, Action onComplete, Consumer<? super Throwable> onError) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onComplete, onError);
    }

    public static <T> Disposable execute(Single<T> source, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext) {
        return execute(source, onNext);
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return execute(source, onNext, onError);
    }

    public static <T> Disposable subscribe(Observable<T> source, ObservableTransformer<T, T> transformer, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return execute(source, transformer, onNext, onError);
    }

    /**
     * The video history's source for a call source: match calls are quick matches, friend and
     * goddess-wall calls keep theirs, anything else is a video chat.
     */
    public static String toHistorySource(String callSource) {
        if (callSource == null) {
            return co.weldania.core.dao.VideoHistoryInfo.SOURCE_VIDEO_CHAT;
        } else if (callSource.contains("match")) {
            return co.weldania.core.dao.VideoHistoryInfo.SOURCE_MATCH;
        } else if (callSource.contains("friend")) {
            return co.weldania.core.dao.VideoHistoryInfo.SOURCE_FRIEND;
        } else if (callSource.contains("goddess")) {
            return co.weldania.core.dao.VideoHistoryInfo.SOURCE_GODDESS_WALL;
        }
        return co.weldania.core.dao.VideoHistoryInfo.SOURCE_VIDEO_CHAT;
    }

    /** True for message items sent by this user; anything else (null, dividers' receive side) is false. */
    public static boolean isOutgoing(Object item) {
        return item instanceof app.task.MessageItem && ((app.task.MessageItem) item).messageType.getDirection() == app.task.MessageDirection.DirectionSend;
    }

    /** The stored message's date in milliseconds, or 0 when there is none. */
    public static long getTimestamp(Object item) {
        if (!(item instanceof app.task.MessageItem)) {
            return 0L;
        }
        app.task.MessageItem messageItem = (app.task.MessageItem) item;
        return messageItem.getMessage() == null || messageItem.getMessage().getDate() == null ? 0L : messageItem.getMessage().getDate().millis;
    }
}

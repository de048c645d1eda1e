/*
 * Observable source that writes one history record with insertOrReplace, so a record with an
 * existing key overwrites the stored row, then emits the same record to the subscriber.
 */
package app.chat.util;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class VideoHistorySaveTask implements ObservableOnSubscribe<VideoHistoryInfo> {
    public final VideoHistoryInfo info;

    public VideoHistorySaveTask(VideoHistoryInfo videoHistoryInfo) {
        super();
        info = videoHistoryInfo;
    }

    @Override
    public final void subscribe(ObservableEmitter<VideoHistoryInfo> emitter) {
        DaoCore.daoSession.getVideoHistoryInfoDao().insertOrReplace(info);
        emitter.onNext(info);
    }
}

package history;

import java.util.List;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.core.dao.VideoHistoryInfoDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the stored video call history, latest call first, then completes.
 */
public final class HistorySource implements ObservableOnSubscribe<List<VideoHistoryInfo>> {
    @Override
    public final void subscribe(ObservableEmitter<List<VideoHistoryInfo>> emitter) throws Exception {
        List<VideoHistoryInfo> list = DaoCore.daoSession.getVideoHistoryInfoDao().queryBuilder()
                .orderDesc(VideoHistoryInfoDao.Properties.VideoStartTime).list();
        emitter.onNext(list);
        emitter.onComplete();
    }
}

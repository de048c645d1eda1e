/*
 * Reads every stored video history record through the DAO session and emits the whole list once to
 * the subscriber. DaoCore.daoSession must be ready before subscription, and an exception thrown
 * while loading leaves subscribe and reaches the Observable's error path.
 */
package videohistory;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class VideoHistoryLoader implements ObservableOnSubscribe<List<VideoHistoryInfo>> {
  @Override
  public final void subscribe(ObservableEmitter<List<VideoHistoryInfo>> emitter) throws Exception  {
      List<VideoHistoryInfo> infoList = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
      io.reactivex.ObservableEmitter emitterRef = (io.reactivex.ObservableEmitter) emitter;
      emitterRef.onNext(infoList);
  }
}

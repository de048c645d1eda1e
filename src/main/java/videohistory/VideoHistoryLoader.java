package videohistory;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import fe.u6e5u65b_2;
import fe.u6e5u6df_2;

import java.util.List;

public final class VideoHistoryLoader implements u6e5u6df_2<List<VideoHistoryInfo>> {
  @Override
  public final void subscribe(u6e5u65b_2<List<VideoHistoryInfo>> emitter) throws Exception  {
      // Reads every stored history row at once, unfiltered. Sorting is left to the receiver.
      List<VideoHistoryInfo> infoList = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
      se.u6e6u6d6_2.u6e6_2 emitterRef = (se.u6e6u6d6_2.u6e6_2) emitter;
      emitterRef.ۦۖ(infoList);
  }
}

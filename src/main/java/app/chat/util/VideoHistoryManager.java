/*
 * Singleton that saves a video history record to the database and then tells each registered
 * listener about the saved record. The insert runs inside an Observable subscribed through
 * ApiExecutor, and errors go to an EmptyAction.
 */
package app.chat.util;

import io.reactivex.Observable;
import co.weldania.core.dao.VideoHistoryInfo;

import ad.EmptyAction;
import io.reactivex.functions.Consumer;
import executor.ApiExecutor;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoHistoryManager {
    public static final VideoHistoryManager instance = new VideoHistoryManager();
    public final ArrayList listeners;

    public interface VideoHistoryListener {
        void onSaved(VideoHistoryInfo videoHistoryInfo);
    }

    public VideoHistoryManager() {
        listeners = new ArrayList();
    }

    public final void saveVideoHistory(VideoHistoryInfo videoHistoryInfo) {
        // A null record is ignored without starting any work.
        if (videoHistoryInfo == null) {
            return;
        }
        ApiExecutor.subscribe(Observable.create(new VideoHistorySaveTask(videoHistoryInfo)), new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                VideoHistoryInfo videoHistoryInfo = (VideoHistoryInfo) obj;
                // Listeners are called in list order with the record the save task emitted; an
                // empty list does nothing.
                ArrayList arrayList = listeners;
                if (arrayList != null) {
                    if (arrayList.size() > 0) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((VideoHistoryListener) it.next()).onSaved(videoHistoryInfo);
                        }
                    }
                }
            }
        }, new EmptyAction());
    }
}

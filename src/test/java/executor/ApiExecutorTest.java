package executor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.chat.util.VideoHistoryManager;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;
import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiExecutor runs the work off the main thread and delivers results and errors on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class ApiExecutorTest {

    private static void idleUntil(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedHistoryReachesListenerOnMainThread() throws Exception {
        DaoCore.init(RuntimeEnvironment.getApplication(), "test");
        AtomicReference<Thread> deliveryThread = new AtomicReference<>();
        AtomicReference<VideoHistoryInfo> saved = new AtomicReference<>();
        VideoHistoryManager.instance.listeners.add((VideoHistoryManager.VideoHistoryListener) info -> {
            deliveryThread.set(Thread.currentThread());
            saved.set(info);
        });
        VideoHistoryInfo info = new VideoHistoryInfo();
        info.setJId("anchor@pelvario");
        VideoHistoryManager.instance.saveVideoHistory(info);
        idleUntil(saved);
        assertEquals(info, saved.get());
        assertEquals(Looper.getMainLooper().getThread(), deliveryThread.get());
        assertEquals(1, DaoCore.daoSession.getVideoHistoryInfoDao().loadAll().size());
    }

    @Test
    public void errorGoesToErrorConsumerOnMainThread() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<Thread> deliveryThread = new AtomicReference<>();
        ApiExecutor.execute(Observable.<String>error(new IllegalStateException("boom")),
                v -> { throw new AssertionError(v); },
                e -> {
                    deliveryThread.set(Thread.currentThread());
                    error.set(e);
                });
        idleUntil(error);
        assertEquals("boom", error.get().getMessage());
        assertEquals(Looper.getMainLooper().getThread(), deliveryThread.get());
    }
}

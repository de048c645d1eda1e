package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DownloadManager against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private final byte[] body = new byte[100_000];

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sticker.bin", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.bin", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static final class Recorder extends DownloadListener {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicInteger lastProgress = new AtomicInteger(-1);
        final AtomicReference<DownloadTask> completed = new AtomicReference<>();
        final AtomicReference<Throwable> failure = new AtomicReference<>();

        @Override
        public void onProgress(DownloadTask task, int completeSize, int totalSize) {
            lastProgress.set(completeSize);
        }

        @Override
        public void onCompleted(DownloadTask task) {
            completed.set(task);
            done.countDown();
        }

        @Override
        public void onFailed(DownloadTask task, Throwable e) {
            failure.set(e);
            done.countDown();
        }
    }

    @Test
    public void downloadWritesFileAndReportsProgressAndCompletion() throws Exception {
        DownloadManager manager = new DownloadManager(folder.getRoot());
        Recorder recorder = new Recorder();
        manager.addListener(recorder);
        String url = url("/sticker.bin");

        manager.startDownload(url);

        assertTrue(recorder.done.await(20, TimeUnit.SECONDS));
        assertEquals(null, recorder.failure.get());
        assertEquals(url, ((UrlTask) recorder.completed.get()).url);
        assertEquals(body.length, recorder.lastProgress.get());
        assertArrayEquals(body, Files.readAllBytes(new File(manager.resolvePath(url)).toPath()));
        assertTrue(manager.isDownloaded(url));
        assertFalse(manager.isDownloading(url));
    }

    @Test
    public void httpErrorReportsFailureAndLeavesNoFile() throws Exception {
        DownloadManager manager = new DownloadManager(folder.getRoot());
        Recorder recorder = new Recorder();
        manager.addListener(recorder);
        String url = url("/missing.bin");

        manager.startDownload(url);

        assertTrue(recorder.done.await(20, TimeUnit.SECONDS));
        assertTrue(recorder.failure.get().getMessage().contains("404"));
        assertEquals(null, recorder.completed.get());
        assertFalse(new File(manager.resolvePath(url)).exists());
        assertFalse(manager.isDownloaded(url));
    }
}

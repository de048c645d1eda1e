package download;

import android.text.TextUtils;

import com.pelvario.live.chat.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.download.core.FileUtils;
import threads.NamedThreadFactory;

/**
 * Downloads resources (stickers, gift animations) once into the app's files, each url to a path
 * named by the url's md5; a .zip url is unpacked into a folder of that name. Listeners hear every
 * download's progress, completion and failure.
 */
public final class DownloadManager {

    private static volatile DownloadManager instance;

    public final File root;
    public final Map<String, UrlTask> running = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3, new NamedThreadFactory("Download"));

    public DownloadManager(File root) {
        this.root = root;
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(new File(App.instance.getFilesDir(), "downloads"));
                }
            }
        }
        return instance;
    }

    /** The local path of a url, whether or not it is downloaded yet. */
    public String resolvePath(String url) {
        return new File(root, FileUtils.md5(url)).getAbsolutePath();
    }

    public String getFileName(String url) {
        return resolvePath(url);
    }

    public boolean isDownloaded(String url) {
        if (TextUtils.isEmpty(url) || running.containsKey(url)) {
            return false;
        }
        File file = new File(resolvePath(url));
        String[] children = file.list();
        return file.isFile() || (children != null && children.length > 0);
    }

    /** True while the url is being downloaded. */
    public boolean isDownloading(String url) {
        return url != null && running.containsKey(url);
    }

    public boolean isCached(String url) {
        return isDownloading(url);
    }

    public void addListener(DownloadListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /** Starts the download of the url unless it is running or already done. */
    public void startDownload(String url) {
        if (TextUtils.isEmpty(url) || isDownloaded(url)) {
            return;
        }
        final UrlTask task = new UrlTask(url, resolvePath(url));
        if (running.putIfAbsent(url, task) != null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        });
    }

    public void download(final UrlTask task) {
        try {
            boolean zip = task.url.toLowerCase().split("\\?")[0].endsWith(".zip");
            String target = zip ? task.path + ".zip" : task.path;
            Downloader.downloadTo(task.url, target, new Downloader.Progress() {
                @Override
                public void onProgress(int completeSize, int totalSize) {
                    task.completeSize = completeSize;
                    task.totalSize = totalSize;
                    for (DownloadListener listener : listeners) {
                        listener.onProgress(task, completeSize, totalSize);
                    }
                }
            });
            if (zip) {
                unzip(new File(target), new File(task.path));
            }
        } catch (Exception e) {
            running.remove(task.url);
            for (DownloadListener listener : listeners) {
                listener.onFailed(task, e);
            }
            return;
        }
        running.remove(task.url);
        for (DownloadListener listener : listeners) {
            listener.onCompleted(task);
        }
    }

    /** Unpacks the archive into the folder and deletes it; entries leaving the folder are refused. */
    public static void unzip(File archive, File folder) throws IOException {
        FileUtils.deleteRecursively(folder);
        folder.mkdirs();
        String base = folder.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(archive))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(folder, entry.getName());
                if (!out.getCanonicalPath().startsWith(base)) {
                    throw new IOException("Bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            FileUtils.deleteRecursively(folder);
            throw e;
        } finally {
            archive.delete();
        }
    }
}

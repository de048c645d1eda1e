/*
 * Downloads network files into local directories and prepares cached copies of local files.
 * downloadFile streams a URL to a path and removes partial output on failure. DownloadMapper uses
 * it so that createCacheSource emits a cached file path. resolveCachePaths copies a local file
 * into downloadRoot and compresses it when it is an image. The constructor starts a Completable on
 * the IO scheduler, and that observer ignores completion and errors.
 */
package app.media;

import android.text.TextUtils;

import com.facebook.TargetStreamCallbacks;
import com.pelvario.live.chat.App;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import io.reactivex.internal.operators.observable.ObservableMap;

import app.download.core.FileUtils;

import util.ImageLoader;

/**
 * Network file download and cache
 */
public final class FileDownloader {

    public String rootDir;
    public String cacheDir;
    public String downloadRoot;
    public String cacheRoot;
    public String dirPath;
    public String tempPath;
    public String fileName;
    public String baseUrl;
    public String appName;

    public FileDownloader() {
        initPipeline();
    }

    public static void downloadFile(String url, String path) throws Exception {

        InputStream input = null;
        FileOutputStream output = null;
        File outFile = null;

        try {
            outFile = new File(path);
            // If the file already exists, delete first
            if (outFile.exists()) {
                // An existing file's parent directory exists, so mkdirs is needed only in the
                // other branch.
                outFile.delete();
            } else if (!outFile.getParentFile().exists()) {
                outFile.getParentFile().mkdirs();
            }

            URL getUrl = new URL(url);

            input = getUrl.openConnection().getInputStream();

            output = new FileOutputStream(outFile);

            byte data[] = new byte[4096];
            int count;
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            while ((count = input.read(data)) > 0) {
                output.write(data, 0, count);
            }

            output.flush();

        } catch (Exception e) {
            if (outFile != null && outFile.exists()) {
                // Any failure, from the URL, the connection or a write, deletes the partial file
                // before rethrowing, so no truncated file stays at the path.
                outFile.delete();
            }
            throw e;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                // Close failures are only logged and do not replace an exception thrown from the
                // try block.
                ImageLoader.logError(e);
            }
        }
    }

    public final void initPipeline() {

        // Built on each construction and run on the IO scheduler. The observer ignores both
        // completion and errors.
        io.reactivex.Completable source = io.reactivex.Completable.create(new TargetStreamCallbacks(this, 12));
        Scheduler targetThread = io.reactivex.schedulers.Schedulers.io();
        source.subscribeOn(targetThread).observeOn(targetThread)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public final String[] resolveCachePaths(String originPath) {
        File originFile = new File(originPath);
        // filePath and copyPath are the same path: downloadRoot plus the original file name.
        final String filePath = this.downloadRoot + File.separator + originFile.getName();
        final String copyPath = this.downloadRoot + File.separator + originFile.getName();
        FileUtils.copyFile(originPath, copyPath, null);
        File destChatImage = null;
        App app = App.instance;
        image.CompressOptions options = new image.CompressOptions(originPath, 0, rootDir);
        // Only files with a known image extension are compressed
        boolean isImage;
        if (TextUtils.isEmpty(options.path)) {
            isImage = false;
        } else {
            // Takes the text after the last dot and lowercases it, so "photo.PNG" gives "png". A
            // path with no dot yields the whole path, which fails the extension check.
            String extension = options.path.substring(options.path.lastIndexOf(".") + 1, options.path.length());
            isImage = image.ImageFormats.extensions.contains(extension.toLowerCase());
        }
        if (isImage) {
            try {
                final boolean toZip;
                if (options.leastCompressSize <= 0) {
                    toZip = true;
                } else {
                    File imageFile = new File(options.path);
                    // leastCompressSize is in kilobytes. With 100, only files larger than 102400
                    // bytes are compressed.
                    toZip = imageFile.exists() && imageFile.length() > options.leastCompressSize << 10;
                }
                destChatImage = toZip ?
                        new image.ImageCompressor(options.cacheFile(app, TextUtils.isEmpty(options.path) ? ".jpg"
                                : options.path.substring(options.path.lastIndexOf("."), options.path.length())), options.path).compress()
                        : new File(options.path);
            } catch (IOException e) {
                // Compression failed; the copied path is returned instead
            }
        }
        // The first element is the compressed file, or options.path when the image was too small.
        // It falls back to the copied path for non-images or when compression throws. The second
        // element is always the copied path.
        String destPath = destChatImage != null ? destChatImage.getAbsolutePath() : filePath;
        return new String[]{destPath, filePath};
    }

    public final ObservableMap createCacheSource(String remote) {
        // The MD5 of the URL names the cache file, so the same URL always maps to the same path.
        String filename = FileUtils.md5(remote);
        String path = this.cacheRoot + File.separator + filename;
        // Nothing is fetched until subscription. The download then runs on the subscribing thread.
        return new ObservableMap<>(Observable.just(remote), new DownloadMapper(this, path, remote));
    }
}

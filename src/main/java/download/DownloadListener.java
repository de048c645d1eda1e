package download;

/**
 * Hears the progress and the end of every download of DownloadManager, on its download thread.
 */
public abstract class DownloadListener {

    public void onProgress(DownloadTask task, int completeSize, int totalSize) {
    }

    public void onCompleted(DownloadTask task) {
    }

    public void onFailed(DownloadTask task, Throwable e) {
    }
}

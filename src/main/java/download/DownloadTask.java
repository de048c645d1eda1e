package download;

/**
 * One download handled by DownloadManager.
 */
public abstract class DownloadTask {

    /** Bytes written so far and the size announced by the server (-1 when unknown). */
    public volatile int completeSize;
    public volatile int totalSize = -1;
}

package download;

/**
 * The download of one url into one local path (a file, or a folder for a .zip url).
 */
public final class UrlTask extends DownloadTask {

    public final String url;
    public final String path;

    public UrlTask(String url, String path) {
        this.url = url;
        this.path = path;
    }
}

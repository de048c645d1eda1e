/*
 * Mapping step of the observable built by FileDownloader.createCacheSource. It does its work when
 * that observable is subscribed and on that thread.
 */
package app.media;

import app.download.core.FileUtils;

import io.reactivex.functions.Function;

/**
 * Downloads the remote file into the local path unless it is already present.
 */
public final class DownloadMapper implements Function {

    public final FileDownloader owner;
    public final String localPath;
    public final String remoteUrl;

    public DownloadMapper(FileDownloader owner, String localPath, String remoteUrl) {
        this.owner = owner;
        this.localPath = localPath;
        this.remoteUrl = remoteUrl;
    }

    @Override
    public final Object apply(Object s) throws Exception {
        String localPath = this.localPath;
        if (!FileUtils.exists(localPath)) {
            FileDownloader.downloadFile(this.remoteUrl, localPath);
        }
        // The upstream value is ignored. The cached path is emitted whether the file was already
        // there or was just fetched, and a download exception becomes a stream error.
        return localPath;
    }
}

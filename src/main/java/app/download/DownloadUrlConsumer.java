/*
 * Copies the file at each received URL to targetPath and then shows a success or failure toast
 * according to the copy's boolean result.
 */
package app.download;

import app.download.core.FileUtils;

import io.reactivex.functions.Consumer;

public final class DownloadUrlConsumer implements Consumer<String> {

    public final ResultToast        resultToast;

    public final String             targetPath;

    public DownloadUrlConsumer(ResultToast resultToast, String targetPath) {
        this.resultToast = resultToast;
        this.targetPath = targetPath;
    }

    @Override
    public void accept(String url) throws Exception {
        final DownloadListenerStub downloadListenerStub = new DownloadListenerStub();
        // The stub listener makes the already-exists callback a no-op, so only the returned
        // boolean reaches the user.
        final boolean result = FileUtils.copyFile(url, targetPath, downloadListenerStub);
        ResultToast.showResultToast(result);
    }
}

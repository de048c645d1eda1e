/*
 * Reports a failed download by showing the failure toast for any Throwable the stream emits.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class DownloadErrorConsumer implements Consumer<Throwable> {

    public final ResultToast resultToast;

    public DownloadErrorConsumer(ResultToast resultToast) {
        this.resultToast = resultToast;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ResultToast.showResultToast(false);
    }
}

package app.download;

import functions.RxConsumer;

public final class DownloadErrorConsumer implements RxConsumer<Throwable> {

    public final ResultToast resultToast;

    public DownloadErrorConsumer(ResultToast resultToast) {
        this.resultToast = resultToast;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ResultToast.showResultToast(false);
    }
}

/*
 * Error branch of the anchor-list pipeline started in FaceAnchorViewModel.loadAnchors. It ends the
 * load the same way SuccessConsumer does: it reports success with the elapsed time, posts the
 * response it captured, and clears the loading flag. The caught error is never read.
 */
package app.match;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

import analytics.EventReporter;

public final class ErrorConsumer implements Consumer {
    public final VCProto.MatchAnchorListResponse response;
    public final long startTime;
    public final FaceAnchorViewModel viewModel;

    public ErrorConsumer(final FaceAnchorViewModel faceAnchorViewModel, final long startTime, final VCProto.MatchAnchorListResponse response) {
        this.viewModel = faceAnchorViewModel;
        this.startTime = startTime;
        this.response = response;
    }

    @Override
    public final void accept(final Object error) {
        // Falls back to publishing the unfiltered response
        EventReporter.reportOncamCardDataResult(true, "", System.currentTimeMillis() - this.startTime);
        this.viewModel.anchorsData.postValue(this.response);
        // Clearing the flag lets loadAnchors run again. Left set, every later load would return at
        // once.
        this.viewModel.loading = false;
    }
}

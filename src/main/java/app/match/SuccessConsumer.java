/*
 * Success branch of the anchor-list pipeline in FaceAnchorViewModel.loadAnchors. It reports the
 * elapsed load time, posts the response captured at construction, and clears the loading flag.
 */
package app.match;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

import analytics.EventReporter;

public final class SuccessConsumer implements Consumer {
    public final VCProto.MatchAnchorListResponse response;
    public final long startTime;
    public final FaceAnchorViewModel viewModel;

    public SuccessConsumer(final FaceAnchorViewModel faceAnchorViewModel, final long startTime, final VCProto.MatchAnchorListResponse response) {
        this.viewModel = faceAnchorViewModel;
        this.startTime = startTime;
        this.response = response;
    }

    @Override
    public final void accept(final Object result) {
        // The value passed to accept is not read. Only the captured response is published.
        EventReporter.reportOncamCardDataResult(true, "", System.currentTimeMillis() - this.startTime);
        this.viewModel.anchorsData.postValue(this.response);
        // Clearing this flag lets the next loadAnchors call go ahead.
        this.viewModel.loading = false;
    }
}

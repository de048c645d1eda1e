package app.dialog;

import io.reactivex.functions.Function;

/**
 * Turns an attached screenshot into a report item. Screenshots go with the report itself (see
 * ReportMapper), so the item has no url.
 */
public final class MatchViewModel implements Function<ReportDialog.ScreenshotItem, ReportModels.ReportItem> {

    @Override
    public ReportModels.ReportItem apply(ReportDialog.ScreenshotItem item) throws Exception {
        return new ReportModels.ReportItem();
    }
}

/*
 * API callback for a rating request that reports the result to analytics. It sends the star value,
 * the source string, and either the failure message or an empty string on success.
 */
package app.dialog;

import analytics.EventReporter;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.Objects;

public final class RatingCallback implements ApiCallback
{
    public final RatingAnimationListener callback;
    public final String source;

    public RatingCallback(RatingAnimationListener remainTimeCallback, String str)
    {
        this.callback = remainTimeCallback;
        this.source = str;
    }

    @Override
    public final void onFail(String str)
    {
        // The reported star is selectedStar + 1, so a selectedStar of 4 is reported as 5.
        EventReporter.reportRatingDialogResult(this.callback.dialog.selectedStar + 1, false, this.source, str);
    }

    @Override
    public final void onSuccess(Object obj)
    {
        VCProto.RatingResponse ratingResponse = (VCProto.RatingResponse) obj;
        Objects.toString(ratingResponse);
        EventReporter.reportRatingDialogResult(this.callback.dialog.selectedStar + 1, true, this.source, "");
    }
}

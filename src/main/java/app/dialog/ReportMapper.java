/*
 * RxJava mapping step for a report dialog. It takes the list of uploaded items, copies each item's
 * url onto the dialog's screenshot at the same index, and serializes the screenshots with Gson. It
 * returns the report call built from the target jid, the selected reason, the description and that
 * JSON.
 */
package app.dialog;

import com.google.gson.Gson;

import java.util.List;

import io.reactivex.functions.Function;

public final class ReportMapper implements Function
{
    public final ReportDialog dialog;
    public final String description;

    public ReportMapper(ReportDialog reportDialog, String str)
    {
        this.dialog = reportDialog;
        this.description = str;
    }

    @Override
    public final Object apply(Object obj) throws Exception
    {
        List list = (List) obj;
        // Copies each uploaded item's url onto the dialog's screenshot at the same index
        for (int i = 0; i < list.size(); i++)
        {
            ReportModels.ReportItem reportItem = (ReportModels.ReportItem) list.get(i);
            // Items past the screenshot count are skipped, and screenshots without a matching item
            // keep their old url. For example, 3 items and 2 screenshots update only indexes 0 and
            // 1.
            if (i < this.dialog.screenshots.size())
            {
                ReportDialog.ScreenshotItem screenshotItem = (ReportDialog.ScreenshotItem) this.dialog.screenshots.get(i);
                screenshotItem.url = reportItem.url;
            }
        }
        // Serializing after the loop ensures the JSON holds the copied urls.
        String json = new Gson().toJson(this.dialog.screenshots);
        return androidx.activity.AppHelper.anchorService().reportYou(this.dialog.targetJid, this.dialog.selectedReason(), this.description, json);
    }
}

/*
 * Error handler for a report submission. While ReportDialog is still submitting, it clears that
 * flag, re-enables the next button and shows a failure toast. It then logs a failed result with
 * the chosen reason, the trimmed reason text, the target jid and the source, and dismisses the
 * dialog if its activity is still valid.
 */
package app.dialog;

import analytics.EventReporter;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;
import io.reactivex.functions.Consumer;

public final class ReportErrorAction implements Consumer<Throwable>
{
	public final ReportDialog dialog;

	public ReportErrorAction(ReportDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void accept(Throwable e) throws Exception
	{
		// The submitting flag is shared with ReportSuccessAction, so only the first of the two
		// callbacks to arrive acts; any later call does nothing.
		if(dialog.submitting)
		{
			dialog.submitting = false;
			dialog.binding.nextButton.setEnabled(true);
			App app = App.instance;
			String message = app.getResources().getString(R.string.report_fail);
			UIHelper.showToast(message);

			EventReporter.reportReportDialogResult(false, dialog.reasons[dialog.selectedReason()], dialog.binding.reasonInput.getText().toString().trim(), dialog.targetJid, dialog.source);

			// Dismisses only while the host activity is valid, allowing state loss in case the
			// result arrives after state was saved.
			if(UIHelper.isValidActivity(dialog.getActivity()))
			{
				dialog.dismissAllowingStateLoss();
			}
		}
	}
}

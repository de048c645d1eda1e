/*
 * Completion handler for a report submission that mirrors ReportErrorAction on success. While the
 * dialog is still submitting, it clears the flag, re-enables the next button, shows a success
 * toast and logs a successful result. It also shows a custom long toast pinned to the top of the
 * screen, inflated from app_toast with the report message and a success icon, and styled by
 * ToastHelper. Finally it dismisses the dialog if its activity is still valid.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;
import androidx.databinding.DataBindingUtil;
import app.databinding.UserInfoBinding3;
import io.reactivex.functions.Action;
import toast.ToastHelper;

public final class ReportSuccessAction implements Action
{
	public final ReportDialog dialog;

	public ReportSuccessAction(ReportDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void run() throws Exception
	{
		// Same one-shot guard as in ReportErrorAction: whichever callback runs first clears
		// submitting and the other does nothing.
		if(dialog.submitting)
		{
			dialog.submitting = false;
			dialog.binding.nextButton.setEnabled(true);

			App app = App.instance;
			String message = app.getResources().getString(R.string.report_success);
			UIHelper.showToast(message);

			// The reason and text are read from the dialog's current views, so they reflect what
			// was on screen when the result came back.
			EventReporter.reportReportDialogResult(true, dialog.reasons[dialog.selectedReason()], dialog.binding.reasonInput.getText().toString().trim(), dialog.targetJid, dialog.source);

			// Uses the application context, so the custom toast does not depend on the dialog or
			// its activity.
			Context context = App.instance;
			String text = context.getString(R.string.app_toast_report);
			UserInfoBinding3 binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.app_toast, null));
			binding.setText(text);
			binding.avatar.setImageResource(R.drawable.ic_notification_report_success);
			ToastHelper.applyStyle(binding.rootLayout);

			// A Toast with a custom view needs setView before show; ToastHelper.prepare is called
			// last, after gravity and duration are set.
			Toast toast = new Toast(context);
			toast.setView(binding.getRoot());
			toast.setGravity(Gravity.TOP, 0, 0);
			toast.setDuration(Toast.LENGTH_LONG);
			ToastHelper.prepare(toast);
			toast.show();

			if(UIHelper.isValidActivity(dialog.getActivity()))
			{
				dialog.dismissAllowingStateLoss();
			}
		}
	}
}

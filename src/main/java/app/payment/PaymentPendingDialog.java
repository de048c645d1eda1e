/*
 * Shows a bottom sheet after a payment and polls the server to verify it until it succeeds or the
 * user closes it. onCreateView reads the order from the arguments, shows a processing state and
 * sends the first verification with no delay. onPaymentResult takes a result: success broadcasts
 * it and shows the success view, while any other result queries again with a delay of 5, moving to
 * a timeout view and stage 2 once pendingTimeOut seconds have passed. Every request is kept in
 * eventTracker so onDestroy can cancel it. Dismissal reports how long the dialog was open and
 * finishes the host activity.
 */
package app.payment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import account.AppSession;
import app.garrimex.GarriMexLauncher;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.concurrent.TimeUnit;

import app.databinding.DialogButtonsBinding2;
import app.chat.tasks.MultiTaskCallback;
import app.result.ResultConsumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import executor.ApiExecutor;
import app.payment2.PaymentIntents;
import events.EventParams;
import analytics.EventReporter;

/**
 * 再pay以后轮训结果
 *
 */
public class PaymentPendingDialog extends BottomSheetDialogFragment {

	public static final int DEFAULT_CODE = 0;
	public DialogButtonsBinding2 binding;
	/**
	 * The same Bundle as the fragment arguments; results are written into it and it is copied into
	 * saved state.
	 */
	public Bundle orderArgs;
	/**
	 * Seconds of polling before the timeout view; it defaults to 30.
	 */
	public int pendingTimeOut;
	/**
	 * Stays 0 until polling starts, and onDismiss skips its report while it is 0.
	 */
	public long startTime = 0;
	/**
	 * Makes sure the timeout event is reported only once, however many polls fail after the
	 * timeout.
	 */
	public boolean timeoutReported = false;

	/**
	 * Holds every verification request so they can all be cancelled together.
	 */
	public final CompositeDisposable eventTracker = new CompositeDisposable();

	/**
	 * Dismiss dialog allowing state loss.
	 */
	@Override
	public void dismissAllowingStateLoss() {
		// An IllegalStateException from the superclass is swallowed, making the dismiss a no-op
		// instead of a crash.
		try {
			super.dismissAllowingStateLoss();
		} catch (IllegalStateException e) {

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		// init order arguments and timeout
		boolean initSuccess = false;
		// initSuccess becomes true only when arguments exist and hold a non-empty orderId.
		if (getArguments() != null) {
			orderArgs = getArguments();
			if (!TextUtils.isEmpty(getArguments().getString("orderId"))) {
				pendingTimeOut = getArguments().getInt("pendingTimeOut", 30);
				initSuccess = true;
			} else {
				initSuccess = false;
			}
		}

		// dismiss immediately if data is invalid
		if (!initSuccess) {
			// The view is still built after this, but checkPaymentStatus returns early without an
			// orderId, so no polling starts.
			dismissAllowingStateLoss();
		}

		// init view
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_pending, null, false);
		// Type 1 only dismisses, so the close icon and the right button behave the same.
		binding.closeIcon.setOnClickListener(new ActionClickListener(this, 1));
		// Tapping the message opens support for the current user with the source
		// "recharge_support".
		binding.messageText.setOnClickListener(v -> GarriMexLauncher.show(AppSession.getMyJid(), "", "recharge_support"));
		binding.rightButton.setOnClickListener(new ActionClickListener(this, 1));
		// Starts in the processing state, with only the progress container and close icon visible.
		binding.footerContainer.setVisibility(View.GONE);
		binding.contentContainer.setVisibility(View.GONE);
		binding.container.setVisibility(View.VISIBLE);
		binding.titleText.setText(R.string.processing_payment);
		binding.closeIcon.setVisibility(View.VISIBLE);

		// init param
		startTime = System.currentTimeMillis();
		// The first query runs with delay 0 in stage 1, and a null orderId makes it return at
		// once.
		checkPaymentStatus(0, orderArgs != null ? orderArgs.getString("orderId") : null, "PaymentPendingStage1");

		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposing cancels pending requests so their callbacks cannot reach a destroyed dialog.
		eventTracker.dispose();
		eventTracker.clear();
	}

	@Override
	public void onDismiss(DialogInterface di) {
		super.onDismiss(di);
		if (startTime != 0 && orderArgs != null) {
			// toSeconds truncates, so 42,500 ms is reported as 42; abs keeps the value positive if
			// the clock moved back.
			long duration = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - startTime));
			EventParams params = EventReporter.createParams();
			params.putAll(EventReporter.fromBundle(orderArgs));
			params.put("duration", duration);
			EventReporter.reportEvent("event_upi_payment_polling_dialog_close", params);
		}
		// Closing the sheet also finishes its host activity when that activity is still valid.
		if (UIHelper.isValidActivity(getActivity())) {
			getActivity().finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putAll(orderArgs);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Show.
	 *
	 * @param manager the manager
	 * @param tag     the tag
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			super.show(manager, tag);
		} catch (IllegalStateException e) {
			// When show fails after state is saved, it adds the fragment with a state-loss commit,
			// but only if it is not already added.
			if (!isAdded()) {
				FragmentTransaction transaction = manager.beginTransaction();
				transaction.add(this, tag);
				transaction.commitAllowingStateLoss();
			}
		}
	}

	public void onPaymentResult(String result, String message) {
		// The result is stored in the order bundle so the broadcast and later events carry it.
		orderArgs.putString("extra_result", result);
		orderArgs.putString("extra_msg", message);

		if (TextUtils.equals(result, "success")) {
			PaymentBroadcastHelper.sendResultBroadcast(orderArgs);
			binding.footerContainer.setVisibility(View.VISIBLE);
			binding.container.setVisibility(View.GONE);
			binding.contentContainer.setVisibility(View.GONE);
			binding.closeIcon.setVisibility(View.GONE);
			binding.titleText.setText(R.string.payment_successful);
			EventReporter.reportUpiPaymentSuccessfulDialogShow(orderArgs);
		} else {
			String stage;
			long duration = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - startTime));
			// With pendingTimeOut 30, a failure at 31 s shows the timeout content and switches to
			// stage 2, while one at 12 s stays in stage 1.
			if (duration >= pendingTimeOut) {
				binding.footerContainer.setVisibility(View.GONE);
				binding.container.setVisibility(View.GONE);
				binding.contentContainer.setVisibility(View.VISIBLE);
				binding.closeIcon.setVisibility(View.GONE);
				if (!timeoutReported) {
					timeoutReported = true;
					EventParams params = EventReporter.createParams();
					params.putAll(EventReporter.fromBundle(orderArgs));
					EventReporter.reportEvent("event_upi_payment_polling_timeout_show", params);
				}
				stage = "PaymentPendingStage2";
			} else {
				stage = "PaymentPendingStage1";
			}
			// Go query
			checkPaymentStatus(5, orderArgs.getString("orderId"), stage);
		}
	}

	/**
	 * Check payment status.
	 *
	 * @param delay   the delay
	 * @param orderId the order id
	 * @param stage   Stage名称
	 */
	public void checkPaymentStatus(int delay, final String orderId, final String stage) {
		if (TextUtils.isEmpty(orderId)) return;
		// The result consumer and the callback both get this dialog and the stage name.
		Disposable session = ApiExecutor.execute(ApiProvider.requestPaymentVerify(PaymentIntents.toRequestParams(orderArgs),
						delay),
				new ResultConsumer(2, this, stage),
				new MultiTaskCallback(1, this, stage));
		// Tracking each request lets onDestroy cancel it.
		eventTracker.add(session);
	}
}

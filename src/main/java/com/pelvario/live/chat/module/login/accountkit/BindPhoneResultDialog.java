/*
 * Dialog reporting the outcome of a phone-binding attempt as one of three states: failed,
 * succeeded, or a warning that asks the user to bind. showDialog packs the state name, result
 * code, finish flag and source into the arguments. onCreateView restores these values and reports
 * a show event for the state, and bindContent inflates that state's layout into the container.
 * onClick retries binding for failure and warning, or simply closes. dismiss finishes the host
 * activity while finishOnDismiss is still true.
 */
package com.pelvario.live.chat.module.login.accountkit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import app.databinding.ButtonLayoutBinding;
import app.databinding.ButtonTextBaseBinding;
import app.databinding.ConfirmButtonsBinding;
import app.databinding.DialogActionBinding;
import app.fragments.BaseBindingListFragment;
import dialogs.DialogKeyListener;
import events.EventParams;

public class BindPhoneResultDialog extends BaseBindingListFragment<ButtonLayoutBinding> implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The state travels as its enum name so it survives in the argument Bundle when the fragment
     * is recreated; if show throws, no dialog appears and no error reaches the caller.
     */
    public static void showDialog(AbstractBindPhoneActivity v, ResultState state, int code, boolean finishOnDimiss, String source) {
        BindPhoneResultDialog dialog = new BindPhoneResultDialog();
        Bundle args = new Bundle();
        args.putString("type", state.name());
        args.putInt("code", code);
        args.putBoolean("finishOnDismiss", finishOnDimiss);
        args.putString("source", source);
        dialog.setArguments(args);
        try {
            dialog.show(v.getSupportFragmentManager(), BindPhoneResultDialog.class.getName());
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        try {
            // super.dismiss may throw once state is saved; the host-finishing step below runs even
            // then.
            super.dismiss();
        } catch (IllegalStateException e) {
        }

        if (finishOnDismiss) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        int id = v.getId();
        // btn_close always just dismisses, btn_request is handled by resultState, and a click with
        // any other id does nothing.
        if (id != R.id.btn_close) {
            if (id == R.id.btn_request) {
                switch (resultState) {
                    case FAILED:
                        if (UIHelper.isValidActivity(activity)) {
                            // Clearing finishOnDismiss before dismiss keeps the host activity
                            // alive for the restarted bind flow; otherwise dismiss would finish
                            // it.
                            if (activity instanceof AbstractBindPhoneActivity) {
                                ((AbstractBindPhoneActivity) activity).startPhoneBind();
                                finishOnDismiss = false;
                            }
                        }
                        dismiss();
                        break;
                    case WARNING:
                        // The warning's confirm click is reported before binding restarts.
                        EventParams params = EventReporter.createParams();
                        EventReporter.reportEvent("event_billing_phone_bind_click", params);
                        if (UIHelper.isValidActivity(activity)) {
                            ((AbstractBindPhoneActivity) activity).startPhoneBind();
                            finishOnDismiss = false;
                        }
                        dismiss();
                        break;
                    case SUCCESS:
                        dismiss();
                        break;
                }
            }
        } else {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Neither back-cancel nor a touch outside closes the dialog, so it ends only through
        // dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener());
        dialog.show();

        try {
            Window window = dialog.getWindow();
            // The 30dp side padding combined with a MATCH_PARENT width gives a dialog spanning the
            // screen minus 30dp on each side, with its height fitted to the content.
            window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } catch (Exception e) {
        }
        return dialog;
    }

    /**
     * Defaults used when no arguments are present: FAILED with code -1, which reads as a check
     * failure.
     */
    public ResultState resultState = ResultState.FAILED;
    public int code = -1;
    public boolean finishOnDismiss = false;
    public String source;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String type = arguments.getString("type");
            // A missing or unrecognised type name leaves resultState at its FAILED default.
            if (TextUtils.equals(type, ResultState.FAILED.name())) {
                resultState = ResultState.FAILED;
            } else if (TextUtils.equals(type, ResultState.SUCCESS.name())) {
                resultState = ResultState.SUCCESS;
            } else if (TextUtils.equals(type, ResultState.WARNING.name())) {
                resultState = ResultState.WARNING;
            }
            // Defaults to 0 when absent; -1 gives the reason "check fail", 2 gives "repeat bind",
            // and any other code gives a null reason.
            code = arguments.getInt("code", DEFAULT_VALUE);
            String reason = null;
            if (code == -1) {
                reason = "check fail";
            } else if (code == 2) {
                reason = "repeat bind";
            }
            // A missing flag reads as false, so the host activity is kept.
            finishOnDismiss = arguments.getBoolean("finishOnDismiss");
            source = arguments.getString("source", null);
            switch (resultState) {
                case FAILED: {
                    // The local copy holds the same value as the field just read from the
                    // arguments.
                    String source = this.source;
                    EventParams failedParams = EventReporter.createParams();
                    failedParams.put("source", source);
                    failedParams.put("reason", reason);
                    EventReporter.reportEvent("event_phone_bind_fail_show", failedParams);
                    break;
                }
                case WARNING:
                    EventParams warningParams = EventReporter.createParams();
                    EventReporter.reportEvent("event_billing_phone_bind_show", warningParams);
                    break;
                case SUCCESS:
                    androidx.constraintlayout.helper.widget.EventReportHelpers.ۦٛ("source", source,
                            "event_phone_bind_success_show");
                    break;
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void bindContent() {
        binding.setVariable(44, this);

        // Each branch inflates its own layout with attachToRoot true into binding.container, so
        // exactly one state layout is added per call.
        switch (resultState) {
            case FAILED:
                ButtonTextBaseBinding baseBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_phone_bind_failed, binding.container, true);
                // Routed to onClick, which acts only if this view's id is btn_request or
                // btn_close.
                baseBinding.actionButton.setOnClickListener(this);
                // Code 2 (the number is already bound elsewhere) selects the already-bound text;
                // every other code shows the verification-failure text.
                if (code == 2) {
                    baseBinding.messageText.setText(getString(R.string.bind_failed_has_binded));
                } else {
                    baseBinding.messageText.setText(getString(R.string.bind_failed_verify));
                }
                break;
            case SUCCESS:
                DialogActionBinding actionBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_phone_bind_success, binding.container, true);
                actionBinding.actionButton.setOnClickListener(this);
                AppSession finalSession = AppSession.getInstance();
                View rewardIcon = actionBinding.rewardIcon;
                TextView coinsText = actionBinding.coinsText;
                TextView messageText = actionBinding.messageText;
                // Reward figures come from the session's main info; without a reward object the
                // message, coin count and icon are all hidden.
                if (finalSession != null
                        && AppSession.getInstance().getMainInfoCopy() != null
                        && AppSession.getInstance().getMainInfoCopy().phoneBindedReward != null) {
                    messageText.setVisibility(View.VISIBLE);
                    coinsText.setVisibility(View.VISIBLE);
                    rewardIcon.setVisibility(View.VISIBLE);
                    // msgNum and coinCoupon are converted to strings and inserted into the format
                    // resources.
                    messageText.setText(getString(R.string.bind_reward_msg,
                            String.valueOf(AppSession.getInstance().getMainInfoCopy().phoneBindedReward.msgNum)));
                    coinsText.setText(getString(R.string.bind_reward_free_coins,
                            String.valueOf(AppSession.getInstance().getMainInfoCopy().phoneBindedReward.coinCoupon)));
                } else {
                    messageText.setVisibility(View.GONE);
                    coinsText.setVisibility(View.GONE);
                    rewardIcon.setVisibility(View.GONE);
                }
                break;
            case WARNING:
                ConfirmButtonsBinding confirmBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_phone_bind_warning, binding.container, true);
                // As with the other layouts, onClick only reacts if this button's id is
                // btn_request or btn_close.
                confirmBinding.confirmButton.setOnClickListener(this);
                AppSession warningSession = AppSession.getInstance();
                TextView warningText = confirmBinding.warningText;
                if (warningSession != null
                        && AppSession.getInstance().getMainInfoCopy() != null
                        && AppSession.getInstance().getMainInfoCopy().phoneBindedReward != null) {
                    warningText.setVisibility(View.VISIBLE);
                    warningText.setText(getString(R.string.bind_phone_warning_reward,
                            String.valueOf(AppSession.getInstance().getMainInfoCopy().phoneBindedReward.coinCoupon)));
                } else {
                    // Without a reward object the warning text is hidden, not shown without a coin
                    // amount.
                    warningText.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_bind_dialog;
    }

    /**
     * Constant names are stored as strings in the arguments and matched by name in onCreateView,
     * so renaming a constant changes what is stored and matched.
     */
    public enum ResultState {
        WARNING, SUCCESS, FAILED
    }
}

/*
 * Dialog that shows the user's gem balance and, when the match info enables auto hang-up with a
 * positive time, runs a countdown ring and a SkipCountdownTimer for that many seconds.
 * createContentView reads the match settings and lays the view out once; showDialog restarts the
 * countdown and refreshes the balance on every show.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import account.AccountManager;
import account.AppSession;
import app.callbacks.CallbackDispatcher;
import app.databinding.CountDownBinding;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.BaseDialog;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.concurrent.TimeUnit;

/**
 * 剩余时间提示和自动挂断提示
 */
public final class RemainTimeView extends BaseDialog {
    public CountDownBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Seconds before auto hang-up, 0 when there is no match info; captured when the content view
     * is built.
     */
    public int autoHangUpTime;
    public boolean autoHangUp;
    public String title;

    public View.OnClickListener clickListener;

    /** The auto hang-up countdown is over: the dialog closes. */
    public final void reset() {
        dismissDialog();
    }


    public RemainTimeView(Context context) {
        super(context);
    }

    public final boolean isDimmed() {
        return true;
    }

    public final boolean isShowTitle() {
        return false;
    }

    @Override
    public final View createContentView(FrameLayout parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remain_time_layout,
                parent, false);
        VCProto.MatchInfo matchInfo = AppSession.getMatchInfo();
        // The settings are read once here, so showDialog uses these stored values and not the
        // current match info.
        autoHangUpTime = matchInfo != null ? matchInfo.autoHangUpTime : 0;
        autoHangUp = matchInfo != null && matchInfo.isAutoHangUp;
        binding.setFlag(autoHangUp && autoHangUpTime > 0);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.textView7.getLayoutParams();
        // The countdown needs both the flag and a positive time; for example, isAutoHangUp with
        // time 0 gets the 24 dp layout and no countdown.
        if (autoHangUp && autoHangUpTime > 0) {
            params.topMargin = DensityUtils.dpToPx(60);
        } else {
            params.topMargin = DensityUtils.dpToPx(24);
        }
        binding.textView7.setLayoutParams(params);

        binding.textView2.setText(String.valueOf(AccountManager.getInstance().getGemsBalance()));
        binding.textView6.setOnClickListener(new com.google.android.material.textfield.CloseClickHandlers(this, 12));
        binding.textView3.setOnClickListener(new com.google.android.material.textfield.ScreenClickHandlers(this, 16));
        return binding.getRoot();
    }

    @Override
    public final boolean isCancelOnTouchOutside() {
        // Touches outside do not close the dialog.
        return false;
    }

    @Override
    public final void showDialog() {
        // binding is used right after this call, so the content view must exist by then.
        super.showDialog();
        if (autoHangUp && autoHangUpTime > 0) {
            // The ring and the timer run for the same span; for example, autoHangUpTime 10 gives
            // 10,000 ms to the ring and to SkipCountdownTimer.
            binding.countDownRing.start(autoHangUpTime * 1000, new CallbackDispatcher(this, 15));
            binding.textView4.setText(String.valueOf(autoHangUpTime));

            // A timer from an earlier show is cancelled first, so a repeated show does not leave
            // two timers running.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            long remaimTime = TimeUnit.SECONDS.toMillis(autoHangUpTime);
            countDownTimer = new SkipCountdownTimer(this, remaimTime);
            countDownTimer.start();
        }

        // Refreshed on every show, since the balance may have changed after the view was built.
        binding.textView2.setText(String.valueOf(AccountManager.getInstance().getGemsBalance()));

        // Backgrounds are picked on every show to match the current layout direction.
        if (DensityUtils.isRtl()) {
            binding.textView6.setBackgroundResource(R.drawable.skip_next_rtl_bg);
            binding.frameLayout1.setBackgroundResource(R.drawable.match_continue_rtl_bg);
        } else {
            binding.textView6.setBackgroundResource(R.drawable.skip_next_bg);
            binding.frameLayout1.setBackgroundResource(R.drawable.match_continue_bg);
        }

    }

}

/*
 * Shows a rating dialog with two pairs of pulsing views, and reports a like or unlike for the
 * matched user. createContentView inflates the layout and attaches click handlers. showDialog then
 * starts the pulses, hooks up the dismiss listener and logs a page event. sendEvaluation logs the
 * result, sends it to the server and runs a delayed task on the root view. targetJid, videoType
 * and dismissListener are plain public fields, so the caller must assign them before showDialog
 * for the event and the listener to carry them.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.payment.ActionClickListener;
import analytics.EventReporter;
import app.databinding.LikeAnimBinding2;
import io.reactivex.internal.functions.Functions;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.activities.view.ViewAnimatorListener;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.ui.widgets.BaseDialog;
import events.EventParams;
import executor.ApiExecutor;

public final class EvaluateDialog extends BaseDialog {
    /**
     * Assigned in createContentView, so showDialog and sendEvaluation depend on the content view
     * having been created first.
     */
    public LikeAnimBinding2 binding;
    /**
     * Copied onto the underlying Dialog in showDialog, so setting it after the dialog is shown has
     * no effect.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public String targetJid;
    public String videoType;

    public EvaluateDialog(Context context) {
        super(context);
    }

    @Override
    public final View createContentView(FrameLayout container) {
        this.binding = (LikeAnimBinding2) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.evaluate_dialog_layout, container, false);
        // Each handler receives this dialog plus a mode number that selects its action inside that
        // handler.
        this.binding.arrowImage.setOnClickListener(new ActionClickListener(this, 7));
        this.binding.iconImage.setOnClickListener(new com.facebook.DialogClickHandlers(this, 8));
        this.binding.titleText.setOnClickListener(new IntentClickHandler(this, 7));
        return this.binding.getRoot();
    }

    @Override
    public final void showDialog() {
        super.showDialog();
        // Two independent pulse sets run at the same time, one for each pair of views.
        startAnimations(this.binding.firstView, this.binding.secondView);
        startAnimations(this.binding.topDivider, this.binding.bottomDivider);
        this.binding.arrowImage.setImageResource(R.drawable.ic_rate_like);
        // The Dialog is only checked after super.showDialog(), so the listener is attached only
        // when the base class has a dialog at this point.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setOnDismissListener(this.dismissListener);
        }
        String str = this.videoType;
        EventParams value = EventReporter.createParams();
        value.put("target_jid", this.targetJid);
        value.put("video_type", str);
        EventReporter.reportEvent("event_evaluation_page", value);
    }

    /**
     * The event and the request both use the current targetJid; the result string is "like" for
     * true and "unlike" for false.
     */
    public final void sendEvaluation(boolean like) {
        String str;
        String str2 = this.targetJid;
        String str3 = "unlike";
        if (like) {
            str3 = "like";
        }
        str = this.videoType;
        EventParams params = androidx.activity.EventParamsHelper.createParams("target_jid", str2, "result", str3);
        params.put("video_type", str);
        EventReporter.reportEvent("event_evaluation_result", params);
        // Success output is ignored through an empty consumer, and errors go to the supplied
        // callback object.
        ApiExecutor.execute(ApiProvider.requestEvaluate(this.targetJid, like), Functions.emptyConsumer(), new com.facebook.UploadStreamCallbacks(19));
        // The posted task runs 400 ms after the request is issued, not after it completes, because
        // the network call is not awaited.
        this.binding.getRoot().postDelayed(new androidx.constraintlayout.helper.widget.PostedCallScreenSteps(this, 13), 400);
    }

    /**
     * outView and innerView each get a fade and a scale animator; the inner pair waits 800 ms. So
     * at t=0 the outer view starts, at t=800 the inner view starts, and at t=1300 the outer view
     * restarts its cycle, which gives a staggered ripple.
     */
    public static void startAnimations(View outView, View innerView) {
        Animator fadeAnimator = createFadeAnimator(outView);
        Animator scaleAnimator = createScaleAnimator(outView);
        Animator innerFadeAnimator = createFadeAnimator(innerView);
        Animator innerScaleAnimator = createScaleAnimator(innerView);
        innerFadeAnimator.setStartDelay(800);
        innerScaleAnimator.setStartDelay(800);
        AnimatorSet set = new AnimatorSet();
        // AnimatorSet honours each child's own start delay, so playTogether still keeps the 800 ms
        // offset of the inner pair.
        set.playTogether(fadeAnimator, scaleAnimator, innerFadeAnimator, innerScaleAnimator);
        set.start();
    }

    public static ValueAnimator createScaleAnimator(View iv) {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.5f);
        // A repeat count of -1 is ValueAnimator.INFINITE, so this animator runs until it is
        // cancelled.
        scaleAnimator.setRepeatCount(-1);
        // Feeds values from 1.0 to 1.5 into the listener with mode 1 on every frame for 1300 ms.
        scaleAnimator.addUpdateListener(new ViewAnimatorListener(1, iv));
        scaleAnimator.setDuration(1300);
        return scaleAnimator;
    }

    public static ValueAnimator createFadeAnimator(View view) {
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeAnimator.setRepeatCount(-1);
        // Mode 0 of ViewUpdateListener writes the animated value to alpha, so the view fades from
        // opaque to invisible on each cycle.
        fadeAnimator.addUpdateListener(new ViewUpdateListener(0, view));
        fadeAnimator.setDuration(1300);
        return fadeAnimator;
    }
}

/*
 * Full-screen, non-cancelable match card that shows the matched user from a parcelled
 * AnchorCardInfoResponse. The card media is either a muted looping video or an image, and a
 * blurred avatar forms the background. onCreateView reads the arguments, fills the views and
 * starts two timers of the same length: a progress animation and a delayed handler task. The
 * timeout comes from AppSession's matchTimeOut, or 10 s when that is absent. hasVideo, set during
 * setup, controls every later video call in pause, resume, prepare and teardown, and onDestroyView
 * cancels the timers and reports how long the card was open.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.CallPostedTasks;
import androidx.databinding.DataBindingUtil;

import analytics.EventReporter;
import app.databinding.VideoCardBinding;
import com.bumptech.glide.Glide;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.ui.widgets.video.VideoPlayer;
import com.pelvario.live.chat.utility.DateFormats;
import app.videocall.BaseDialogFragment;
import events.EventParams;
import imageloader.ImageLoader;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;
import account.AppSession;
import app.glide.transform.BlurTransformation;

public class MatchCardDialog extends BaseDialogFragment implements VideoPlayer.OnPreparedListener, VideoPlayer.OnCompletionListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The progress animator; onDestroyView detaches it and sets it back to null.
     */
    public ValueAnimator animator;
    public VeegoProto.AnchorCardInfoResponse cardInfo;
    /**
     * Set only when the media is a video with a URL; the lifecycle methods skip all player calls
     * when it is false.
     */
    public boolean hasVideo;
    public MatchCardListener listener;
    /**
     * Created on the thread that builds the fragment, so it posts the timeout task there;
     * onDestroyView clears all of its callbacks.
     */
    public final Handler handler = new Handler();
    public VideoCardBinding binding;
    /**
     * elapsedRealtime at view creation; it is the base of the "duration" sent in the close event.
     */
    public long startTime;
    /**
     * Filled only from cardInfo.likeNumInfo.jid, so it stays null when that part is missing.
     */
    public String targetJid;
    public String jid;
    /**
     * Sent as "reason" in the close event; nothing in this class assigns it, so the value must be
     * set from outside before the view is destroyed.
     */
    public String reason;

    public interface MatchCardListener {
        void onBlock();

        void onClose();

        void onLike();

        void onReport();

        void onStartChat();
    }

    /** Shows the time left before the card closes itself on the progress bar (laid out by now). */
    final void startProgress() {
        VCProto.MainInfoResponse info = AppSession.getInstance().mainInfo;
        // matchTimeOut is in seconds, so 8 becomes 8000 ms; the default of 10000 matches the
        // fallback used for the handler timeout in onCreateView.
        long duration = info != null && info.matchInfo != null ? info.matchInfo.matchTimeOut * 1000L : 10000;
        animator = ValueAnimator.ofFloat(1f, 0f).setDuration(duration);
        // Progress runs from 1 down to 0, so the bar empties over the same period as the delayed
        // task posted in onCreateView.
        animator.addUpdateListener(a -> binding.mMpProgress.setProgress((float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public final void onCompletion(VideoPlayer mediaPlayer) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater2, ViewGroup container, Bundle savedInstanceState) {
        // Recorded before anything else so the close-event duration covers the whole setup.
        this.startTime = SystemClock.elapsedRealtime();
        // Called before inflation because the window feature request inside it must happen before
        // content is set.
        setupDialogWindow();
        this.binding = (VideoCardBinding) DataBindingUtil.inflate(inflater2, R.layout.dialog_mtach_card, null, false);
        this.binding.mMpProgress.setParentBackground(0);
        // Posted so the animator starts only after the root view is attached.
        this.binding.getRoot().post(this::startProgress);
        if (getArguments() != null) {
            this.cardInfo = (VeegoProto.AnchorCardInfoResponse) getArguments().getParcelable("extra_data");
            String site = getArguments().getString("extra_site");
            this.jid = getArguments().getString("EXTRA_JID");
            // The name view is shown only for a non-empty site; otherwise it keeps its layout
            // visibility.
            if (!TextUtils.isEmpty(site)) {
                this.binding.mTvName.setVisibility(View.VISIBLE);
                this.binding.mTvName.setText(site);
            }
            VeegoProto.AnchorCardInfoResponse anchorCardInfoResponse = this.cardInfo;
            if (anchorCardInfoResponse != null) {
                if (anchorCardInfoResponse.likeNumInfo != null) {
                    this.targetJid = this.cardInfo.likeNumInfo.jid;
                    this.binding.mTvDistance.setText(String.valueOf(this.cardInfo.likeNumInfo.likeNum));
                }
                if (this.cardInfo.anchorCardInfoMedia != null) {
                    // mediaType 1 with a URL is treated as video, and it plays muted and looping.
                    // Any other type is loaded as an image through one of the two branches below.
                    if (this.cardInfo.anchorCardInfoMedia.mediaType == 1 && !TextUtils.isEmpty(this.cardInfo.anchorCardInfoMedia.url)) {
                        this.hasVideo = true;
                        this.binding.mEvVideo.initPlayer();
                        this.binding.mEvVideo.setMute(true);
                        this.binding.mEvVideo.setOnPreparedListener(this);
                        this.binding.mEvVideo.setOnCompletionListener(this);
                        this.binding.mEvVideo.setLooping(true);
                        this.binding.mEvVideo.prepare(this.cardInfo.anchorCardInfoMedia.url);
                        this.binding.mEvVideo.start();
                    } else if (TextUtils.isEmpty(this.targetJid) || this.cardInfo.vCard == null) {
                        ImageLoader.loadImage(this.binding.mIvBadge, this.cardInfo.anchorCardInfoMedia.url);
                    } else {
                        ImageLoader.loadImage(this.binding.mIvBadge, AppSession.resolveAvatar(this.cardInfo.vCard.gender, this.targetJid, this.cardInfo.anchorCardInfoMedia.url, this.cardInfo.vCard.avatarUrl));
                    }
                }
                if (this.cardInfo.vCard != null) {
                    ImageView blurView = this.binding.mIvFace;
                    String avatarUrl = this.cardInfo.vCard.avatarUrl;
                    if (blurView != null && !TextUtils.isEmpty(avatarUrl)) {
                        // Blur loading failures are swallowed, so the background simply stays
                        // empty.
                        try {
                            Glide.with(blurView.getContext()).load(avatarUrl).transform(new BlurTransformation(16, 5)).into(blurView);
                        } catch (Exception e) {
                        }
                    }
                    ImageLoader.loadAvatar(this.binding.mIvCover, AppSession.resolveCardAvatar(this.cardInfo.vCard, this.targetJid));
                    this.binding.mTvTag.setText(this.cardInfo.vCard.nickName);
                    String dob = this.cardInfo.vCard.dateOfBirth;
                    try {
                        // Age is computed against the server time rather than the device clock.
                        // Any parse or null failure skips the age view entirely and leaves it as
                        // laid out.
                        String str = String.valueOf(DateFormats.getAge(AppSession.getInstance().mainInfo.serverTime, UserProfile.Birthday.parseFormatedString(dob)));
                        if (!TextUtils.isEmpty(str)) {
                            this.binding.mTvCity.setText(str);
                            this.binding.mTvCity.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.mTvCity.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                    this.binding.mTvAge.setText(TextHelper.getCountryName(this.cardInfo.vCard.countryCode));
                    int getGender = this.cardInfo.vCard.gender;
                    if (this.binding != null) {
                        // Gender 2 selects the female icon; every other value, including unknown
                        // ones, gets the male icon.
                        if (getGender == 2) {
                            this.binding.mIvPlay.setImageResource(R.drawable.ic_female);
                        } else {
                            this.binding.mIvPlay.setImageResource(R.drawable.ic_male);
                        }
                    }
                }
                // The show event is sent only when card info was parcelled, with targetJid
                // possibly null.
                androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("target_jid", this.targetJid, "event_matching_success_dialog_show");
            }
            // Click handlers are attached only when arguments exist; without them the card shows
            // no data and has no wired buttons.
            this.binding.mTvStatus.setOnClickListener(new com.facebook.DialogClickHandlers(this, 10));
            this.binding.mIvAvatar.setOnClickListener(new IntentClickHandler(this, 8));
            this.binding.mTvAction.setOnClickListener(new MatchDialogClickListener(this, 0));
            this.binding.mFlPlayer.setOnClickListener(new MatchClickListener(this, 0));
        }
        // The timeout runs whether or not arguments were given, so the delayed task always gets
        // posted.
        VCProto.MainInfoResponse mainInfoResponse = AppSession.getInstance().mainInfo;
        long delayMills = 10000;
        if (mainInfoResponse != null && mainInfoResponse.matchInfo != null) {
            delayMills = mainInfoResponse.matchInfo.matchTimeOut * 1000;
        }
        // onDestroyView removes this task, so it never runs after the view is gone.
        this.handler.postDelayed(new CallPostedTasks(this, 9), delayMills);
        // Back presses and outside touches do not dismiss the card; only code paths can.
        setCancelable(false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Clearing the handler first stops the timeout task from running during or after teardown.
        this.handler.removeCallbacksAndMessages(null);
        long duration = SystemClock.elapsedRealtime() - this.startTime;
        String str = this.targetJid;
        String str2 = this.reason;
        EventParams params = EventReporter.createParams();
        params.put("target_jid", str);
        params.put("duration", duration);
        params.put("reason", str2);
        EventReporter.reportEvent("event_matching_success_dialog_close", params);
        // The close event is sent before super.onDestroyView, while the fields it reads are still
        // set.
        super.onDestroyView();
        if (this.binding != null) {
            this.binding.mLavAnim.cancelAnimation();
            if (this.hasVideo) {
                this.binding.mEvVideo.stopPlayback();
                this.binding.mEvVideo.release();
                // Listeners are cleared after release so the fragment is not called back from a
                // released player.
                this.binding.mEvVideo.setOnPreparedListener(null);
                this.binding.mEvVideo.setOnCompletionListener(null);
            }
        }
        if (this.animator != null) {
            // Listeners are removed before end() because end() pushes a final value to update
            // listeners, which would otherwise touch the binding during teardown.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.end();
            this.animator = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.hasVideo) {
            this.binding.mEvVideo.pause();
        }
    }

    @Override
    public final void onPrepared(VideoPlayer mediaPlayer) {
        if (this.binding != null && this.hasVideo) {
            // The 200 ms delayed task is posted only while the binding exists and the card is in
            // video mode.
            this.binding.getRoot().postDelayed(new androidx.activity.DeferredViewActions(this, 8), 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.hasVideo) {
            this.binding.mEvVideo.resume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    @Override
    public final void setupDialogWindow() {
        if (!(getDialog() == null || getDialog().getWindow() == null)) {
            // ColorDrawable(0) is fully transparent, and feature 1 is Window.FEATURE_NO_TITLE, so
            // only the inflated card is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().requestFeature(1);
            getDialog().getWindow().setWindowAnimations(R.style.MatchCardDialog);
        }
    }
}

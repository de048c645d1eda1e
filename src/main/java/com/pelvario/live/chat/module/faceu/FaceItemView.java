/*
 * A match card that shows one anchor's profile and preview video, then settles either on a mutual
 * like that opens a video call or on a skip or timeout that moves the owning FaceLayout to its
 * next card. setAnchor must come before start(player), which fills in the profile and then starts
 * playback, the looping heart and guide animations, and the show events. A user like and a
 * simulated anchor like each set a flag. Their animation ends and the server's like response all
 * call bothLike, which goes on only once all three are present. stop() is the shared teardown: it
 * reports the result event and sets isStopOutside, which every late callback checks before it
 * acts.
 */
package com.pelvario.live.chat.module.faceu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.AppHelper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.pelvario.live.chat.module.friends.FriendMessageMapper;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.DensityUtils;
import android.app.ActivityOptions;
import com.pelvario.live.chat.utility.RandomUtils;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import account.AccountManager;
import analytics.EventReporter;
import app.chat.util.CallState;
import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;
import app.databinding.LiveCardBinding;
import app.dialog.ReportDialog;
import friend.FriendManager;
import app.friends.FriendsJidLoader;
import imageloader.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.match.FaceAnchorViewModel;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableMap;
import events.EventParams;
import playback.PlayerListener;
import app.preferences.ConfigPreferences;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import app.glide.transform.BlurTransformation;

import java.util.HashSet;

public class FaceItemView extends FrameLayout {
    /**
     * Bounds in milliseconds of the random delay before a liking anchor's like is shown.
     */
    private static final int ANCHOR_CLICK_MIN = 3000;
    private static final int ANCHOR_CLICK_MAX = 6000;
    /**
     * Length of the countdown line in milliseconds; when it runs out the card finishes with reason
     * "auto".
     */
    private static final int COUNT_DOWN = 12000;
    public LiveCardBinding binding;

    /**
     * Set by stop(); animation ends and the like response check it, so a card that has already
     * been torn down does not change its views or open a call.
     */
    boolean isStopOutside;
    /**
     * anchorLike, userLike and likeResponse are the three conditions bothLike needs before it
     * starts the video chat.
     */
    boolean anchorLike;
    private boolean userLike;
    VCProto.UserClickLikeResponse likeResponse;
    public VCProto.MatchAnchorItem anchor;
    public FaceAnchorViewModel faceViewModel;

    public ShowVideoWrapPlayer player;
    /**
     * Runs on the main looper and holds the delayed anchor like; stop() removes every pending
     * callback so the like cannot fire after the card has ended.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());
    private AnimatorSet heartScaleAnim;
    private AnimatorSet guideAnim;
    /**
     * Read once when the view is built; in this mode the card skips video playback and the info
     * group is hidden.
     */
    private boolean isForReview = AppSession.isSight();
    /**
     * Set from outside and only sent as "is_valid" in the result event.
     */
    public boolean isValid;

    private FaceItemListener listener;
    public interface FaceItemListener {
    }

    public void setListener(FaceItemListener listener) {
        this.listener = listener;
    }

    public FaceItemView(@NonNull Context context) {
        this(context, null);
    }

    public void setAnchor(VCProto.MatchAnchorItem anchor) {
        this.anchor = anchor;
    }

    /**
     * Inflates item_face into this frame. The bottom bar acts as the skip button, which reports a
     * dislike and finishes the card with reason "skip".
     */
    public FaceItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_face, this, true);
        binding.layoutInfo.setOnClickListener(v -> {
        });
        binding.llBottom.setOnClickListener(v -> {
            EventReporter.reportCardDislike(anchor.jid, "skip");
            logAnchorNoLike("skip");
            stopAndFinish("skip");
        });
        binding.ivAudience.setEnabled(isForReview);
        binding.ivAudience.setOnClickListener(v -> userClickLike());
        // In review mode the profile group is hidden from the start.
        if (isForReview) {
            binding.group.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns before touching any view when the anchor has no vcard. The head image loads twice:
     * sharp into the avatar and blurred into the cover. Image exceptions are caught, so the text
     * fields below are still filled when loading fails.
     */
    private void setAnchorInfo() {
        if (anchor.vcard == null) {
            return;
        }
        VCProto.VCard card = anchor.vcard;
        try {
            ImageLoader.load(binding.riAvatar, UIHelper.getAnchorHeadUrl(anchor)
                    , R.drawable.card_default_head);
            RoundedImageView avatarBlur = binding.riCover;
            String headUrl = UIHelper.getAnchorHeadUrl(anchor);
            if (avatarBlur != null && !TextUtils.isEmpty(headUrl)) {
                Glide.with(avatarBlur.getContext()).load(headUrl).placeholder(R.drawable.video_default_blur_bg)
                        .transform(new BlurTransformation(40, 5)).into(avatarBlur);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The age derived from the date of birth goes into tvName; without a date the view keeps
        // its layout visibility.
        if (!TextUtils.isEmpty(card.dateOfBirth)) {
            int age = UIHelper.getAge(card.dateOfBirth);
            binding.tvName.setText(String.valueOf(age));
            binding.tvName.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(card.nickName)) {
            // Posted so that tvName has been measured first. The nickname may use half the screen
            // minus 20dp minus the age's width; for example, with a 1080px screen, 20dp at 60px
            // and a 60px age, that is 540 - 60 - 60 = 420px.
            binding.tvTime.post(() -> {
                binding.tvTime.setText(card.nickName);
                binding.tvTime.setVisibility(View.VISIBLE);
                int maxWidth = DensityUtils.getScreenWidth() / 2 - DensityUtils.dpToPx(20.0f)
                        - binding.tvName.getWidth();
                binding.tvTime.setMaxWidth(maxWidth);
            });
        }
        String countryName = TextHelper.getCountryName(card.countryCode);
        if (!TextUtils.isEmpty(countryName)) {
            binding.tvCount.setText(countryName);
            binding.tvCount.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(card.about)) {
            binding.tvTitle.setText(card.about);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

        // Opens the report dialog for this anchor; the context must be a MiVideoChatActivity for
        // the cast to succeed.
        binding.ivStatus.setOnClickListener(v -> {
            ReportDialog reportDialog = ReportDialog.newInstance(
                    anchor.jid, "FaceU", card.avatarUrl);
            FragmentManager fragmentManager = ((MiVideoChatActivity) getContext())
                    .getSupportFragmentManager();
            reportDialog.show(fragmentManager, "ReportFragment");
        });
    }

    /** The posted name update of setAnchorInfo: the nickname, capped beside the laid-out age. */
    public static void refreshItem(FaceItemView view) {
        view.binding.tvTime.setText(view.anchor.vcard.nickName);
        view.binding.tvTime.setVisibility(View.VISIBLE);
        view.binding.tvTime.setMaxWidth(DensityUtils.getScreenWidth() / 2 - DensityUtils.dpToPx(20.0f)
                - view.binding.tvName.getWidth());
    }

    /** The report button of a card: the report dialog for the card's anchor. */
    public static void handleClick(FaceItemView view, VCProto.VCard card, View v) {
        ReportDialog.newInstance(view.anchor.jid, "FaceU", card.avatarUrl)
                .show(((MiVideoChatActivity) view.getContext()).getSupportFragmentManager(), "ReportFragment");
    }

    private String anchorNoLikeReason;

    /**
     * Does nothing unless the anchor likes the user. Otherwise, after a random 3000–6000 ms delay,
     * it turns the countdown line red, sets anchorLike and, if the user has not liked yet, puts a
     * "likes you" line above the current tip. It then plays the left heart.
     */
    public final void anchorClickLike() {
        if (!anchor.isLikeUser) {
            return;
        }
        delayHandler.postDelayed(() -> {
            EventReporter.reportCardLikeMeShowResult(anchor.jid, "", true);
            binding.countDownLine.showRed();
            anchorLike = true;
            if (!userLike) {
                String oldTip = binding.tvTag.getText().toString().trim();
                String like = getResources().getString(R.string.face_like_you, getName());
                binding.tvTag.setText(like + "\n" + oldTip);
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.ivLive.setVisibility(View.VISIBLE);
            }
            // On the end of the left heart it shows the left half heart, or the full heart if the
            // user already liked, and then tries bothLike. It is skipped if stop() ran meanwhile.
            playLottieAnim(true, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isStopOutside) {
                        return;
                    }
                    binding.lottieLike.setVisibility(View.GONE);
                    binding.ivAudience.setImageResource(userLike
                            ? R.drawable.heart_full_red : R.drawable.heart_left_red);
                    if (userLike) {
                        binding.ivTag.setVisibility(VISIBLE);
                    }
                    bothLike();
                }
            });
        }, RandomUtils.randomInt(ANCHOR_CLICK_MIN, ANCHOR_CLICK_MAX));
    }

    /**
     * Called from both heart animation ends and from the like response, so whichever of the three
     * arrives last passes the check. A mutual match adds the anchor as a friend if it isn't one
     * yet, then sets up a friend message load that runs on the io scheduler and delivers on the
     * main thread.
     */
    final void bothLike() {
        if (userLike && anchorLike && likeResponse != null) {
            stopAndVideoChat();
            if(anchor != null && !TextUtils.isEmpty(anchor.jid)) {
                String jid = anchor.jid;
                if (!TextUtils.isEmpty(jid) && !UIHelper.isFriend(jid)) {
                    UIHelper.addFriend(jid);
                    FriendManager.getInstance().notifyFriend(jid, "other");
                    FriendsJidLoader.getInstance().refresh();
                    ChatManager.getInstance().getMessageSenderFactory();
                    Observable friendObservable = MessageSenderFactory.createLoader(jid);
                    Scheduler ioScheduler = Schedulers.io();
                    Observable scheduledObservable = friendObservable.observeOn(ioScheduler);
                    FriendMessageMapper mapper = new FriendMessageMapper(jid, 0);
                    Observable requestObservable = new ObservableMap<>(scheduledObservable, mapper)
                            .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    requestObservable.subscribe(
                            new com.facebook.u6e5u6e3_2(10), new com.facebook.CursorStreamCallbacks(14));
                }
            }
        }
    }

    /**
     * Empty string when there is no anchor or vcard, so the format strings still fill in.
     */
    private String getName() {
        return anchor != null && anchor.vcard != null ? anchor.vcard.nickName : "";
    }

    public final boolean isVip() {
        AccountManager.getInstance();
        return AccountManager.isVip();
    }

    /**
     * Reports the like-me result as not shown, but only while the anchor hasn't liked. An anchor
     * that never likes the user is reported with "dislike" whatever the caller passed; for
     * example, a skip on such an anchor sends "dislike", not "skip".
     */
    private void logAnchorNoLike(String reason) {
        if (anchorLike) {
            return;
        }
        if (!anchor.isLikeUser) {
            reason = "dislike";
        }
        EventReporter.reportCardLikeMeShowResult(anchor.jid, reason, false);
    }

    /**
     * Tears the card down first, then fades the heart overlay out over 200 ms. At the end it shows
     * the match text, builds the shared-element pairs, and either starts the call or, when the
     * user service is not authenticated, shows a toast and moves on as a finished card would.
     */
    private void stopAndVideoChat() {
        stop();
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        ObjectAnimator heartOverlayAnim = ObjectAnimator.ofPropertyValuesHolder(binding.ivTag, alphaHolder);
        heartOverlayAnim.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.ivFlag.setVisibility(View.VISIBLE);
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvDesc.setText(getContext().getString(R.string.face_like_both, getName()));
                MiVideoChatActivity miVideoChatActivity = ((MiVideoChatActivity)getContext());
                androidx.core.util.Pair[] sharedElements = new androidx.core.util.Pair[3];
                sharedElements[0] = new androidx.core.util.Pair<>(binding.ivAudience, "heart");
                sharedElements[1] = new androidx.core.util.Pair<>(binding.ivFlag, "ivTitle");
                sharedElements[2] = new androidx.core.util.Pair<>(binding.tvDesc, "tvTitle");
                // Converts the androidx pairs into android.util.Pair, the type ActivityOptions
                // takes.
                Pair[] pairs = new Pair[3];
                for (int i = 0; i < 3; i++) {
                    androidx.core.util.Pair element = sharedElements[i];
                    pairs[i] = Pair.create((View) element.first, (String) element.second);
                }
                ActivityOptions.makeSceneTransitionAnimation(miVideoChatActivity, pairs).toBundle();
                if (listener != null) {
                    if (!AppHelper.userService().isAuthenticated()) {
                        Context appContext = App.instance;
                        Toast.makeText(appContext,
                                appContext.getString(R.string.bad_internet_connection),
                                Toast.LENGTH_SHORT).show();
                        FaceLayout layout = (FaceLayout) listener;
                        layout.dequeue();
                        if (!layout.isUserLeft) {
                            layout.playTop("onFinish");
                            layout.loadMore();
                        }
                    } else {
                        VCProto.MatchAnchorItem item = anchor;
                        VCProto.UserClickLikeResponse response = likeResponse;
                        FaceLayout layout = (FaceLayout) listener;
                        // Marks the layout as in a video chat before launching, so the layout can
                        // tell a call is in progress.
                        layout.inVideoChat = true;
                        if (layout.listener != null) {
                            MatchFaceFragment fragment = ((FaceLayoutListener) layout.listener).fragment;
                            if (fragment.getContext() != null) {
                                String source;
                                // The source reported to the call screen depends on whether the
                                // server answered the like in wait mode.
                                if (response != null && response.waitMode) {
                                    source = "matching_success_waitmode";
                                } else {
                                    source = "matching_success_other";
                                }
                                Intent intent = new Intent(fragment.getContext(), MiLiveActivity.class);
                                intent.putExtra("EXTRA_ACCOUNT", AppSession.getMyJid());
                                intent.putExtra("EXTRA_CONTACT", item.jid);
                                intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
                                intent.putExtra("EXTRA_CONVER_STATE", CallState.NORMAL);
                                intent.putExtra("source", source);
                                intent.putExtra("source_type", "private_video");
                                intent.putExtra("from_faceu", true);
                                intent.putExtra("root", source);
                                // The anchor item and the like response travel as parcelables in a
                                // nested bundle under "extra_bundle"; the result comes back to the
                                // fragment with request code 372.
                                Bundle extraBundle = new Bundle();
                                extraBundle.putParcelable("EXTRA_MATCH_ANCHOR_ITEM", item);
                                extraBundle.putParcelable("EXTRA_USER_CLICK_LIKE_RESPONSE", response);
                                intent.putExtra("extra_bundle", extraBundle);
                                intent.putExtra("extra_check_permission", false);
                                fragment.startActivityForResult(intent, 372, null);
                            }
                        }
                    }
                }
            }
        });
        heartOverlayAnim.setDuration(200).start();
    }

    /**
     * The first reason recorded wins: a reason already set, such as one from a failed load, is not
     * overwritten. After teardown the layout drops this card and, unless the user has left, plays
     * the next top card and asks for more.
     */
    private void stopAndFinish(String reason) {
        logAnchorNoLike(reason);
        if (TextUtils.isEmpty(this.reason)) {
            this.reason = reason;
        }
        stop();
        if (listener != null) {
            FaceLayout layout = (FaceLayout) listener;
            layout.dequeue();
            if (!layout.isUserLeft) {
                layout.playTop("onFinish");
                layout.loadMore();
            }
        }
    }

    /**
     * Repeat taps are ignored once userLike is set. It stops the pulse and guide loops, shows the
     * "you like" tip when the anchor hasn't liked yet, bounces the bottom bar 1 → 0.8 → 1 over 300
     * ms, and plays the right heart.
     */
    private void userClickLike() {
        if (userLike) {
            return;
        }
        String jid = anchor.jid;
        EventParams clickParams = EventReporter.createParams();
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(clickParams, "target_jid", jid, "jid");
        EventReporter.reportEvent("event_card_like_click", clickParams);
        userLike = true;
        cancelAll();
        if (!anchorLike) {
            binding.tvTag.setText(getResources().getString(R.string.face_you_like, getName()));
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.ivLive.setVisibility(View.VISIBLE);
        }
        AnimationHelper.scaleAnimator(binding.llBottom, 300, null, 1f, 0.8f, 1f).start();
        // On the end of the right heart it shows the right half heart, or the full heart if the
        // anchor already liked. It then sends the like request and saves a flag so that the guide
        // animation never runs again on any card.
        playLottieAnim(false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.lottieGift.setVisibility(View.GONE);
                binding.ivAudience.setImageResource(anchorLike
                        ? R.drawable.heart_full_red : R.drawable.heart_right_red);
                if (anchorLike) {
                    binding.ivTag.setVisibility(VISIBLE);
                }
                ApiProvider.requestUserClickLike(((MiVideoChatActivity) getContext()).bindUntilDestroy(),
                        anchor.jid, anchor.isLikeUser, "card", new ApiCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                VCProto.UserClickLikeResponse response = (VCProto.UserClickLikeResponse) object;
                                // A null response is reported as a failed data result and never
                                // reaches bothLike.
                                if (response == null) {
                                    EventReporter.reportCardLikeMeDataResult(false, anchor.jid, "response null");
                                    return;
                                } else {
                                    EventReporter.reportCardLikeMeDataResult(true, anchor.jid, "");
                                }
                                response.toString();
                                // A response that arrives after the card stopped is dropped, so no
                                // call starts from a card that has moved on.
                                if (isStopOutside) {
                                    return;
                                }
                                likeResponse = response;
                                bothLike();
                            }

                            @Override
                            public void onFail(String error) {
                                EventReporter.reportCardLikeMeDataResult(false, anchor.jid, error);
                            }
                        });
                ConfigPreferences.getInstance().setBoolean("has_faceu_click_like", true);
            }
        });
    }

    /**
     * Pulses the heart, both lottie views and the overlay 1 → 1.1 → 1 over 800 ms, and restarts
     * from its end listener while the user hasn't liked. cancelHeartScaleAnim removes the
     * listeners before cancel, because cancel also fires onAnimationEnd, which would otherwise
     * start it again.
     */
    private void startHeartAnim() {
        heartScaleAnim = new AnimatorSet();
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f);
        ObjectAnimator heartImageAnim = ObjectAnimator.ofPropertyValuesHolder(binding.ivAudience, scaleXHolder, scaleYHolder);
        ObjectAnimator leftHeartAnim = ObjectAnimator.ofPropertyValuesHolder(binding.lottieLike, scaleXHolder, scaleYHolder);
        ObjectAnimator rightHeartAnim = ObjectAnimator.ofPropertyValuesHolder(binding.lottieGift, scaleXHolder, scaleYHolder);
        ObjectAnimator heartOverlayAnim = ObjectAnimator.ofPropertyValuesHolder(binding.ivTag, scaleXHolder, scaleYHolder);
        heartScaleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!userLike) {
                    startHeartAnim();
                }
            }
        });
        heartScaleAnim.setDuration(800);
        heartScaleAnim.playTogether(heartImageAnim, leftHeartAnim, rightHeartAnim, heartOverlayAnim);
        heartScaleAnim.start();
    }

    /**
     * When the user has liked on any card before, the tip text is cleared and no guide runs.
     * Otherwise the arrow and tip move down 4dp while their alpha goes 0.7 → 1 over 400 ms, come
     * back over 700 ms, and repeat this 1100 ms cycle until the user likes.
     */
    private void startGuideAnim() {
        boolean userHasClicked = ConfigPreferences.getInstance().getBooleanValue("has_faceu_click_like");
        if (userHasClicked) {
            binding.tvTag.setText("");
            return;
        }
        binding.tvTag.setVisibility(VISIBLE);
        binding.ivLive.setVisibility(VISIBLE);
        binding.ivCover.setVisibility(VISIBLE);
        PropertyValuesHolder translateY1 = PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dpToPx(4.f));
        PropertyValuesHolder alpha1 = PropertyValuesHolder.ofFloat("alpha", 0.7f, 1.f);
        PropertyValuesHolder translateY2 = PropertyValuesHolder.ofFloat("translationY", DensityUtils.dpToPx(4.f), 0f);
        PropertyValuesHolder alpha2 = PropertyValuesHolder.ofFloat("alpha", 1.f, 0.7f);
        ObjectAnimator arrowUp = ObjectAnimator.ofPropertyValuesHolder(binding.ivCover, translateY1, alpha1);
        ObjectAnimator tipTextUp = ObjectAnimator.ofPropertyValuesHolder(binding.tvTag, translateY1, alpha1);
        ObjectAnimator arrowDown = ObjectAnimator.ofPropertyValuesHolder(binding.ivCover, translateY2, alpha2);
        ObjectAnimator tipTextDown = ObjectAnimator.ofPropertyValuesHolder(binding.tvTag, translateY2, alpha2);
        AnimatorSet upAnim = new AnimatorSet().setDuration(400);
        upAnim.playTogether(arrowUp, tipTextUp);
        AnimatorSet downAnim = new AnimatorSet().setDuration(700);
        downAnim.playTogether(arrowDown, tipTextDown);
        guideAnim = new AnimatorSet();
        guideAnim.playSequentially(upAnim, downAnim);
        guideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!userLike) {
                    guideAnim.start();
                }
            }
        });
        guideAnim.start();
    }

    /**
     * Runs the 12 s countdown line; when it ends on a live card it reports an automatic dislike
     * and finishes with reason "auto".
     */
    public final void startCountDownAnim() {
        binding.countDownLine.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isStopOutside) {
                    return;
                }
                EventReporter.reportCardDislike(anchor.jid, "auto");
                stopAndFinish("auto");
            }
        });
        binding.countDownLine.setDuration(COUNT_DOWN).start();
    }


    /**
     * true plays the left (anchor) heart on lottieLike, false the right (user) heart on
     * lottieGift. The listener is added next to any existing one; stop() removes them all.
     */
    private void playLottieAnim(boolean left, Animator.AnimatorListener listener) {
        LottieAnimationView heartAnim = left ? binding.lottieLike : binding.lottieGift;
        heartAnim.setVisibility(View.VISIBLE);
        heartAnim.setAnimation(left ? R.raw.face_u_left_heart : R.raw.face_u_right_heart);
        heartAnim.addAnimatorListener(listener);
        heartAnim.playAnimation();
    }

    /**
     * Shrinks the heart and its overlay to 0.7 over 300 ms.
     */
    private void scaleHeart() {
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.7f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.7f);
        ObjectAnimator scaleHeart = ObjectAnimator.ofPropertyValuesHolder(binding.ivAudience, scaleXHolder, scaleYHolder);
        ObjectAnimator scaleOverlay = ObjectAnimator.ofPropertyValuesHolder(binding.ivTag, scaleXHolder, scaleYHolder);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.playTogether(scaleHeart, scaleOverlay);
        scaleSet.setDuration(300);
        scaleSet.start();
    }

    /**
     * result, reason and loadDuration go into the result event that stop() sends; loadStart marks
     * when video loading began.
     */
    public boolean result;
    public String reason;

    public int loadDuration;
    public long loadStart;
    public HashSet<String> playedUrl;
    /**
     * Keeps the player for stop(), sends the card show and card video events, and starts the
     * looping animations. In review mode it starts the countdown and the simulated anchor like and
     * plays no video; otherwise it starts the shimmer, resets the load timing and result, and
     * plays the anchor's preview URL.
     */
    private void startPlay(ShowVideoWrapPlayer player) {
        this.player = player;
        String jid = anchor.jid;
        boolean isLikeUser = anchor.isLikeUser;
        EventParams showParams = EventReporter.createParams();
        showParams.put("jid", AppSession.getMyJid());
        showParams.put("target_jid", jid);
        showParams.put("is_like", isLikeUser);
        EventReporter.reportEvent("event_oncam_card_show", showParams);
        String targetJid = anchor.jid;
        EventParams videoParams = EventReporter.createParams();
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(videoParams, "target_jid", targetJid, "jid");
        EventReporter.reportEvent("event_oncam_card_video", videoParams);
        startHeartAnim();
        startGuideAnim();
        if (isForReview) {
            startCountDownAnim();
            anchorClickLike();
            return;
        }
        binding.shimmer.startShimmerAnimation();
        String videoUrl = anchor.qcVideoUrl;
        loadStart = System.currentTimeMillis();
        loadDuration = 0;
        result = false;
        player.play(videoUrl, initPlayListener());
    }

    private PlayerListener initPlayListener() {
        return new PlayerListener() {
        };
    }

    /**
     * The profile fields are filled before playback starts; anchor must already be set, since both
     * steps read it.
     */
    public void start(ShowVideoWrapPlayer player) {
        setAnchorInfo();
        startPlay(player);
    }

    /**
     * When no load time was recorded, the elapsed whole seconds plus one are used, so 2.5 s gives
     * 3 and an immediate stop gives 1. A successful result or a missing reason is sent as an empty
     * reason. surplus_count is the view model's count, or 0 when it has none.
     */
    private void stop() {
        if (loadDuration == 0) {
            loadDuration = 1 + (int) ((System.currentTimeMillis() - loadStart) / 1000);
        }
        if (result || reason == null) {
            reason = "";
        }
        int surplusCount = 0;
        if (faceViewModel != null) {
            Integer faceCount = faceViewModel.countLiveData.getValue();
            if (faceCount != null) {
                surplusCount = faceCount;
            }
        }
        EventParams resultParams = EventReporter.createParams();
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(resultParams, "target_jid", anchor.jid, "jid");
        resultParams.put("result", result ? "success" : "failed");
        resultParams.put("reason", reason);
        resultParams.put("load_time", (long) loadDuration);
        resultParams.put("surplus_count", surplusCount);
        resultParams.put("is_valid", isValid);
        EventReporter.reportEvent("event_oncam_card_video_result", resultParams);

        // From here on it sets the stopped flag, drops pending delayed work, stops and hides the
        // player, and ends every animation. The lottie listeners are removed before cancel, so
        // their end callbacks don't run. Both buttons are disabled, so the card accepts no more
        // input.
        isStopOutside = true;
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.stop();
            player.hide();
        }
        cancelAll();
        binding.countDownLine.stop();
        binding.lottieLike.removeAllAnimatorListeners();
        binding.lottieGift.removeAllAnimatorListeners();
        binding.lottieLike.cancelAnimation();
        binding.lottieGift.cancelAnimation();
        binding.lottieLike.setVisibility(View.GONE);
        binding.lottieGift.setVisibility(View.GONE);
        binding.llBottom.setEnabled(false);
        binding.ivAudience.setEnabled(false);
    }

    /**
     * True only when the current account is VIP by AppSession and the anchor has a positive
     * superstar value.
     */
    public boolean isAnchorVip() {
        return anchor != null && AppSession.isVip() && anchor.superstar > 0;
    }

    /**
     * Teardown for when the host leaves the card: the like-me result is logged with "leave", and
     * "load_leave" becomes the result reason only if none was set.
     */
    public void stopOutside() {
        logAnchorNoLike("leave");
        if (TextUtils.isEmpty(reason)) {
            reason = "load_leave";
        }
        stop();
    }

    private void cancelAll() {
        cancelHeartScaleAnim();
        cancelGuideAnim();
    }

    private void cancelHeartScaleAnim() {
        if (heartScaleAnim != null) {
            heartScaleAnim.removeAllListeners();
            heartScaleAnim.cancel();
        }
    }

    private void cancelGuideAnim() {
        if (guideAnim != null) {
            guideAnim.removeAllListeners();
            guideAnim.cancel();
        }
    }

    /**
     * Cancels the pulse and guide loops, without their restart listeners, once the view leaves the
     * window, and drops the view model so later counts aren't read.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAll();
        faceViewModel = null;
    }

    public void setFaceViewModel(FaceAnchorViewModel faceViewModel) {
        this.faceViewModel = faceViewModel;
    }

    public void setPlayedUrl(HashSet<String> playedUrl) {
        this.playedUrl = playedUrl;
    }
}

/*
 * Base binding for a call screen layout. Subclasses pass in the views and nested bindings, which
 * the constructor stores in final fields, and two groups of views not passed in are found by id
 * from the root afterwards. ViewDataBinding is told to track 3 local observed fields. Field names
 * differ from the constructor's parameter names, so a view's position in the argument list, not
 * its name, decides which field it lands in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.live.view.CountDownView;
import com.pelvario.live.chat.ui.widgets.AppearFrameLayout;
import com.pelvario.live.chat.ui.widgets.RippleBackground;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.video.ExoVideoView;

public abstract class LiveCallingBinding extends ViewDataBinding {
    public final FrameLayout emojiContainer;
    public final ConstraintLayout mRootLayout;
    /**
     * Nested bindings for sub-layouts, passed in by the subclass rather than created here.
     */
    public final MatchingBinding matchingBinding;
    public final LiveRoomBinding liveRoom;
    public final CountDownView countDownView;
    public final ImageView giftButton;
    public final RippleBackground avatarContainer;
    public final FrameLayout giftAnimView;
    public final FrameLayout mAvatarRing;
    public final RoundedImageView avatar;
    public final ImageView giftImageView;
    public final ImageView videoSwitchButton;
    public final LinearLayout llErrorOther;
    public final TextView mName;
    public final TextView mCountry;
    public final TextView mTimer;
    public final ImageView mClose;
    public final AppearFrameLayout screenshotContainer;
    public final TextView tipView;
    public final TextView mStatus;
    public final View maskView;
    public final FrameLayout previewContainer;
    public final FrameLayout mVideo2;
    public final FrameLayout mVideo3;
    public final ExoVideoView robotVideoView;
    public final View mSpace;
    public final FrameLayout localView;
    public final VideoProfileBinding mVideoProfile;
    /** The translate guide bar of the layout (AnimationHelper slides, pulses and scrolls it). */
    public final TranslateGuide translate;
    /** The call overlay: accept/reject/ringing groups and the hangup button (ll_hangup holding iv_hangup_action). */
    public final CallingOverlay callingOverlay;

    public LiveCallingBinding(Object _bindingComponent, View _root,
            FrameLayout container, ConstraintLayout rootLayout, MatchingBinding matching,
            LiveRoomBinding liveRoom, CountDownView countDown, ImageView avatar,
            RippleBackground ripple, FrameLayout avatarFrame, FrameLayout avatarRing,
            RoundedImageView callAvatar, ImageView hangup, ImageView switchCamera,
            LinearLayout errorOther, TextView name, TextView country, TextView timer, ImageView close,
            AppearFrameLayout appear, TextView tip, TextView status, View divider,
            FrameLayout video1, FrameLayout video2, FrameLayout video3, ExoVideoView videoView,
            View space, FrameLayout preview, VideoProfileBinding videoProfile) {
        // The 3 sizes ViewDataBinding's table of local field listeners, so local field ids 0 to 2
        // are the valid ones.
        super(_bindingComponent, _root, 3);
        this.emojiContainer = container;
        this.mRootLayout = rootLayout;
        this.matchingBinding = matching;
        this.liveRoom = liveRoom;
        this.countDownView = countDown;
        // Positional mapping: the parameter named avatar becomes giftButton and hangup becomes
        // giftImageView, so callers must pass views in this order whatever the names say.
        this.giftButton = avatar;
        this.avatarContainer = ripple;
        this.giftAnimView = avatarFrame;
        this.mAvatarRing = avatarRing;
        this.avatar = callAvatar;
        this.giftImageView = hangup;
        this.videoSwitchButton = switchCamera;
        this.llErrorOther = errorOther;
        this.mName = name;
        this.mCountry = country;
        this.mTimer = timer;
        this.mClose = close;
        this.screenshotContainer = appear;
        this.tipView = tip;
        this.mStatus = status;
        // The parameter named divider is stored as maskView, video1 as previewContainer, and
        // preview as localView.
        this.maskView = divider;
        this.previewContainer = video1;
        this.mVideo2 = video2;
        this.mVideo3 = video3;
        this.robotVideoView = videoView;
        this.mSpace = space;
        this.localView = preview;
        this.mVideoProfile = videoProfile;
        // Both helpers search the hierarchy under _root by id; an id absent from that hierarchy
        // leaves the matching field null.
        this.translate = new TranslateGuide(_root);
        this.callingOverlay = new CallingOverlay(_root);
    }

    /** Views of the translate guide: the bar, its icon and its scrolling text. */
    public static final class TranslateGuide {
        public final View bar;
        public final ImageView icon;
        public final ScrollView scrollView;

        /**
         * Package-private, so only code in this package creates a guide; if a view found has
         * another type, the assignment to an ImageView or ScrollView field throws
         * ClassCastException.
         */
        TranslateGuide(View root) {
            bar = root.findViewById(R.id.translate_bar);
            icon = root.findViewById(R.id.translate_icon);
            scrollView = root.findViewById(R.id.translate_scroll);
        }
    }

    /** Views of the call overlay, found by id. */
    public static final class CallingOverlay {
        public final View acceptGroup;
        public final View rejectGroup;
        public final View ringingGroup;
        public final View hangupButton;
        public final View silenceButton;

        /**
         * All five fields are plain View, so no cast can fail; a missing id leaves that field
         * null.
         */
        CallingOverlay(View root) {
            acceptGroup = root.findViewById(R.id.view_accept);
            rejectGroup = root.findViewById(R.id.view_reject);
            ringingGroup = root.findViewById(R.id.ringing_group);
            hangupButton = root.findViewById(R.id.ll_hangup);
            silenceButton = root.findViewById(R.id.iv_hangup_action);
        }
    }
}

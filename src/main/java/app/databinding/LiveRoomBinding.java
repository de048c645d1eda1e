package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.chat.content.MessageChatRecycleView;
import com.pelvario.live.chat.module.live.view.CountDownRing;
import com.pelvario.live.chat.module.live.view.EmojisView;
import com.pelvario.live.chat.module.live.view.GiftsView;
import com.pelvario.live.chat.module.live.view.StickerView;
import com.pelvario.live.chat.module.live.view.VideoChatInputView;
import com.pelvario.live.chat.ui.widgets.FriendShipView;

/**
 * Base binding of the views that the layout binds; the generated subclass fills them in.
 */
public abstract class LiveRoomBinding extends ViewDataBinding {
    public final ImageView askGiftImageView;
    public final TextView askGiftSendView;
    public final TextView noticeText;
    public final FrameLayout noticePanel;
    public final CountDownRing cdr;
    public final ConstraintLayout headerPanel;
    public final EmojisView emojiView;
    public final LottieAnimationView lottieView;
    public final GiftsView giftView;
    public final VideoChatInputView inputView;
    public final ImageView cameraView;
    public final ImageView ivClose;
    public final ImageView ivGift;
    public final ImageView messageButton;
    public final ImageView ivReport;
    public final ImageView ivVip;
    public final LinearLayout llRecyclerView;
    public final MessageChatRecycleView messageList;
    public final TextView remainTime;
    public final LinearLayout remainTimeParent;
    public final StickerView stickerView;
    public final Space topSpace;
    public final TextView videoCountry;
    public final TextView tvGiftTips;
    public final TextView videoBirthday;
    public final FriendShipView friendButton;
    public final ImageView videoGender;
    public final TextView videoUserName;
    public final ConstraintLayout bottomPanel;
    public UserProfile mProfile;

    public LiveRoomBinding(Object bindingComponent, View root, ImageView askGiftImageView, TextView askGiftSendView, TextView noticeText, FrameLayout noticePanel, CountDownRing cdr, ConstraintLayout headerPanel, EmojisView emojiView, LottieAnimationView lottieView, GiftsView giftView, VideoChatInputView inputView, ImageView cameraView, ImageView ivClose, ImageView ivGift, ImageView messageButton, ImageView ivReport, ImageView ivVip, LinearLayout llRecyclerView, MessageChatRecycleView messageList, TextView remainTime, LinearLayout remainTimeParent, StickerView stickerView, Space topSpace, TextView videoCountry, TextView tvGiftTips, TextView videoBirthday, FriendShipView friendButton, ImageView videoGender, TextView videoUserName, ConstraintLayout bottomPanel) {
        // one observed field: the profile, which the layout's binding registers
        super(bindingComponent, root, 1);
        this.askGiftImageView = askGiftImageView;
        this.askGiftSendView = askGiftSendView;
        this.noticeText = noticeText;
        this.noticePanel = noticePanel;
        this.cdr = cdr;
        this.headerPanel = headerPanel;
        this.emojiView = emojiView;
        this.lottieView = lottieView;
        this.giftView = giftView;
        this.inputView = inputView;
        this.cameraView = cameraView;
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.messageButton = messageButton;
        this.ivReport = ivReport;
        this.ivVip = ivVip;
        this.llRecyclerView = llRecyclerView;
        this.messageList = messageList;
        this.remainTime = remainTime;
        this.remainTimeParent = remainTimeParent;
        this.stickerView = stickerView;
        this.topSpace = topSpace;
        this.videoCountry = videoCountry;
        this.tvGiftTips = tvGiftTips;
        this.videoBirthday = videoBirthday;
        this.friendButton = friendButton;
        this.videoGender = videoGender;
        this.videoUserName = videoUserName;
        this.bottomPanel = bottomPanel;
    }

    public abstract void setProfile(com.pelvario.live.chat.model.UserProfile profile);
}

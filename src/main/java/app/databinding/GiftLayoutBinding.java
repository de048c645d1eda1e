/*
 * An abstract binding for a screen layout that holds twenty-nine views, including header texts, a
 * countdown ring, emoji, gift and sticker views, a chat list, an input view, image icons and
 * nested layouts. It also has one UserProfile variable. A concrete subclass supplies every view
 * through the constructor, which stores each one in a final field of the same name. That subclass
 * also gives the body of setProfile. The fields are public, so the screen code reaches the views
 * directly instead of looking them up by id.
 */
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

public abstract class GiftLayoutBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final FrameLayout flContainer;

  public final CountDownRing countDownRing;

  public final ConstraintLayout clRoot;

  public final EmojisView emojisView;

  public final LottieAnimationView lottieView;

  public final GiftsView giftsView;

  public final VideoChatInputView chatInputView;

  public final ImageView ivEmoji;

  public final ImageView ivGift;

  public final ImageView ivSend;

  public final ImageView ivMic;

  public final ImageView ivCamera;

  public final ImageView ivFlip;

  public final LinearLayout llBottom;

  public final MessageChatRecycleView chatList;

  public final TextView tvCount;

  public final LinearLayout llTop;

  public final StickerView stickerView;

  public final Space spacer;

  public final TextView tvTimer;

  public final TextView tvLabel;

  public final TextView tvHint;

  public final FriendShipView friendShipView;

  public final ImageView ivAvatar;

  public final TextView tvName;

  public final ConstraintLayout clContent;

  /**
   * Holds the profile variable for the subclass's bindings; Java starts it as null, so anything
   * that reads it before a profile is set must handle null.
   */
  public UserProfile mProfile;

  /**
   * The arguments arrive in a fixed order that the concrete subclass must match exactly, since
   * several share a type, such as the six ImageViews from ivEmoji to ivFlip. Swapping two of them
   * would compile but wire the wrong view.
   */
  public GiftLayoutBinding(Object _bindingComponent, View _root,
      ImageView ivBack, TextView tvTitle, TextView tvSubtitle, FrameLayout flContainer,
      CountDownRing countDownRing, ConstraintLayout clRoot, EmojisView emojisView,
      LottieAnimationView lottieView, GiftsView giftsView, VideoChatInputView chatInputView,
      ImageView ivEmoji, ImageView ivGift, ImageView ivSend, ImageView ivMic, ImageView ivCamera,
      ImageView ivFlip, LinearLayout llBottom, MessageChatRecycleView chatList, TextView tvCount,
      LinearLayout llTop, StickerView stickerView, Space spacer, TextView tvTimer, TextView tvLabel,
      TextView tvHint, FriendShipView friendShipView, ImageView ivAvatar, TextView tvName,
      ConstraintLayout clContent) {
    // Passing one reserves a single local observable-field slot in the base class, unlike the zero
    // passed by the view-only bindings in this package.
    super(_bindingComponent, _root, 1);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.flContainer = flContainer;
    this.countDownRing = countDownRing;
    this.clRoot = clRoot;
    this.emojisView = emojisView;
    this.lottieView = lottieView;
    this.giftsView = giftsView;
    this.chatInputView = chatInputView;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivSend = ivSend;
    this.ivMic = ivMic;
    this.ivCamera = ivCamera;
    this.ivFlip = ivFlip;
    this.llBottom = llBottom;
    this.chatList = chatList;
    this.tvCount = tvCount;
    this.llTop = llTop;
    this.stickerView = stickerView;
    this.spacer = spacer;
    this.tvTimer = tvTimer;
    this.tvLabel = tvLabel;
    this.tvHint = tvHint;
    this.friendShipView = friendShipView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.clContent = clContent;
  }

  /**
   * The concrete subclass supplies the body of this setter for the profile variable.
   */
  public abstract void setProfile(UserProfile profile);
}

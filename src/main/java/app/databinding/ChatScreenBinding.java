/*
 * Holds the chat screen's views as final fields of a binding with no bound variables. A subclass
 * looks the views up and passes them to the constructor, which stores each one under the name this
 * class exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.module.chat.content.MessageChatRecycleView;
import com.pelvario.live.chat.module.chat.footer.MessageChatFooter;
import com.pelvario.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.pelvario.live.chat.module.chat.footer.sticker.EmojisView;
import com.pelvario.live.chat.module.chat.header.MessageChatHeader;
import com.pelvario.live.chat.ui.widgets.recorder.RecorderView;

public abstract class ChatScreenBinding extends ViewDataBinding {

  public final ImageView backgroundImage;

  public final EmojisView stickerView;

  public final MessageChatFooter inputForm;

  public final MessageChatHeader headerView;

  public final MessageGiftsView giftView;

  public final LottieAnimationView recordAnimation;

  public final MessageChatRecycleView messageList;

  public final RecorderView inputContainer;

  public final TextView replyEntry;

  public final TextView recordTipText;

  public final TextView translateTip;

  public final TextView shortRecordTip;

  public final View viewDivider;

  public final View viewOverlay;

  public final ConstraintLayout recordOverlay;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout warningContainer;

  public final FrameLayout bottomPanel;

  public final FrameLayout tipContainer;

  public final CardView freeBanner;

  public ChatScreenBinding(Object _bindingComponent, View _root,
      TextView tvCount, MessageChatFooter chatFooter, MessageGiftsView giftsView,
      MessageChatHeader chatHeader, EmojisView emojisView, ConstraintLayout layoutBottom,
      CardView cardView, View viewDivider, LottieAnimationView lottieView,
      FrameLayout layoutFrame, View viewOverlay, RecorderView recorderView,
      MessageChatRecycleView recycleView, ConstraintLayout layoutInput, ConstraintLayout layoutMain,
      FrameLayout layoutOverlay, TextView tvHint, TextView tvStatus, TextView tvTitle,
      ImageView ivAction) {
    // The 0 tells the base binding there are no observable fields to track, so no observable
    // objects are watched for changes.
    super(_bindingComponent, _root, 0);
    // Arguments are positional, and their names differ from the fields they fill. The last
    // ImageView argument becomes backgroundImage, and the first TextView argument, tvCount,
    // becomes replyEntry, so a caller must pass views in parameter order, not field order.
    this.backgroundImage = ivAction;
    this.stickerView = emojisView;
    this.inputForm = chatFooter;
    this.headerView = chatHeader;
    this.giftView = giftsView;
    this.recordAnimation = lottieView;
    this.messageList = recycleView;
    this.inputContainer = recorderView;
    this.replyEntry = tvCount;
    this.recordTipText = tvHint;
    this.translateTip = tvStatus;
    this.shortRecordTip = tvTitle;
    this.viewDivider = viewDivider;
    this.viewOverlay = viewOverlay;
    // The three ConstraintLayout arguments are assigned in parameter order: layoutBottom fills
    // recordOverlay, layoutInput fills contentLayout and layoutMain fills warningContainer.
    this.recordOverlay = layoutBottom;
    this.contentLayout = layoutInput;
    this.warningContainer = layoutMain;
    // Of the two FrameLayout arguments, layoutFrame becomes bottomPanel and layoutOverlay becomes
    // tipContainer.
    this.bottomPanel = layoutFrame;
    this.tipContainer = layoutOverlay;
    this.freeBanner = cardView;
  }
}
